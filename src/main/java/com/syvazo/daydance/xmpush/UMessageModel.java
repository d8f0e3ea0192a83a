/*
 * A Serializable bag of public fields describing one push message: display text, target link and
 * activity, content ids, tracking fields and chat details. It has no logic beyond toString, which
 * prints the fields from title through push_json.
 */
package com.syvazo.daydance.xmpush;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Fields start as null, 0 or false unless given a default; callers fill them directly.
 */
public class UMessageModel implements Serializable {

    public String title;//消息标题
    public String text;//消息内容
    public String url;//打开的链接地址
    public String vid;
    public String type;
    public String tdpush_type;//自定义区分推送消息
    public boolean isnotify;
    public Class<?> cls;//需要启动的Activity
    public Bitmap bitmap;//推送中需要展示的图标
    public String job_id;//任务号码
    public String largeIcon;//推送中需要展示的大图标
    public String uid;
    public String suid;
    public String pid;
    public String cid;
    public String aid;
    public String name;
    public String mp3id;
    public String effect;
    public String tid;
    public String pic;
    public String pic_type;
    public  String push_id;
    public  String push_cate;
    public  String push_mode;
    public  String push_api;
    public  String exercise_strategy;
    /**
     * Boxed, so callers can assign null despite the default of 0.
     */
    public Integer practice_flag = 0;// 0：否 1：是

    // 为推送接入友盟统计
    public String userName;
    public int displayNum;
    public String rsource;
    public String pushChannel;
    public String umengBody;
    public String taskid;
    public String messgaeid;

    /**
     * This and the fields after it down to isFan, apart from btype and push_json, are left out of
     * toString.
     */
    public int hxType;//聊天窗口类型（单聊还是群聊）.
    public String hxName;//聊天对象昵称
    public String hxConversationId;//环信会话Id.

    public String btype;
    public String push_json;

    /**
     * Boxed with no default, so it stays null until set.
     */
    public Integer messageType;

    public String sdk;
    public String sdk_channel;
    public boolean isFan;

    /**
     * Reference fields print as "null" when unset; cls and bitmap use their own toString output.
     */
    @Override
    public String toString() {
        return "UMessageModel{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", vid='" + vid + '\'' +
                ", type='" + type + '\'' +
                ", tdpush_type='" + tdpush_type + '\'' +
                ", isnotify=" + isnotify +
                ", cls=" + cls +
                ", bitmap=" + bitmap +
                ", job_id='" + job_id + '\'' +
                ", largeIcon='" + largeIcon + '\'' +
                ", uid='" + uid + '\'' +
                ", suid='" + suid + '\'' +
                ", pid='" + pid + '\'' +
                ", cid='" + cid + '\'' +
                ", aid='" + aid + '\'' +
                ", name='" + name + '\'' +
                ", mp3id='" + mp3id + '\'' +
                ", effect='" + effect + '\'' +
                ", tid='" + tid + '\'' +
                ", pic='" + pic + '\'' +
                ", pic_type='" + pic_type + '\'' +
                ", push_id='" + push_id + '\'' +
                ", push_cate='" + push_cate + '\'' +
                ", push_mode='" + push_mode + '\'' +
                ", push_api='" + push_api + '\'' +
                ", exercise_strategy='" + exercise_strategy + '\'' +
                ", practice_flag=" + practice_flag +
                ", userName='" + userName + '\'' +
                ", displayNum=" + displayNum +
                ", rsource='" + rsource + '\'' +
                ", pushChannel='" + pushChannel + '\'' +
                ", umengBody='" + umengBody + '\'' +
                ", taskid='" + taskid + '\'' +
                ", messgaeid='" + messgaeid + '\'' +
                ", btype='" + btype + '\'' +
                ", push_json='" + push_json + '\'' +
                '}';
    }
}

/*
 * Carries one video playback record between Android components as a Parcelable with public fields.
 * writeToParcel and the Parcel constructor handle all 34 string fields plus the VIP flag in one
 * fixed sequence, and the CREATOR rebuilds instances through that constructor. Because a Parcel is
 * read by position, the two method bodies must stay in the same order. If a field is added,
 * removed or moved in one list but not the other, every later value is read into the wrong field.
 */
package com.syvazo.daydance.models.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPlaySpeedModel implements Parcelable {

    //视频基本信息
    public String playid;
    public String vid;
    public String vtype;
    public String traceid;
    public String lite;
    public String ruuid;
    public String vuid;
    public String c_module;
    public String videotype;
    public String f_module;
    public String c_page;

    //视频加载信息
    public String type;
    public String rate;
    public String online;
    public String key;
    public String isdownload;
    public String strategyid;
    public String client_module;
    public String playtime;
    public String rsource;
    public String cdn_source;
    public String source;
    public String ishigh;
    public String recsid;
    public String new_ac;
    public String old_ac;
    public String isnew;
    public String action;
    public String rank;
    public String percent;
    public String rmodelid;

    // 是否VIP专属课程
    public Integer is_vip_video = 0;

    //推荐：视频列表中（横向+竖向列），视频的位置
    public String position;
    //推荐：根据首页Tab标签见名知意
    public String page;
    //卡顿次数
    public String buffertime;

    @Override
    public int describeContents() {
        // Returns 0 because the model holds only strings and an int, with no file descriptors to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.rate);
        dest.writeString(this.action);
        dest.writeString(this.online);
        dest.writeString(this.percent);
        dest.writeString(this.isdownload);
        dest.writeString(this.videotype);
        dest.writeString(this.old_ac);
        dest.writeString(this.new_ac);
        dest.writeString(this.isnew);
        dest.writeString(this.buffertime);
        dest.writeString(this.cdn_source);
        dest.writeString(this.ishigh);
        dest.writeString(this.playtime);
        dest.writeString(this.playid);
        dest.writeString(this.source);
        dest.writeString(this.client_module);
        dest.writeString(this.lite);
        dest.writeString(this.rsource);
        dest.writeString(this.ruuid);
        dest.writeString(this.rank);
        dest.writeString(this.rmodelid);
        dest.writeString(this.strategyid);
        dest.writeString(this.recsid);
        dest.writeString(this.traceid);
        dest.writeString(this.type);
        dest.writeString(this.key);
        dest.writeString(this.page);
        dest.writeString(this.position);
        dest.writeString(this.c_page);
        dest.writeString(this.c_module);
        dest.writeString(this.f_module);
        dest.writeString(this.vtype);
        dest.writeString(this.vuid);
        // Written last as an int, so the matching readInt must also come last.
        dest.writeInt(this.is_vip_video);
    }

    /**
     * The no-argument constructor leaves every string null and is_vip_video at 0.
     */
    public VideoPlaySpeedModel() {
    }

    /**
     * Reads values back in the same sequence writeToParcel wrote them; for example, the third
     * readString fills action because action was the third string written.
     */
    public VideoPlaySpeedModel(Parcel in) {
        this.vid = in.readString();
        this.rate = in.readString();
        this.action = in.readString();
        this.online = in.readString();
        this.percent = in.readString();
        this.isdownload = in.readString();
        this.videotype = in.readString();
        this.old_ac = in.readString();
        this.new_ac = in.readString();
        this.isnew = in.readString();
        this.buffertime = in.readString();
        this.cdn_source = in.readString();
        this.ishigh = in.readString();
        this.playtime = in.readString();
        this.playid = in.readString();
        this.source = in.readString();
        this.client_module = in.readString();
        this.lite = in.readString();
        this.rsource = in.readString();
        this.ruuid = in.readString();
        this.rank = in.readString();
        this.rmodelid = in.readString();
        this.strategyid = in.readString();
        this.recsid = in.readString();
        this.traceid = in.readString();
        this.type = in.readString();
        this.key = in.readString();
        this.page = in.readString();
        this.position = in.readString();
        this.c_page = in.readString();
        this.c_module = in.readString();
        this.f_module = in.readString();
        this.vtype = in.readString();
        this.vuid = in.readString();
        this.is_vip_video = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<VideoPlaySpeedModel> CREATOR = new Creator<VideoPlaySpeedModel>() {
        @Override
        public VideoPlaySpeedModel createFromParcel(Parcel source) {
            return new VideoPlaySpeedModel(source);
        }

        @Override
        public VideoPlaySpeedModel[] newArray(int size) {
            return new VideoPlaySpeedModel[size];
        }
    };
}

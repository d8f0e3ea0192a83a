/*
 * Represents one suggested account to follow, with profile text, counts, level values and two
 * flags for a checked state and whether the account is already followed. It is Serializable and
 * also implements ListItem, so it can sit in lists typed to that interface. Most ListItem members
 * here return fixed values ("", 0 or null), and the rank and position setters drop their input.
 * Two id fields are merged: getUid and getUserid both prefer uid and fall back to userid.
 */
package com.ixdatia.datasdk.model;

import java.io.Serializable;
import java.util.List;

import w8.ListItem;

public class RecommendFollowModel implements Serializable, ListItem {
    private String title;
    private String uid;
    private String content;
    private String id;
    private String userid;
    private int recsid;
    private String avatar;
    private String strategyid;
    private String content1;
    private String content2;
    private String fans_num;
    private String video_num;
    private String user_flower;
    private String new_content;//推荐理由
    private int vip_type;
    private int type;
    private int level_teach;
    private int user_level;

    /**
     * Both flags start false and change only through their setters.
     */
    private boolean uiChecked;
    private boolean hasFollow;

    public String getTitle() {
        return title;
    }

    /**
     * Passes this object to w8.ListItemUtil and returns that result unchanged; getPTag below does
     * the same. Neither reads a field here directly.
     */
    public String getPCourseId() {
        return w8.ListItemUtil.courseId(this);
    }

    public String getPTag() {
        return w8.ListItemUtil.tag(this);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Does not return the uid field directly; it goes through getUserid, so a null uid yields
     * userid instead. As a result, any non-null value given to setUid takes precedence over
     * setUserid.
     */
    public String getUid() {
        return getUserid();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    /**
     * Prefers uid and falls back to userid. For example, uid "12" with userid "34" returns "12",
     * uid null with userid "34" returns "34", and both null return null.
     */
    public String getUserid() {
        return uid != null ? uid : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Converts the int field to text by string concatenation, so an unset recsid comes back as "0"
     * and never as null.
     */
    public String getRecsid() {
        return recsid + "";
    }

    public void setRecsid(int recsid) {
        this.recsid = recsid;
    }

    public boolean isUiChecked() {
        return uiChecked;
    }

    public void setUiChecked(boolean uiChecked) {
        this.uiChecked = uiChecked;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public void setStrategyid(String strategyid) {
        this.strategyid = strategyid;
    }

    public String getUser_flower() {
        return user_flower;
    }

    public void setUser_flower(String user_flower) {
        this.user_flower = user_flower;
    }

    public int getLevel_teach() {
        return level_teach;
    }

    public void setLevel_teach(int level_teach) {
        this.level_teach = level_teach;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    /**
     * Returns a constant 0 whatever the object's state; getItem_type below does the same.
     */
    @Override
    public int getVid_type() {
        return 0;
    }

    @Override
    public int getItem_type() {
        return 0;
    }

    /**
     * This and the ListItem string accessors that follow return empty strings rather than null, so
     * their results are never null.
     */
    @Override
    public String getVid() {
        return "";
    }

    @Override
    public String getVidGroup() {
        return "";
    }

    @Override
    public String getRecinfo() {
        return "";
    }

    @Override
    public String getPage() {
        return "";
    }

    /**
     * The body is empty, so the value is discarded and getShowRank keeps returning ""; setPosition
     * below behaves the same way with getPosition.
     */
    @Override
    public void setShowRank(String showRank) {
    }

    @Override
    public String getShowRank() {
        return "";
    }

    @Override
    public void setPosition(String position) {
    }

    public String getPosition() {
        return "";
    }

    @Override
    public String getPosRank() {
        return "";
    }

    @Override
    public String getRmodelid() {
        return "";
    }

    @Override
    public String getRuuid() {
        return "";
    }

    @Override
    public String getFrank() {
        return "";
    }

    @Override
    public String getTemplate() {
        return "";
    }

    @Override
    public String getRsource() {
        return "";
    }

    @Override
    public String getRToken() {
        return "";
    }

    /**
     * Returns null rather than an empty list, so code that iterates the result has to check for
     * null first.
     */
    @Override
    public List<? extends ListItem> getVideos() {
        return null;
    }

    /**
     * Prints only id, title, the raw uid field (not the userid fallback) and hasFollow.
     */
    @Override
    public String toString() {
        return "RecommendFollowModel{" + "id='" + id + '\'' + ", title='" + title + '\'' + ", uid='" + uid + '\'' + ", hasFollow=" + hasFollow + '}';
    }
}

/*
 * Holds one video display event as public string fields with no behaviour, so callers fill and
 * read the fields directly, and every field stays null until it is set.
 */
package com.syvazo.daydance.models.statistics;

public class VideoDisplayModel {
    public String ruuid;
    //用于播放完成或者动作曝光打点
    public String vid;
    public String uid;
    public String source;
    public String rsource;
    public String keyword;
    public String position;
    //推荐结果集
    public String recsid;
    //点播内容ID，如专辑ID等
    public String rmodelid;
    public String ptype;
    public String pid;
    public String page;
    //前台生成打点
    public String vtype;
    public String traceid;
    //推荐策略ID
    public String strategyid;
    public String client_module;
    public String frank;
    public String rank;
}

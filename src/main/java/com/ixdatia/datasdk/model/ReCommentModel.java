package com.ixdatia.datasdk.model;

/**
 * One reply to a comment as the server sends it. cid and uid come as numbers and praise as text.
 */
public class ReCommentModel {
    private String avatar;
    private String name;
    private String recontent;//回复的内容
    private String content;
    private String time;
    private String ip_address;
    private String vid;
    private String level;
    private String rename;//被回复者名称
    private int cid;
    private int uid;
    private int vip_type;
    private int is_vip_video;//是否是会员
    private int is_vip_free_video;//是否是会员免费
    private String praise;//评论点赞数

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getRecontent() {
        return recontent;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getIp_address() {
        return ip_address;
    }

    public String getVid() {
        return vid;
    }

    public String getLevel() {
        return level;
    }

    public String getRename() {
        return rename;
    }

    public int getCid() {
        return cid;
    }

    public int getUid() {
        return uid;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int isIs_vip_video() {
        return is_vip_video;
    }

    public int getIs_vip_free_video() {
        return is_vip_free_video;
    }

    public String getPraise() {
        return praise;
    }
}

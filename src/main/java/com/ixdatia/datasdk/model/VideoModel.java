package com.ixdatia.datasdk.model;

/**
 * One video item as the server lists it; Gson fills the fields by their JSON names.
 */
public class VideoModel {
    public String id;
    public String title;
    public String pic;
    public String videourl;
    public String hits_total;
    public String user_hits;
    public String comment_total;
    public String siteid;
    public String vid;
    public String degree;
    public String mp3url;
    public String duration;
    public String pc_uid;
    public String rsource;
    public String good_total;
    public String oid;
    public String ruuid;
    public String avatar;
    public String rmodelid;
    public String teach;
    public String uid;
    public String head_t;
    public String end_t;
    public String createtime;
    public String strategyid;
    public String vtype;
    public String recommend_pic;
    public String recsid;
    public String wheel_time;
    public String rtoken;
    public String showrank;
    public String posrank;
    public String template;
    public String recinfo;
    public String recom_tag;
    public String recom_color;
    public String rank_tab;
    public String rank_suggest_tab;
    public String mp3_tag_name;
    public String mp3_tag_rank;
    public String mp3_h5_url;
    public String course_dance_type;
    public String course_id;
    public String num;
    public String link_url;
    public String link_url_avatar;
    public String superscript;
    public String video_type;
    public String vid_group;
    public String traceid;
    public int width;
    public int height;
    public int item_type;
    public int is_vip_video;
    public int is_vip_free_video;
    public int is_series_course;
    public int v_type;
    public DefinitionModel playurl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getHits_total() {
        return hits_total;
    }

    public String getUser_hits() {
        return user_hits;
    }

    public String getComment_total() {
        return comment_total;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getVid() {
        return vid;
    }

    public String getDegree() {
        return degree;
    }

    public String getMp3url() {
        return mp3url;
    }

    public String getDuration() {
        return duration;
    }

    public String getPc_uid() {
        return pc_uid;
    }

    public String getRsource() {
        return rsource;
    }

    public String getGood_total() {
        return good_total;
    }

    public String getOid() {
        return oid;
    }

    public String getRuuid() {
        return ruuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRmodelid() {
        return rmodelid;
    }

    public String getTeach() {
        return teach;
    }

    public String getUid() {
        return uid;
    }

    public String getHead_t() {
        return head_t;
    }

    public String getEnd_t() {
        return end_t;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public String getVtype() {
        return vtype;
    }

    public String getRecommend_pic() {
        return recommend_pic;
    }

    public String getRecsid() {
        return recsid;
    }

    public String getWheel_time() {
        return wheel_time;
    }

    public String getRtoken() {
        return rtoken;
    }

    public String getShowRank() {
        return showrank;
    }

    public String getPosRank() {
        return posrank;
    }

    public String getTemplate() {
        return template;
    }

    public String getRecinfo() {
        return recinfo;
    }

    public String getRecom_tag() {
        return recom_tag;
    }

    public String getRecom_color() {
        return recom_color;
    }

    public String getRank_tab() {
        return rank_tab;
    }

    public String getRank_suggest_tab() {
        return rank_suggest_tab;
    }

    public String getMp3_tag_name() {
        return mp3_tag_name;
    }

    public String getMp3_tag_rank() {
        return mp3_tag_rank;
    }

    public String getMp3_h5_url() {
        return mp3_h5_url;
    }

    public String getCourse_dance_type() {
        return course_dance_type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getNum() {
        return num;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getLink_url_avatar() {
        return link_url_avatar;
    }

    public String getSuperscript() {
        return superscript;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVid_group() {
        return vid_group;
    }

    public String getTraceid() {
        return traceid;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getItem_type() {
        return item_type;
    }

    public int getIs_vip_video() {
        return is_vip_video;
    }

    public int getIs_vip_free_video() {
        return is_vip_free_video;
    }

    public int getIs_series_course() {
        return is_series_course;
    }

    public int getV_type() {
        return v_type;
    }

    public DefinitionModel getPlayurl() {
        return playurl;
    }
}

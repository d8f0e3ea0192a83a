/*
 * Flat data holder filled either by JSON parsing or by one of four converters. The two
 * convertComment overloads for CommentModel copy about the same comment fields in opposite
 * directions, turning type between int and String and praise between String and int. The
 * ReCommentModel overload copies a smaller reply set, and convertVideo fills the video and
 * recommendation fields from a TDVideoModel. Fields a converter does not name keep Java defaults
 * or their initializers.
 */
package com.syvazo.daydance.models;

import android.text.TextUtils;

import com.syvazo.basic.utils.StringUtils;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.CommentModel;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.ReCommentModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Comment implements Serializable {
    /**
     * A fixed id of -1 means serialized instances can only be read back by a class declaring the
     * same id; changing it makes previously serialized objects unreadable.
     */
    private static final long serialVersionUID = -1;
    public String adname;
    public String degree;
    public int height;
    public String id;
    public boolean isad;
    public int is_series_course;  //是否系列课
    public int item_type;

    public int local_item_type;
    public int lite_medal;
    public DefinitionModel playurl;
    public int praise;
    public String rank_tab;
    public String rank_suggest_tab;
    public String rmodelid;
    public String rsource;
    public String recsid;
    public String rtoken;
    public String ruuid;
    public String strategyid;
    public String template;
    public String title;
    public String vid;
    public String vtype;
    public int width;
    public String course_dance_type;
    public String course_id;
    public int is_vip_video;
    public int is_vip_free_video;
    public String link_url;
    public String link_url_avatar;
    public String superscript;
    public int vip_type;


    public ArrayList<CommentModel.PicModel> pics;

    public String pic, videourl, hits_total,
            comment_total, user_hits, mp3url, pc_uid, good_total,
            rename, cid, content, avatar, duration, siteid, reuid,
            recinfo, ip_address, level, time, recom_tag, logo, wheel_time,
            name, oid, uid, showrank, recommend_pic, posrank, head_t,
            end_t, createtime, teach, recom_color,
            mp3_tag_name, mp3_tag_rank, mp3_h5_url,
            is_choice, is_anons,num,re_is_anons;
    /**
     * The only private string field, so converters reach it through setIs_del and getIs_del.
     */
    private String is_del;
    public String type;
    public boolean isExposured;
    public boolean hasShowAds;
    // 是否需要显示一级回复标题
    public boolean isShowHeader = false;
    public int subCount; //子评论总数

    public List<CommentModel.CommentTagModel> labels;// 评论标签

    public List<CommentModel.GifModel> pic_list;
    public List<CommentModel.GifModel> repic_list;

    /**
     * Starts as an empty list, so a freshly constructed instance has non-null subComments until a
     * converter assigns whatever getSubComments returns.
     */
    public ArrayList<CommentModel> subComments = new ArrayList<>();

    public String recontent;
    /**
     * 头像特效
     */
    public String head_effect;
    public String head_effect_url;
    public int goods_medal;

    /**
     * Returns null for null input. pics is assigned by reference, so the new Comment shares that
     * list with the source.
     */
    public static Comment convertComment(CommentModel comment) {
        if (comment == null)
            return null;
        Comment comment1 = new Comment();
        comment1.pics = comment.pics;
        comment1.pic = comment.pic;
        comment1.width = comment.width;
        comment1.height = comment.height;
        comment1.setIs_anons(comment.is_anons);
        comment1.setRe_is_anons(comment.re_is_anons);
        comment1.avatar = comment.getAvatar();
        comment1.name = comment.getName();
        comment1.recontent = comment.getRecontent();
        comment1.content = comment.getContent();
        comment1.time = comment.getTime();
        comment1.ip_address = comment.getIp_address();
        comment1.cid = comment.getCid();
        comment1.level = comment.getLevel();
        comment1.rename = comment.getRename();
        comment1.uid = comment.getUid();
        comment1.is_choice = comment.getIs_choice();
        comment1.lite_medal = comment.getLite_medal();
        comment1.goods_medal = comment.getGoods_medal();
        comment1.is_anons = comment.is_anons;
        // type is an int in CommentModel and a decimal string here, e.g. 2 becomes "2"; the
        // reverse converter parses it back.
        comment1.type = Integer.toString(comment.getType());
        comment1.vid = comment.getVid();
        comment1.reuid = comment.getReuid();
        comment1.labels = comment.tags;
        comment1.setIs_del(comment.getIs_del());
        comment1.pic_list = comment.getPic_list();
        comment1.repic_list = comment.getRepic_list();

        comment1.is_vip_video = comment.is_vip_video;
        comment1.is_vip_free_video = comment.is_vip_free_video;

        comment1.subComments = comment.getSubComments();
        comment1.subCount = comment.getSubCount();
        try {
            // praise arrives as a string: null or "" gives 0 and "15" gives 15. A non-numeric
            // value such as "1k" throws NumberFormatException, which is printed while praise keeps
            // its default 0.
            comment1.praise = TextUtils.isEmpty(comment.getPraise()) ? 0 : Integer.valueOf(comment.getPraise());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return comment1;
    }


    public static Comment fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, Comment.class);
    }

    /**
     * Reads nothing from this and returns a new Comment filled from the video's getters.
     * Comment-only fields such as content, name and praise are left at their defaults, and video
     * must be non-null because its getters are called without a check.
     */
    public Comment convertVideo(TDVideoModel video) {
        Comment comment = new Comment();
        comment.id = video.getId();

        comment.title = video.getTitle();
        comment.pic = video.getPic();
        comment.hits_total = video.getHits_total();
        comment.user_hits = video.getUser_hits();
        comment.comment_total = video.getComment_total();
        comment.videourl = video.getVideourl();
        comment.playurl = video.getPlayurl();
        comment.siteid = video.getSiteid();
        comment.vid = video.getVid();
        comment.degree = video.getDegree();
        comment.mp3url = video.getMp3url();
        comment.duration = video.getDuration();
        comment.pc_uid = video.getPc_uid();
        // Every Comment produced here gets local_item_type 2, while the other converters leave it
        // at 0.
        comment.local_item_type = 2;
        comment.rsource = video.getRsource();
        comment.good_total = video.getGood_total();
        comment.item_type = video.getItem_type();
        comment.oid = video.getOid();
        comment.ruuid = video.getRuuid();
        comment.avatar = video.getAvatar();
        comment.rmodelid = video.getRmodelid();
        comment.teach = video.getTeach();
        comment.uid = video.getUid();
        comment.head_t = video.getHead_t();
        comment.end_t = video.getEnd_t();
        comment.createtime = video.getCreatetime();
        comment.strategyid = video.getStrategyid();
        comment.vtype = video.getVtype();
        comment.recommend_pic = video.getRecommend_pic();
        comment.width = video.getWidth();
        comment.height = video.getHeight();


        comment.recsid = video.getRecsid();
        comment.wheel_time = video.getWheel_time();
        comment.rtoken = video.getRtoken();
        comment.showrank = video.getShowRank();
        comment.posrank = video.getPosRank();
        comment.template = video.getTemplate();
        comment.recinfo = video.getRecinfo();
        comment.recom_tag = video.getRecom_tag();
        comment.recom_color = video.getRecom_color();
        comment.rank_tab = video.getRank_tab();
        comment.rank_suggest_tab = video.getRank_suggest_tab();
        comment.mp3_tag_name = video.getMp3_tag_name();
        comment.mp3_tag_rank = video.getMp3_tag_rank();
        comment.mp3_h5_url = video.getMp3_h5_url();

        comment.is_vip_video = video.getIs_vip_video();
        comment.is_vip_free_video = video.getIs_vip_free_video();
        comment.is_series_course = video.getIs_series_course();
        comment.course_dance_type = video.getCourse_dance_type();
        comment.course_id = video.getCourse_id();
        comment.num = video.getNum();
        comment.link_url = video.getLink_url();
        comment.link_url_avatar = video.getLink_url_avatar();
        comment.superscript = video.getSuperscript();
        return comment;
    }

    public String getIs_choice() {

        return is_choice;
    }

    /**
     * True only when the stored string is exactly "1"; null, "0" or any other value gives false.
     */
    public boolean isIs_anons() {
        return TextUtils.equals("1", is_anons);
    }

    public boolean isRe_is_anons() {
        return TextUtils.equals("1", re_is_anons);
    }

    public void setIs_anons(String is_anons) {
        this.is_anons = is_anons;
    }


    public void setIs_choice(String is_choice) {
        this.is_choice = is_choice;
    }

    public void setRe_is_anons(String re_is_anons) {
        this.re_is_anons = re_is_anons;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_del() {
        return is_del;
    }

    /**
     * Mirrors the CommentModel-to-Comment overload: returns null for null input and writes the
     * same comment fields back, mostly through CommentModel's setters. Fields this class fills
     * only from videos, such as title or playurl, are not carried over.
     */
    public static CommentModel convertComment(Comment comment) {
        if (comment == null)
            return null;
        CommentModel comment1 = new CommentModel();
        comment1.pics = comment.pics;
        comment1.pic = comment.pic;
        comment1.width = comment.width;
        comment1.height = comment.height;
        comment1.setIs_anons(comment.is_anons);
        comment1.setRe_is_anons(comment.re_is_anons);
        comment1.setAvatar(comment.avatar);
        comment1.setName(comment.name);
        comment1.setRecontent(comment.recontent);
        comment1.setContent(comment.content);
        comment1.setTime(comment.time);
        comment1.setIp_address(comment.ip_address);
        comment1.setCid(comment.cid);
        comment1.setLevel(comment.level);
        comment1.setRename(comment.rename);
        comment1.setUid(comment.uid);
        comment1.setIs_choice(comment.is_choice);
        comment1.lite_medal = comment.lite_medal;
        comment1.goods_medal = comment.goods_medal;

        comment1.is_anons = comment.is_anons;

        // Reverses the Integer.toString of the other direction, so "2" goes back to 2.
        comment1.setType(StringUtils.parseIntSafe(comment.type));
        comment1.setVid(comment.vid);
        comment1.setReuid(comment.reuid);
        comment1.setTags(comment.labels);
        comment1.setIs_del(comment.getIs_del());
        comment1.setPic_list(comment.pic_list);
        comment1.setRepic_list(comment.repic_list);

        comment1.is_vip_video = comment.is_vip_video;
        comment1.is_vip_free_video = comment.is_vip_free_video;

        comment1.setSubComments(comment.subComments);
        comment1.setSubCount(comment.subCount);
        // Always sent as a decimal string, so an empty praise round-trips as "" to 0 to "0"
        // instead of back to the empty string.
        comment1.setPraise("" + comment.praise);

        return comment1;
    }


    /**
     * Builds a reply-level Comment from fewer fields. No pictures, labels, type or sub-comments
     * are copied, so subComments stays the empty initial list. vip_type is filled only by this
     * converter.
     */
    public static Comment convertComment(ReCommentModel recomment) {
        if (recomment == null)
            return null;
        Comment comment = new Comment();
        comment.avatar = recomment.getAvatar();
        comment.name = recomment.getName();
        comment.recontent = recomment.getRecontent();
        comment.content = recomment.getContent();
        comment.time = recomment.getTime();
        comment.ip_address = recomment.getIp_address();
        comment.vid = recomment.getVid();
        comment.level = recomment.getLevel();
        comment.rename = recomment.getRename();
        // cid and uid arrive as ints and are stored as decimal strings, e.g. 42 becomes "42".
        comment.cid = Integer.toString(recomment.getCid());
        comment.uid = Integer.toString(recomment.getUid());
        comment.vip_type = recomment.getVip_type();
        comment.is_vip_video = recomment.isIs_vip_video();
        comment.is_vip_free_video = recomment.getIs_vip_free_video();

        try {
            // Same praise rule as the CommentModel overload: empty gives 0, and a non-numeric
            // string leaves praise at 0 after the trace is printed.
            comment.praise = TextUtils.isEmpty(recomment.getPraise()) ? 0 : Integer.parseInt(recomment.getPraise());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return comment;
    }
}

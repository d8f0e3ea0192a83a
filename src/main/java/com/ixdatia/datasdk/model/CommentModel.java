/*
 * Holds one comment or reply with its author's profile and badges, text, picture lists, reply
 * target and a nested list of sub-replies, which are further CommentModel objects. The same type
 * also stands for list rows that are not real comments: isShowHeader marks a header row and
 * isEmpty marks an empty placeholder row. All state is plain fields behind getters and setters,
 * and calls need no particular order. A few flags are kept as the "0"/"1" strings they are given
 * and are turned into booleans only when read.
 */
package com.ixdatia.datasdk.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentModel {
    //详情页评论头部标题用到的参数
    public boolean isShowHeader = false;//是否显示评论头
    //大家来评论
    public boolean isEmpty = false;//是否为空数据
    public String e_uid;//评论人uid
    public int totalNum;
    public int is_vip_video;//是否是会员
    public int is_vip_free_video;//是否是会员免费
    public int lite_medal;//直播勋章 0还没有称号 1-6分别是羽毛会员 内测玩家 资深玩家 领航员 星航官 传奇星航
    public int goods_medal;//商城勋章 0-5没等级 6-41等级一 - 等级三十七
    public String devote_rank_num;//粉丝守护排名
    public String devote_rules_url;//粉丝守护跳转地址
    public String devote_title;//粉丝守护特权名称
    public String is_devote_daren;//是否是达人 0非达人 1达人
    /**
     * Public, and also exposed through getImg/setImg, so both paths read and write the same list
     * reference.
     */
    public ArrayList<String> img;
    public int help_num;
    public int is_help;
    public ArrayList<PicModel> pics;
    public int width;
    public int height;
    public String pic;
    public String re_is_anons;//回复是否匿名
    public String is_anons;//评论是否匿名
    public int is_praise;//0没点赞，1已点赞
    public List<CommentTagModel> tags;
    private boolean isAdd;
    private String is_del;
    private int is_series_course;
    private String fcid;
    private String cid;
    private String uid;
    private String level;
    private String avatar;
    private String name;
    private String is_choice;
    private String ip_address;
    private int type = 0;//评论的类型，0，文字；1，图片
    private String user_label;
    private String time;//评论时间
    private String up_score;//推荐分数
    private String retime;//回复时间
    private String vid;
    private String rename; //被回复者名称
    private String reuid;//被回复者ID
    private String reply;
    /**
     * content and recontent start as empty strings, so their getters return non-null text until a
     * setter is given null.
     */
    private String content = "";
    private String recontent = ""; //回复的内容

    private String recid;//主评论ID
    /**
     * Kept as a decimal string that starts at "0" rather than as an int, so any arithmetic on the
     * count has to parse it first.
     */
    private String praise = "0";//评论点赞数

    private List<GifModel> repic_list;

    public String getE_uid() {
        return e_uid;
    }

    public void setE_uid(String e_uid) {
        this.e_uid = e_uid;
    }

    public String getUser_label() {
        return user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    /**
     * Turns the stored string into a flag that is true only for exactly "1"; null, "0" or any
     * other text gives false. TextUtils.equals accepts null on either side, so an unset field does
     * not throw.
     */
    public boolean isIs_anons() {
        return TextUtils.equals("1", is_anons);
    }

    public void setIs_anons(String is_anons) {
        this.is_anons = is_anons;
    }

    /**
     * Follows the same rule as isIs_anons, applied to the reply's flag: only "1" counts as
     * anonymous.
     */
    public boolean isRe_is_anons() {
        return TextUtils.equals("1", re_is_anons);
    }

    public void setRe_is_anons(String re_is_anons) {
        this.re_is_anons = re_is_anons;
    }

    /**
     * Reads pic_list, which is declared further down with its comment; where a field sits in the
     * class does not matter to Java.
     */
    public List<GifModel> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<GifModel> gufs) {
        this.pic_list = gufs;
    }

    //发布评论用的图片列表
    private List<GifModel> pic_list;

    public List<GifModel> getRepic_list() {
        return repic_list;
    }

    public void setRepic_list(List<GifModel> repic_list) {
        this.repic_list = repic_list;
    }

    /**
     * Not null on a fresh object, because subComments starts as an empty list. setSubComments can
     * replace it with null or with a list the caller still holds and can change.
     */
    public ArrayList<CommentModel> getSubComments() {
        return subComments;
    }

    public void setSubComments(ArrayList<CommentModel> subComments) {
        this.subComments = subComments;
    }

    /**
     * Set on its own and not derived from subComments, so it can differ from the number of replies
     * actually loaded.
     */
    private int subCount;//“查看全部xx条回复”，用这个
    public int getSubCount() {
        return subCount;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    private ArrayList<CommentModel> subComments = new ArrayList<CommentModel>(); //子回复列表

    /**
     * Returns the same state as the public isShowHeader field, so writing either the field or the
     * setter changes the result; isEmpty() works the same way.
     */
    public boolean isShowHeader() {
        return isShowHeader;
    }

    public void setShowHeader(boolean isShowHeader) {
        this.isShowHeader = isShowHeader;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getLite_medal() {
        return lite_medal;
    }

    public void setLite_medal(int lite_medal) {
        this.lite_medal = lite_medal;
    }

    public int getGoods_medal() {
        return goods_medal;
    }

    public void setGoods_medal(int goods_medal) {
        this.goods_medal = goods_medal;
    }

    public String getDevote_rank_num() {
        return devote_rank_num;
    }

    public void setDevote_rank_num(String devote_rank_num) {
        this.devote_rank_num = devote_rank_num;
    }

    public String getDevote_rules_url() {
        return devote_rules_url;
    }

    public void setDevote_rules_url(String devote_rules_url) {
        this.devote_rules_url = devote_rules_url;
    }

    public String getDevote_title() {
        return devote_title;
    }

    public void setDevote_title(String devote_title) {
        this.devote_title = devote_title;
    }

    public String getIs_devote_daren() {
        return is_devote_daren;
    }

    public void setIs_devote_daren(String is_devote_daren) {
        this.is_devote_daren = is_devote_daren;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    //帖子详情页评论 文字 图片
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 0 stands for text and 1 for picture, as the field comment says; the default is 0, so a
     * comment whose type is never set reads as text.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public int getHelp_num() {
        return help_num;
    }

    public void setHelp_num(int help_num) {
        this.help_num = help_num;
    }

    public int getIs_help() {
        return is_help;
    }

    public void setIs_help(int is_help) {
        this.is_help = is_help;
    }

    public int getIs_series_course() {
        return is_series_course;
    }

    public void setIs_series_course(int is_series_course) {
        this.is_series_course = is_series_course;
    }

    public String getRecid() {
        return recid;
    }

    public void setRecid(String recid) {
        this.recid = recid;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getFcid() {
        return fcid;
    }

    public void setFcid(String fcid) {
        this.fcid = fcid;
    }

    public String getRetime() {
        return retime;
    }

    public void setRetime(String retime) {
        this.retime = retime;
    }

    public String getReuid() {
        return reuid;
    }

    public void setReuid(String reuid) {
        this.reuid = reuid;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getRename() {
        return rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_choice() {
        return is_choice;
    }

    public void setIs_choice(String is_choice) {
        this.is_choice = is_choice;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    //视频详情页
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUp_score() {
        return up_score;
    }

    public void setUp_score(String up_score) {
        this.up_score = up_score;
    }

    //视频详情页
    public String getPraise() {
        return praise;
    }

    /**
     * Stores the text as given and does not check that it is numeric.
     */
    public void setPraise(String praise) {
        this.praise = praise;
    }

    public List<CommentTagModel> getTags() {
        return tags;
    }

    public void setTags(List<CommentTagModel> tags) {
        this.tags = tags;
    }



    /**
     * Picture entry holding a small and a big string alongside two int fields; it has no methods
     * and is filled only by direct field access.
     */
    public static class PicModel {
        public String small;
        public String big;
        public int w;
        public int h;
    }

    /**
     * Badge entry for a comment; the tags list has no initial value, so it stays null until it is
     * set.
     */
    public static class CommentTagModel {
        public String url;
        public String pic;
        public String event;//普通用户，会员，小助手等
    }

    /**
     * Element type of both pic_list and repic_list. All three fields are public strings with no
     * defaults, so any field that is not set stays null.
     */
    public static class GifModel {
        public String name;
        public String pid;
        public String pic;
    }
}

package com.ixdatia.datasdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Des 播放详情页 舞蹈老师信息
 */
public class TeachInfoModel {
    /**
     * JSON "uid" is stored here. The annotation, not the field name, decides the key.
     */
    @SerializedName("uid")
    public String userid;
    /**
     * JSON "avatar" is stored in pic.
     */
    @SerializedName("avatar")
    public String pic;
    public String level;
    public String description;
    public String isfollow;//是否关注了老师
    public int is_fitness = 0;//是否订阅了源头舞
    public int fans_num = 0;//粉丝数
    /**
     * A string default of "0", so a missing key reads as not liked.
     */
    public String is_good = "0";//是否给老师点赞
    public int video_num = 0;
    public int vip_type = 0;//用户类型 1男老师 2 女老师
    public String is_shield_comment;//评论禁言 0 否 1是
    /**
     * Defaults to -1, outside the documented 1 and 0. This tells a missing key apart from an
     * explicit "cannot share".
     */
    public int is_share_flower = -1;//是否可以分享鲜花 1能 0不能
    //彩蛋
    public int is_vote_vid = 0;//用户是否收藏过当前舞种 0否 1是
    public int is_vote = 0;//舞种是否加入星梦计划 0否 1是
    /**
     * Defaults to -1, which is neither 0 nor 3, when the key is absent.
     */
    public int vote_type = -1;//舞种类型 0：舞蹈类型 3：椒盐类型
    public int ticket_num = 0;//收藏数
    public String lanmubianhao = "";// 详情页数据埋点栏目编码要用服务器返回的

    /**
     * When the key is absent the default -2 reads the same as "普通老师".
     */
    public int live_status = -2;//老师直播间新增字段，-2为普通老师，-1被封直播间，0未开播，1直播中
    public int float_live = 0;
    /**
     * 如果有弹窗，展示弹窗的按钮上面内容
     */
    public String vip_buy_bt_text = "";
    public String vip_buy_over_bt_text = "";

    public String frame_jump_type; //头像框跳转类型1：h5
    public String frame_jump_url; //头像框跳转url

    public String vip_discount_float; //vip折扣文案

    public String fitness_title;//源头主题标题
    public String fitness_tag;//源头主题标签

    public String head_url;//头像框
    public String fav_total;//喜欢数量
    public String good_total;//点赞数量
    public String download_total;//下载数量
    public String comment_total;//评论数量
    public int hits_total; //播放数量
    public String origin_price;//原价
    public String in_dance; //是否是同款视频：1是 0否
    public String buy_price;//购买价格
    public String goods_url;//未购详情页商品图片
    public String course_tips;//课程小tips
    public int is_buy;//是否购买此系列课程 1是、0否
    public String is_admin;
    /**
     * JSON "name" is stored in keyword (live-room tag). Do not add a separate field mapped to
     * "name".
     */
    @SerializedName("name")
    public String keyword;//直播间标签
    public int is_stick;
    public String createtime;
    public int is_vip_free_video;//是否是vip免费
    public int is_vip_video; //是否是vip才能观看
    public int try_duration; //试看时长
    public List<FloatingWindow> floating_window; //蒙层数据
    public int buy_type; //1 系列课 2：小课
    public int buy_path; //跳转路径 0 付费页 1 不可控
    public int buy_option;
    public String buy_button_txt2;
    public String course_time; //课时
    public String course_sid; //系列课id
    public VideoTag dance_same;
    public String tid;
    public String click_report_url;
    public String tid_name;
    public Music music;
    public Goods goods;
    public String group_id;
    public String group_name;
    /**
     * A string default of "0" keeps the sales popup off when the key is absent. The two string
     * fields after it default to "".
     */
    public String sales_on_off = "0"; //达人秀售卖弹窗开关
    public String sales_title = "";//售卖商品标题
    public String sales_url = "";//售卖弹窗域名
    public int shoot_same;//同款自拍
    public int fitness_button_time;
    public int play_points; //播放按钮位置 0整个视频区域 1播放按钮处
    public String is_video_teach;
    public String video_type;
    public String active_url;

    //广告相关字段
    public String ad_id;
    public String ad_img;
    public String ad_type;
    public String ad_url;
    public int ad_start_time;
    public int ad_end_time;

    public String ip_address; //ip归属地
    /**
     * Declared long, unlike the int time fields such as ad_start_time.
     */
    public long vip_free_end_time; //VIP免费（过期）时间

    public String is_newfav;//1 卡片评论区点赞喜欢样式
    public String flower_sum;//鲜花数量

    //block_ad_item 相关字段
    //会员banner入口
    public String vip_banner_title;
    public String vip_banner_tips;
    public String vip_banner_button;

    public String total_user;//参与人数

    public int fav_guide_chance; //收藏引导次数


    public int fav_guide_playnum;//收藏引导出现播放次数临界值

    //活动按扭相关字段
    public String activity_icon;//活动按钮icon链接
    public String activity_des;//活动描述
    public String activity_video_type;//视频运营类型
    public String activity_video_url;//活动跳转地址，或者活动小视频
    public String activity_video_icon;//视频icon链接
    public String immersion_title;
    public int immersion_type;
    public String mp3_h5_url; //mp3跳转地址
    public String mp3_tag_name; //mp3标签

    //排行榜字段
    public String rank_suggest_tab_url;
    public String rank_suggest_tab;
    public String rank_tab_url;
    public String rank_tab;
    //月票
    public int monthly_ticket_11_activity;//是否开启活动
    public int monthly_ticket_11_rank; //排名
    public int monthly_ticket_11_ticket; //收到票数
    public String monthly_ticket_11_url;//入口跳转
    public String monthly_ticket_hint;//票数提醒文案
    public String monthly_ticket_url;//月度红榜url
    public String monthly_ticket_rank; //收到月票的排名
    public String monthly_ticket_rank_title;//收到月票的排名文案


    public static class Music {
        public String id;
        public String name;
        public String team;
        public String mp3url;
        public String mp3url_md5;
    }

    /**
     * All fields are strings, including the flags, so compare with "0" and "1" rather than
     * numbers. How id is read depends on type.
     */
    public static class FloatingWindow { //蒙层数据
        public String daily_counts; //ios特殊处理0不展示，1展示
        public String id; //h5地址
        public String pic;//背景图
        public String type;//1领取月票2id值是h5地址3id值是弹窗内容
        public String title;
        public String url; //跳转地址
    }

    public static class VideoTag {
        public String id;
        public String type;//0 默认，1 美女标签
        public String name;//标签名称
    }

    public static class Goods {
        public String title; //商品名称
        public String origin_price; //商品原价
        public String price; //商品现价
        public String pid; //商品id
        public int source;
        public String image; //商品图片
        public String url; //跳转地址
        /**
         * Plain ints. They stay 0 when the key is absent.
         */
        public int start_time; //商品上线时间
        public int end_time; //商品下线时间
    }
}

package com.ixdatia.datasdk.model;

import java.util.List;

/**
 * Every field stays null when its key is absent, including ab_list. Callers must check before use.
 */
public class ConfigModel {
    public String device_id;
    /**
     * 评论禁言模块开关
     */
    public String assess;

    /**
     * 图片域名
     */
    public String img_domain;

    /**
     * 是否展示登录弹框 ps:1.展示 0.不展示
     */
    public String login_dialog;

    /**
     * 完成新手课程，领取板砖的小课id
     */
    public String costid;

    /**
     * AB测试列表 eg: 实验组的abid为 101 则 ab_list = ["101"]
     */
    public List<String> ab_list;
}

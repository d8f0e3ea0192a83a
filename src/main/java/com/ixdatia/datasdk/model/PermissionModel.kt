package com.ixdatia.datasdk.model

/**
 * 权限配置
 */
data class PermissionModel(
        // 短视频直播入口
        val litevideo_access: Int = 0,
        // 文字/音频直播入口
        val live_access: Int = 0,
        var rbac_pc: Int = 0,
        // RTC规则
        val rtc_rule: Int = 0,
        // 我的收益入口
        val is_show_my_income: Int = 0,
        // 直播收益JUMP地址
        val live_withdraw_url: String = "https://h5.ixdatia.com/spa/live_cash_out/",
        // 我的课程
        val my_live_course_h5: String? = null,
        // 直播间配置参数
        val live_param: PushParam? = null,
        // 是否使用推流SDK
        val is_use_push_sdk: Int = 0,
        // 关注展示时间 单位：秒，默认10s
        val follow_showtime: Int = 10,
        // 分享展时间 单位：秒，默认10s
        val share_showtime: Int = 10,
        // 控制主播直播间美颜按钮
        val show_beauty_config: Int = 0,
        // f卡地址
        val my_fcard_url: String = ""
)

/*
 * Holds share-prompt settings as two parallel groups of six fields: an unprefixed group and a
 * flower_ group, each with a minimum video duration, a play-rate list, two show times and two
 * titles.
 */
package com.ixdatia.datasdk.model

/**
 * Every field is a val with a default, so an instance built with no arguments has zero durations
 * and times, empty play-rate lists and empty titles.
 */
data class ShareParameter(
        //视频最小时长
        val video_duration: Int = 0,
        //播放量
        val play_rate: List<Int> = emptyList(),
        //右上角文案前
        val ago_show_time: Int = 0,
        //自动显示时间
        val later_show_time: Int = 0,
        //语音直播视频c端用户代号
        val ago_show_title: String = "",
        //别的id代号
        val later_show_title: String = "",
        //以下为花椒参数
        val flower_video_duration: Int = 0,
        //播放量
        val flower_play_rate: List<Int> = emptyList(),
        //右上角文案前
        val flower_ago_show_time: Int = 0,
        //自动显示时间
        val flower_later_show_time: Int = 0,
        //视频直播视频c端用户代号
        val flower_ago_show_title: String = "",
        //别的id代号
        val flower_later_show_title: String = ""
)

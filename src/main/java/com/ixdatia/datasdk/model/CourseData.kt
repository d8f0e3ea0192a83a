/*
 * Holds one course's details as read through Gson, where @SerializedName maps snake_case keys such
 * as video_url and open onto differently named properties, and the other properties take their
 * JSON key names unchanged.
 */
package com.ixdatia.datasdk.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * absent from the JSON leaves its property at the default shown.
 */
data class CourseData(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val cover_h: String = "",
    val gender: String = "",
    val vid: String = "",
    val description: String = "",
    val time_span: String = "",
    val show_type: String = "",
    val origin_price: String = "",
    val student_num: String = "",
    val timeSpan: String = "",
    val intro: String = "",
    @SerializedName("intro_pics")
    val introPics: List<String> = emptyList(),
    @SerializedName("video_cover")
    val videoCover: String = "",
    @SerializedName("video_url")
    val videoUrl: String = "",
    @SerializedName("part_videos")
    val partVideos: List<CourseVideo> = emptyList(),
    val tags: List<String> = emptyList(),
    val price: String = "",
    val buy_url: String = "",
    val h5_url: String = "",
    val content_img: String = "",
    val buy_time: String = "",
    val is_buy: String = "",
    val owned_course_id: String = "",
    @SerializedName("open") var freeCourseOpen: Int = 0,
    var pstitle: String = ""
)

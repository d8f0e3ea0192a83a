package com.ixdatia.datasdk.model

import com.google.gson.annotations.SerializedName

/**
 * The home page in one answer; each section may be absent.
 */
data class HomeIndex(
    val famous_banner: FamousBanner? = null,
    val beginner: Beginner? = null,
    val short_videos: List<ShortVideo>? = null,
    val course_list: List<CourseList>? = null,
    @SerializedName("free_seven")
    val freeSeven: FreeSeven? = null
)

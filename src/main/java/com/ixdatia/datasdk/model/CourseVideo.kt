package com.ixdatia.datasdk.model

/**
 * One part video of a course.
 */
data class CourseVideo(
    val vid: String = "",
    val title: String = "",
    val cover: String = "",
    val videourl: String = ""
)

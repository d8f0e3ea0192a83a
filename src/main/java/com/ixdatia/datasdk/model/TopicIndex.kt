package com.ixdatia.datasdk.model

/**
 * The topic tab: its top background image and its rows of courses.
 */
data class TopicIndex(
    val top_bg: String = "",
    val course_list: List<CourseList> = emptyList()
)

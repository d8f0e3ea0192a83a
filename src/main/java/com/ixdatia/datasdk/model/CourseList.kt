package com.ixdatia.datasdk.model

/**
 * A titled row of courses (home, course tab, topic tab).
 */
data class CourseList(
    val label: String = "",
    val data_list: List<CourseData> = emptyList()
)

package com.ixdatia.datasdk.model

/**
 * The course tab: the picked course on top and the rows below it.
 */
data class CourseDataModel(
    val top_course: CourseList? = null,
    val course_list: List<CourseList> = emptyList()
)

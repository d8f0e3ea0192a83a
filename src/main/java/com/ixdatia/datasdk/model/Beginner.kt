/*
 * Pairs a label with one course, both defaulting to empty values.
 */
package com.ixdatia.datasdk.model

data class Beginner(
    val label: String = "",
    val data: CourseData = CourseData()
)

package com.ixdatia.datasdk.model

import com.google.gson.annotations.SerializedName

/**
 * The free seven-day course: its lessons and whether this user has claimed it (payed == 1).
 */
data class FreeSeven(
    val label: String = "",
    val intro: String = "",
    @SerializedName("course_id")
    val courseId: String = "",
    var payed: Int = 0,
    @SerializedName("data_list")
    val dataList: List<CourseData> = emptyList()
)

package com.ixdatia.datasdk.model

/**
 * One choice of a filter: id is the value sent under the category's param_name.
 */
data class FilterTag(
    val id: String = "",
    val name: String = ""
)

package com.ixdatia.datasdk.model

/**
 * A filter of the course list: its label, the query parameter it sets and its choices.
 */
data class FilterCategory(
    val label: String = "",
    val param_name: String = "",
    val option_list: List<FilterTag> = emptyList()
)

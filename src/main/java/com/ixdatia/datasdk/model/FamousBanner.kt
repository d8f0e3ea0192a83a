package com.ixdatia.datasdk.model

/**
 * The teacher banner of the home page: picture, caption and the page it opens.
 */
data class FamousBanner(
    val pic: String = "",
    val label: String = "",
    val url: String = ""
)

package com.ixdatia.datasdk.model

/**
 * A short video of the home page.
 */
data class ShortVideo(
    val vid: String = "",
    val title: String = "",
    val pic: String = "",
    val url: String = ""
)

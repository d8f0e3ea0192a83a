/*
 * Holds a status and a list of button titles, both defaulting to empty.
 */
package com.ixdatia.datasdk.model

data class BeautifulTeam(
    val status: String? = "",
    val btn_title: List<String> = emptyList()
)

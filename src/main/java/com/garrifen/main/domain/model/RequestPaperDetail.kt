/*
 * Paper detail request parameter whose cond holds a single id string.
 */
package com.garrifen.main.domain.model

data class RequestPaperDetail(
    val cond: Cond
) {
    data class Cond(
        val id: String
    )
}

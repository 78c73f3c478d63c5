/*
 * Banner request parameter wrapping a cond that holds a size and a list of tags.
 */
package com.garrifen.main.domain.model

data class RequestBannerParam(
    val cond: Cond
) {
    data class Cond(
        val size: Int,
        val tags: List<String>
    )
}

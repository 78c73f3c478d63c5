/*
 * Pairs begin and close strings with integer page, size and time values for an order request.
 */
package com.garrifen.vip.domain.model

data class RequestOrder(
    val cond: Cond,
    val page: Page,
) {
    data class Cond(
        val begin: String,
        val close: String
    )
    data class Page(
        val page: Int,
        val size: Int,
        val time: Int
    )
}

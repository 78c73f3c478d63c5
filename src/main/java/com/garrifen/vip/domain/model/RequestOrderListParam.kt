/*
 * Has the same shape as RequestOrder, except that the paging time is a Long instead of an Int.
 */
package com.garrifen.vip.domain.model

data class RequestOrderListParam(
    val cond: Cond,
    val page: Page
) {
    data class Cond(
        val begin: String,
        val close: String
    )

    data class Page(
        val page: Int,
        val size: Int,
        val time: Long
    )
}

/*
 * Paged query payload in which a Cond filter and a Page position travel together as one request.
 */
package com.garrifen.consult.domain.model

data class RequestAllTeacherParam(
    val cond: Cond,
    val page: Page
) {
    /**
     * begin, close and cta are required, while filing and state may be null.
     */
    data class Cond(
        val begin: String,
        val close: String,
        val cta: String,
        val filing: String?,
        val state: String?
    )

    /**
     * page and size set the window, and time is a Long sent alongside them.
     */
    data class Page(
        val page: Int,
        val size: Int,
        val time: Long
    )
}

/*
 * Lookup payload that names one record by filing and id, nested under cond.
 */
package com.garrifen.consult.domain.model

data class RequestChatDetailInfo(
    val cond: Cond
) {
    data class Cond(
        val filing: String,
        val id: String
    )
}

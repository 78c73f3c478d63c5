/*
 * Holds the conditions of a chat message list request, all nested under a single cond field.
 */
package com.garrifen.consult.domain.model

data class RequestChatMessageList(
    val cond: Cond
) {
    data class Cond(
        val cta: String,
        val dir: String,
        val filing: String,
        val size: Int,
        val tms: Long,
        val topic: String
    )
}

/*
 * Payload nested under form that requires filing, topic, type and body.
 */
package com.garrifen.consult.domain.model

data class RequestChatMessage(
    val form: Form
) {
    /**
     * memo and aiqid default to null, so callers may leave them out.
     */
    data class Form(
        val filing: String,
        val topic: String,
        val type: String,
        val body: String,
        val memo: String? = null,
        val aiqid: String? = null
    )
}

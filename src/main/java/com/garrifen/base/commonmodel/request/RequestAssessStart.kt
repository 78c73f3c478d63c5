/*
 * Wraps one form; filing and message may be null, and message can be omitted.
 */
package com.garrifen.base.commonmodel.request

data class RequestAssessStart(
    val form: Form
) {
    data class Form(
        val filing: String?,
        val mode: Int,
        val scale: String,
        val message: String? = "",
        val code: String
    )
}

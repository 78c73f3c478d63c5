/*
 * Holds level, type and an integer mode, nested under one form.
 */
package com.garrifen.vip.domain.model

data class RequestToUpdateMoney(
    val form: Form
) {
    data class Form(
        val level: String,
        val type: String,
        val mode: Int
    )
}

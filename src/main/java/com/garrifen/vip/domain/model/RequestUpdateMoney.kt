/*
 * Nests level and type strings under a single form field, without a mode.
 */
package com.garrifen.vip.domain.model

data class RequestUpdateMoney(
    val form: Form
) {
    data class Form(
        val level: String,
        val type: String
    )
}

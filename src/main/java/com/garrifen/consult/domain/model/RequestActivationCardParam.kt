/*
 * Request payload that wraps a pwd and sno pair inside a nested Form object.
 */
package com.garrifen.consult.domain.model

data class RequestActivationCardParam(
    val form: Form
) {
    data class Form(
        val pwd: String,
        val sno: String
    )
}

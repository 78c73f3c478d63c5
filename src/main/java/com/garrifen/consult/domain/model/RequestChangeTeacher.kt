/*
 * Request payload that carries a single cause string, nested under form.
 */
package com.garrifen.consult.domain.model

data class RequestChangeTeacher(
    val form: Form
) {
    data class Form(
        val cause: String
    )
}

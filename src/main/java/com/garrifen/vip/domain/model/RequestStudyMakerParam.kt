/*
 * Wraps a file string and an id in one nested form.
 */
package com.garrifen.vip.domain.model

data class RequestStudyMakerParam(
    val form: Form
) {
    data class Form(
        val file: String,
        val id: String
    )
}

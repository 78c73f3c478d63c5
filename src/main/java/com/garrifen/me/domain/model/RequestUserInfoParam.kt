/*
 * Carries a user's birth, gender and name inside a nested form.
 */
package com.garrifen.me.domain.model

data class RequestUserInfoParam(
    val form: Form
) {
    data class Form(
        val birth: String,
        val gender: Int,
        val name: String
    )
}

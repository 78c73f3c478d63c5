/*
 * Login request payload wrapping a form in which only code may be null.
 */
package com.garrifen.login.domain.model

data class RequestLoginParam(
    val form: Form
) {
    data class Form(
        val mobile: String,
        val term: Int,
        val vinfo: String,
        val vcode: String,
        val code: String?
    )
}

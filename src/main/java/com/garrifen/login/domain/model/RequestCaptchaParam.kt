/*
 * Captcha request body: a form with an optional mobile number plus term and type codes.
 */
package com.garrifen.login.domain.model

data class RequestCaptchaParam(
    val form: Form
) {
    data class Form(
        val mobile: String?,
        val term: Int,
        val type: Int
    )
}

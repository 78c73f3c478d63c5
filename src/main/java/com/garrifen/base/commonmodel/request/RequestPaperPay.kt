/*
 * Groups an integer mode, a paper string and a code string under a nested form.
 */
package com.garrifen.base.commonmodel.request

data class RequestPaperPay(
    val form: Form
) {
    data class Form(
        val mode: Int,
        val paper: String,
        val code: String
    )
}

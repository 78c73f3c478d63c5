/*
 * Wraps a single string type inside a nested form object for requests.
 */
package com.garrifen.base.commonmodel.request

data class RequestQiNiuTokenParam(
    val form: Form
) {
    data class Form(
        val type: String
    )
}

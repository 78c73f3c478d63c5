/*
 * Wraps a single string id inside a nested form object for requests.
 */
package com.garrifen.base.commonmodel.request

data class RequestFormIdParam(
    val form: Form
) {
    data class Form(
        val id: String
    )
}

/*
 * Wraps a single string id inside a nested form object for a request.
 */
package com.garrifen.base.commonmodel.request

data class RequestTestPayParam(
    val form: Form
) {
    data class Form(
        val id: String
    )

}

/*
 * Request parameter that wraps a single cta string inside a form object.
 */
package com.garrifen.consult.domain.model

data class RequestFromCtaParam(val form: Form) {
    data class Form(val cta: String)
}

/*
 * Wraps an integer mode and a tmpl string in a nested Form.
 */
package com.garrifen.consult.domain.model

data class RequestPlayCardParam(
    val form: Form
){
    data class Form(
        val mode:Int,
        val tmpl:String
    )
}

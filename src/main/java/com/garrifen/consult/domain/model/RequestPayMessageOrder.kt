/*
 * Wraps a message string and an integer mode in a nested Form.
 */
package com.garrifen.consult.domain.model

data class RequestPayMessageOrder(
    val form: Form
){
    data class Form(
        val message:String,
        val mode:Int,
    )
}

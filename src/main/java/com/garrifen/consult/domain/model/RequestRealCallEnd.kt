/*
 * Holds two non-null strings, filing and topic, inside a nested Form.
 */
package com.garrifen.consult.domain.model

//结束咨询
data class RequestRealCallEnd(
    val form: Form
){
    data class Form(
        val filing:String,
        val topic:String
    )
}

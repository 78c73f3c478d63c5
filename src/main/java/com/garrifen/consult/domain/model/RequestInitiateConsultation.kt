/*
 * Wraps the fields in a nested Form object; card is the only nullable field.
 */
package com.garrifen.consult.domain.model

data class RequestInitiateConsultation(
    val form: Form
){
    data class Form(
        val cta:String,
        val filing:String,
        val mode:Int,
        val subject:String,
        val time: String,
        val type:String,
        val card:String?
    )
}

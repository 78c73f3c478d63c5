/*
 * Same Form fields as RequestInitiateConsultation without subject and time; card may be null.
 */
package com.garrifen.consult.domain.model

//开始咨询
data class RequestRealCallStart(
    val form: Form
){
    data class Form(
        val cta:String,
        val filing:String,
        val mode:Int,
        val type:String,
        val card:String?
    )
}

/*
 * Wraps course purchase fields in a form object; receiver may be null, and each of its address,
 * name and phone fields may be null.
 */
package com.garrifen.vip.domain.model

data class RequestCourseBuy(
    val form: Form,
) {
    data class Form(
        val course: String,
        val mode: Int,
        val receiver: Receiver?,
        val code: String,
    ) {
        data class Receiver(
            val addr: String?,
            val name: String?,
            val tel: String?,
        )
    }
}

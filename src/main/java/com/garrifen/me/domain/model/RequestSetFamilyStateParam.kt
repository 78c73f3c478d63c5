/*
 * Request that applies one enable flag to every family member id listed.
 */
package com.garrifen.me.domain.model

data class RequestSetFamilyStateParam(val form: Form){
    data class Form(
        val enable: Boolean,
        val ids:MutableList<String>
    )
}

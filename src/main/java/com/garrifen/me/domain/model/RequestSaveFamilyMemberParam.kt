/*
 * Holds one family member's details inside a nested form object, used as the request to save that
 * member.
 */
package com.garrifen.me.domain.model

data class RequestSaveFamilyMemberParam(val form: Form) {
    data class Form(
        val birth: String,
        val enable: Boolean,
        val gender: Int,
        val id:String?,
        val mobile: String,
        val name: String,
        val relation: Int,
        val sort: Int,
        val idno:String?
    )
}

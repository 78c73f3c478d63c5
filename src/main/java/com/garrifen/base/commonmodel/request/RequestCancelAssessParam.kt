/*
 * Nests a paper string under form; the SerializedName annotations fix the JSON keys against
 * renaming.
 */
package com.garrifen.base.commonmodel.request

import com.google.gson.annotations.SerializedName

data class RequestCancelAssessParam(
    @SerializedName("form")
    val form: Form
) {
    data class Form(
        @SerializedName("paper")
        val paper: String
    )
}

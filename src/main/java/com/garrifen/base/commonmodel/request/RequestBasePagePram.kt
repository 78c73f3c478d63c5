/*
 * Nests a tag under cond; Gson SerializedName keeps the JSON keys fixed if fields are renamed.
 */
package com.garrifen.base.commonmodel.request

import com.google.gson.annotations.SerializedName

data class RequestBasePagePram(
    @SerializedName("cond")
    val cond: Cond
) {
    data class Cond(
        @SerializedName("tag")
        val tag: String
    )
}

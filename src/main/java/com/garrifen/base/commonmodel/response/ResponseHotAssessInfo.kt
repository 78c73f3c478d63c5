/*
 * Gson response model: a page descriptor plus scale entries, each with flags, tags and a nested
 * string price.
 */
package com.garrifen.base.commonmodel.response

import com.google.gson.annotations.SerializedName
import com.garrifen.base.commonmodel.result.ResponsePage

/**
 * Unannotated properties, here and nested, map to JSON keys matching their Kotlin names, so
 * renaming one changes the expected key.
 */
data class ResponseHotAssessInfo(
    @SerializedName("page")
    val page: ResponsePage,
    val scales: List<Scale>
){
    data class Scale(
        val count: Int,
        val cover: String,
        val frees: List<String>,
        val great: Boolean,
        val hot: Boolean,
        val id: String,
        val price: Price,
        val recommend: Boolean,
        val show: Boolean,
        val sort: Int,
        val sync: String,
        val tags: List<String>,
        val title: String,
        val desc: String
    ){
        data class Price(
            val disp: String,
            val real: String
        )
    }
}

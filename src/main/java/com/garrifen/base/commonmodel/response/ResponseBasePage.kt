/*
 * Response model that Gson fills from JSON, where the page record sits under the key spage.
 */
package com.garrifen.base.commonmodel.response

import android.text.Html
import com.google.gson.annotations.SerializedName

data class ResponseBasePage(
    @SerializedName("spage")
    val spage: Spage
) {
    data class Spage(
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("publish")
        val publish: String,
        @SerializedName("tag")
        val tag: String,
        @SerializedName("title")
        val title: String
    ){
        /**
         * Recomputed on each read: parses content as HTML in legacy mode (flag 0) and returns only
         * its plain text.
         */
        val memoStr: String
            get() = Html.fromHtml(content, 0).toString()
    }
}

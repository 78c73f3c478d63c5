/*
 * Models a serializable response that wraps one Scale with a nested Price. Scale turns its price
 * into a display string and a flag for whether to show a charge, and turns memo from HTML into
 * plain text.
 */
package com.garrifen.base.commonmodel.response

import android.text.Html
import java.io.Serializable

data class ResponseHotAssessDetail(
        val scale: Scale
):Serializable{
    data class Scale(
            val count: Int,
            val covers: List<String>,
            val frees: List<String>,
            val great: Boolean,
            val hot: Boolean,
            val id: String,
            val memo: String = "--",
            val price: Price,
            val recommend: Boolean,
            val show: Boolean,
            val sort: Int,
            val sync:String,
            val question:Int,
            val tags: List<String>,
            val title: String? = "--"
    ):Serializable {
        data class Price(
                val disp: String? = "--",
                val real: String?
        ):Serializable

        // A missing, empty or "0.00" price is shown as a free offer.
        fun getCutPrice(): String {
            val real = this.price.real
            // A real price of "1.00" is returned as is, while null, "" or "0.00" fall through to
            // the fixed label below.
            if (!real.isNullOrEmpty() && real != "0.00") {
                return real
            }
            return "限时免费"
        }

        fun showMoney(): Boolean {
            // This compares against the same literal that getCutPrice returns, so both literals
            // must change together.
            return getCutPrice() != "限时免费"
        }

        fun getMemoStr():String{
            // Legacy mode parses memo as HTML, and toString drops the markup to leave plain text.
            val value: String =
                Html.fromHtml(memo, Html.FROM_HTML_MODE_LEGACY).toString()
            return value
        }
    }
}

/*
 * Models a payment response as nested immutable data classes: a paying flag plus one Payment
 * holding string timestamps, an integer mode and state, a string total, and one object per app, mn
 * and qr variant. Every property is non-null, so building an instance needs all six variant
 * objects, even when only one is used.
 */
package com.garrifen.base.commonmodel.response

data class ResponsePaperPay(
        val paying: Boolean,
        val payment: Payment
) {
    data class Payment(
            val aliapp: Aliapp,
            val alimn: Alimn,
            val aliqr: Aliqr,
            val close: String,
            val create: String,
            val expire: String,
            val finish: String,
            val id: String,
            val mode: Int,
            val state: Int,
            val total: String,
            val wxapp: Wxapp,
            val wxmn: Wxmn,
            val wxqr: Wxqr
    ) {
        data class Aliapp(
                val orderInfo: String
        )

        data class Alimn(
                val tradeNO: String
        )

        data class Aliqr(
                val url: String
        )

        data class Wxapp(
                val appId: String,
                val nonceStr: String,
                val packageValue: String,
                val partnerId: String,
                val prepayId: String,
                val sign: String,
                val timeStamp: String
        )

        data class Wxmn(
                val nonceStr: String,
                val `package`: String,
                val paySign: String,
                val signType: String,
                val timeStamp: String
        )

        data class Wxqr(
                val url: String
        )
    }
}

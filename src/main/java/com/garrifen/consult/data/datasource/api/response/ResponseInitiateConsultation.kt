/*
 * Models the reply to starting a consultation as nested immutable data classes: a paying flag plus
 * one Payment whose nested classes each hold one channel's fields, such as an order string, a
 * trade number, a QR url or a signed parameter set.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseInitiateConsultation(
    val paying: Boolean,
    val payment: Payment
) {
    /**
     * Every property is non-null, and the times and total are plain strings, so no date or number
     * parsing happens here.
     */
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
            val `packageValue`: String,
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

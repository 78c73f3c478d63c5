/*
 * Immutable data classes hold the reply to starting an assessment: a paper string, a paying flag
 * and a nested payment record. The payment holds shared order fields beside one nested holder per
 * channel. There is no logic, only the equality and copy that data classes give.
 */
package com.garrifen.base.commonmodel.response

data class ResponseAssessStart(
    val paper: String,
    val paying: Boolean,
    val payment: Payment
){
    /**
     * Every field is non-nullable, so a Payment cannot be built in Kotlin without all six channel
     * holders.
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
            val packageValue: String,
            val partnerId: String,
            val prepayId: String,
            val sign: String,
            val timeStamp: String
        )

        /**
         * Backticks are needed because package is a Kotlin keyword.
         */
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

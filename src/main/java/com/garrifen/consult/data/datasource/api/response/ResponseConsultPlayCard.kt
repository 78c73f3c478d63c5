/*
 * Plain immutable data for a consult play card response: a paying flag plus one Payment, whose
 * nested classes each hold the fields of one variant; only data-class generated members exist.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseConsultPlayCard(
    val paying: Boolean,
    val payment: Payment
) {
    /**
     * Every field is declared non-null, so a Payment always holds all six variant objects at once,
     * whatever mode and state say; total and the four times are kept as strings.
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
         * The `package` field needs backquotes because package is a Kotlin keyword.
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

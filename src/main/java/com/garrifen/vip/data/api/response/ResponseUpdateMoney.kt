/*
 * Carries the update-money reply: an amount, an expiry and a flag.
 */
package com.garrifen.vip.data.api.response

data class ResponseUpdateMoney(
    val amount: String,
    val expire: String,
    val flag: Boolean,
)

/*
 * Keeps a payment outcome as three strings, so even the status code is compared as text.
 */
package com.garrifen.base.commonmodel.response

data class ZFBPay(
   // 操作描述
    val memo:String,
    // 支付结果
    val result:String,
    // 支付结果状态码
    val resultStatus:String
)

package com.garrifen.login.data.datasource.api.response

/**
 * description: 验证码响应
 */
data class CaptchaInfo(
    val limit: Int,
    val vcode: String,
    val vinfo: String
)

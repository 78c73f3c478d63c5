package com.garrifen.me.domain.model

/**
 * 通过验证码修改手机号
 */
data class RequestPersonalMobile(
    val form: Form
) {
    /** 入参
     * form: 表单
     * mobile: 手机号
     * vcode: 验证码
     * vinfo: 验证码信息，取验证码接口的返回值
     */

    data class Form(
        val mobile: String,
        val vcode: String,
        val vinfo: String
    )
}

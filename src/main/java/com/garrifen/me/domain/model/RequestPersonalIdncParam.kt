package com.garrifen.me.domain.model

/**
 * Request body holding one Form; idno and name are both required non-null strings.
 */
data class RequestPersonalIdncParam(
    val form: Form
) {
    /** 入参
     * form: 表单
     * idno: 身份证号
     * name: 姓名
     */

    data class Form(
        val idno: String,
        val name: String
    )
}

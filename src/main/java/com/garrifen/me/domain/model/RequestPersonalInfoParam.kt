package com.garrifen.me.domain.model

/**
 * 修改姓名/头像
 */
data class RequestPersonalInfoParam(
    val form: Form
){
    /** 入参
     * form: 表单
     * avatar: 头像
     * name: 姓名
     */

    data class Form(
        val avatar: String,
        val name: String
    )
}

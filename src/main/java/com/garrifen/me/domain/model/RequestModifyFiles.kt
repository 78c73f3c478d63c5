package com.garrifen.me.domain.model

/**
 * Request body holding one Form; birth, gender and name are all required, with no defaults.
 */
data class RequestModifyFiles(val form: Form) {

    /**
     * form: 表单
     * birth: 出生年月
     * gender :性别
     * name : 姓名
     */
    data class Form(
        val birth: String,
        val gender: Int,
        val name:String
    )
}

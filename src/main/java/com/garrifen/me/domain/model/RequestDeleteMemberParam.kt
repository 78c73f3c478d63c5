package com.garrifen.me.domain.model

/**
 * 删除成员
 */
data class RequestDeleteMemberParam(
    val form: Form
) {

    /**
     * form	form	表单	true	OBJECT	OBJECT
     */
    data class Form(
        /**
         * ids	成员编号	true	DISTINCT	DISTINCT
         */
        val ids: List<String>
    )
}

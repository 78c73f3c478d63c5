package com.garrifen.me.domain.model

/**
 * 家庭成员
 */

data class RequestFamilyMemberParam(
    val cond: Cond
) {
    /**
     * cond: 参数
     */

    /**
     * id 档案主账号
     */
    data class Cond(
        val id: String
    )
}

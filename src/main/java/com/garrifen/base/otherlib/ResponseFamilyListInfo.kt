package com.garrifen.base.otherlib

import java.io.Serializable

/**
 * 家人列表，relation 1 本人 2 配偶 3 子女 4 父母 9 其他；gender 1 男 2 女
 */
data class ResponseFamilyListInfo(val filings: MutableList<Filing>, val config: Config = Config(0)) {
    /** max: how many family members the member's level may add */
    data class Config(val max: Int)

    data class Filing(
        val birth: String,
        val family: Boolean,
        val gender: Int,
        val id: String,
        val mobile: String,
        val name: String,
        val relation: Int,
        val idno: String?,
        val insure: Int,
        var isSelect: Boolean = false
    ) : Serializable
}

package com.garrifen.consult.domain.model

data class RequestConsultCardListParams(
    val cond: Cond,
    val page: Page
) {
    /**
     * sort falls back to 0 only when omitted; an explicit null is still accepted.
     */
    data class Cond(
        val state: Int,// 状态0:所有 1:待联系 4：匹配中 3：待匹配 2：已成交
        val sort:Int?=0//排序（0：默认排序 1：更新时间排序）
    )

    data class Page(
        val page: Int,
        val size: Int,
        val time: Long
    )
}

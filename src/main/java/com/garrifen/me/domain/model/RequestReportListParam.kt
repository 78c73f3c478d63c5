package com.garrifen.me.domain.model

import com.garrifen.base.commonmodel.result.Page

/**
 * 报告列表
 */

data class RequestReportListParam(
    val cond: Cond,
    val page: Page
) {
    /**
     * cond: 参数
     * page: 分页
     * states: 状态
     */

    data class Cond(
        val begin: String,
        val close: String,
        val states: List<Int>
    )
}

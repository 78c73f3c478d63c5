/*
 * Request for a family teacher list, with filter and sort conditions under cond and paging values
 * under page.
 */
package com.garrifen.consult.domain.model

data class RequestFamilyTeacherList(
    val cond: Cond,
    val page: Page
) {
    /**
     * The tag, level and city filters may be null; gender defaults to 0, which is neither of its
     * listed values.
     */
    data class Cond(
        val sort:Int,//排序方式（1：更新时间排序）
        val tag:String?,//标签
        val level:String?,//级别
        val city:String?,//城市
        val gender:Int?=0//性别（1男 2女）
    )

    data class Page(
        val page: Int,
        val size: Int,
        val time: Long
    )
}

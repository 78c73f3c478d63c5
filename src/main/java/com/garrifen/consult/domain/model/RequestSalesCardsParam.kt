/*
 * Unlike the sibling requests, this wraps a Page object rather than a Form.
 */
package com.garrifen.consult.domain.model

//获取订单明细
data class RequestSalesCardsParam(
    val page:Page,      //分页内容
){
    data class Page(
        val page:Int,
        val size:Int,
        val time:Long
    )
}

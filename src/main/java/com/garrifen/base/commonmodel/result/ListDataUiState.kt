/*
 * Carries one list load result to the UI, with flags that tell a refresh from a later load and
 * mark empty states.
 */
package com.garrifen.base.commonmodel.result

/**
 * Only isSuccess must be given; every other field defaults to false, an empty message or a new
 * empty list.
 */
data class ListDataUiState<T>(
        val isSuccess: Boolean,//请求是否成功
        val errMessage: String = "",//错误信息
        val isRefresh: Boolean = false,//是否是刷新
        val isEmpty: Boolean = false,//数据是否为空
        val hasMore: Boolean = false,//是否还有更多数据
        val isFirstEmpty: Boolean = false,//首次加载是否为空
        val listData: List<T> = ArrayList()//数据
)

/*
 * Loads a teacher topic list one page at a time for a filing id and a state, and publishes each
 * page to saveResult as a ListDataUiState. The page number and request time persist between calls.
 * A refresh resets both. Each response that reaches the second lambda advances the page and stores
 * the server's time for the next request.
 */
package com.garrifen.consult.presentation.screen.litav_list

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList
import com.garrifen.consult.domain.model.RequestAllTeacherParam
import com.garrifen.consult.domain.usecase.ConsultUseCase

class LitAvListFragmentViewModel(
    private val useCase: ConsultUseCase
) : BaseViewModel() {

    // 下次查询的页码
    private var pageNo = 1

    // 下次查询使用的时间戳参数
    private var requestTime: Long = 0

    var saveResult = MutableLiveData<ListDataUiState<ResponseAllTeacherList.Topic>>()


    /**
     * Pass isRefresh = false to load the next page. For example, after pages 1 and 2 have loaded,
     * pageNo is 3.
     */
    fun getAllTeacherList(states: String?, setFilingId: String, isRefresh: Boolean = true) {
        // 刷新需要重置页码
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        val param = RequestAllTeacherParam(
            RequestAllTeacherParam.Cond(
                "",
                "",
                "",
                setFilingId,
                states
            ),
            RequestAllTeacherParam.Page(
                pageNo,
                GlobalConstants.PAGE_COUNT,
                requestTime
            )
        )


        request(
            { useCase.getAllTeacherList(param) },
            {
                // The page number is advanced only here, so a call that never reaches this
                // callback reuses the same page next time.
                pageNo++
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.topics.isEmpty(),
                    hasMore = it.topics.size >= GlobalConstants.PAGE_COUNT,//根据返回的数目判断
                    isFirstEmpty = isRefresh && it.topics.isEmpty(),
                    listData = it.topics
                )
                // Above, hasMore is true only when a full page of PAGE_COUNT items comes back. The
                // server's time is kept as the time parameter for the next page.
                requestTime = it.page.time
                saveResult.value = state
            }
        )
    }
}

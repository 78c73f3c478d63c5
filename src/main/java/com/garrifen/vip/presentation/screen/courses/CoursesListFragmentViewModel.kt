/*
 * Loads pages of courses for a tag and publishes each page as a ListDataUiState in backResult.
 * pageNo and requestTime carry the paging state between calls. A refresh resets both, and each
 * successful response advances the page and stores the server's time for the next request.
 */
package com.garrifen.vip.presentation.screen.courses

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.vip.domain.usecase.VipUseCase

class CoursesListFragmentViewModel(private val useCase: VipUseCase) : BaseViewModel() {
    var backResult = MutableLiveData<ListDataUiState<ResponseCourseInfo.Resource>>()
    private var pageNo = 1

    private var requestTime = 0L

    fun getAssessList(tag: String,isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        request({ useCase.getAllResourceList(tag, pageNo, requestTime) }, {
            pageNo += 1
            // A page shorter than PAGE_COUNT clears hasMore, which ends paging. An empty page on a
            // refresh is marked isFirstEmpty.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.resources.isEmpty(),
                hasMore = it.resources.size >= GlobalConstants.PAGE_COUNT,
                isFirstEmpty = isRefresh && it.resources.isEmpty(),
                listData = it.resources
            )
            requestTime = it.page.time

            backResult.value = listDataUiState
        }
        )
    }
}

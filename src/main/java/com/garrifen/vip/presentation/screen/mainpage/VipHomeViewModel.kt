/*
 * Loads the VIP home screen's data through VipUseCase and publishes it as LiveData. Navigation
 * functions go straight into a ResultState holder. The course list is paged by a page number and a
 * time cursor kept between calls. A refresh resets both before the request, and each successful
 * page advances them and posts the response to hotAssessInfo.
 */
package com.garrifen.vip.presentation.screen.mainpage

import androidx.lifecycle.MutableLiveData

import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.network.retrofit.AppException
import com.garrifen.vip.domain.usecase.VipUseCase

class VipHomeViewModel(
    private val mUseCase: VipUseCase
) : BaseViewModel() {

    /**
     * Time value from the last loaded page, sent back with the next page request; 0 means start
     * from the first page.
     */
    private var requestTime :Long = 0
    var navigationInfo = MutableLiveData<ResultState<ResponseHomeNavigationInfo>>()
    var hotAssessInfo = MutableLiveData<ResponseCourseInfo>()
    // A failed course list load, so the screen can end its refresh.
    val courseListError = MutableLiveData<AppException>()
    private var pageNo = 1

    fun getFuncsList(type:String){
        request({mUseCase.getFuncsList(type)},navigationInfo)
    }
    fun getCourseList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            requestTime = 0
        }
        request({
            mUseCase.getResourceList(pageNo,
                requestTime)
        }, {
            ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.page.size == 0,
                hasMore = (it.resources.size >= GlobalConstants.PAGE_COUNT),
                isFirstEmpty = isRefresh && it.page.size == 0,
                listData = it.resources
            )
            // The cursors move only on success, so a retry after an error asks for the same page
            // again.
            pageNo++
            requestTime = it.page.time
            hotAssessInfo.value = it
        }, { courseListError.value = it }
        )
    }
}

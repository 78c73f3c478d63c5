/*
 * Keeps the paging cursor for one tab's assessment list and posts each loaded page to backResult
 * as a ListDataUiState. pageNo and requestTime are sent to the use case. A refresh resets them,
 * and only the result lambda advances them.
 */
package com.garrifen.assess.presentation.screen.allassess

import androidx.lifecycle.MutableLiveData
import com.garrifen.assess.domain.usecase.AssessUseCase
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.result.ListDataUiState

class AssessListFragmentViewModel(private val useCase: AssessUseCase) :BaseViewModel() {
    var backResult : MutableLiveData<ListDataUiState<ResponseHotAssessInfo.Scale>> = MutableLiveData()
    private var pageNo = 1
    private var requestTime:Long = 0
    fun getAssessList(tag:String,isRefresh:Boolean){
        if (isRefresh){
            pageNo = 1
            requestTime = 0
        }
        // Example: a refresh sends page 1 with time 0. The result then sets pageNo to 2 and stores
        // page.time, which the next load-more sends.
        request({ useCase.getAssessList(tag,pageNo,requestTime)},{
            pageNo++
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.scales.isEmpty(),
                hasMore =it.scales.size >= GlobalConstants.PAGE_COUNT,
                isFirstEmpty = isRefresh && it.scales.isEmpty(),
                listData = it.scales
            )
            // The next request sends this server time with the new page number.
            requestTime = it.page.time
            backResult.value = state
        })
    }
}

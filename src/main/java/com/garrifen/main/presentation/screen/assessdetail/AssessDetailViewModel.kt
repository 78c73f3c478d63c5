/*
 * Loads a hot assessment's detail by id and a base page under a fixed key, each through the base
 * request helper with the use case.
 */
package com.garrifen.main.presentation.screen.assessdetail

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseHotAssessDetail
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.domain.usecase.MainHomeUseCase

class AssessDetailViewModel constructor(private val mUseCase: MainHomeUseCase) : BaseViewModel() {

    val response = MutableLiveData<ResponseHotAssessDetail>()

    val webViewData = MutableLiveData<ResultState<ResponseBasePage>>()

    /**
     * 热门测评详情
     */
    fun getAssessDetailInfo(id: String) {
        // Uses the callback form, which puts the value straight into response, so this field holds
        // no ResultState.
        request({ mUseCase.getHotAssessDetail(id) }, { response.value = it })
    }

    fun getBasePage() {
        // The key TESTING_Tips is fixed, and webViewData receives a ResultState.
        request({mUseCase.getBasePage("TESTING_Tips") },webViewData)
    }
}

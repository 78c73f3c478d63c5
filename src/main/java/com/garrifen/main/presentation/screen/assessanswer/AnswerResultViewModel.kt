/*
 * Fetches an assessment paper's detail through MainHomeUseCase and publishes the outcome as a
 * ResultState in paperDetailInfo for observers.
 */
package com.garrifen.main.presentation.screen.assessanswer

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.domain.usecase.MainHomeUseCase

class AnswerResultViewModel(private val mUseCase: MainHomeUseCase) : BaseViewModel() {

    //试卷详情
    val paperDetailInfo = MutableLiveData<ResultState<ResponsePaperDetail>>()

    fun getAnswerInfo(paperId: String) {
        // Passes the use-case call, the target LiveData, true and a loading message to the shared
        // request helper.
        request(
            { mUseCase.getAssessPaperDetail(paperId) },
            paperDetailInfo,
            true,
            "加载中...."
        )
    }

}

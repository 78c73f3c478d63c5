/*
 * Backs the assessment answering screen: loading a paper by id and submitting answers both go
 * through the base request helper with the use case. Observers read each outcome from its own
 * LiveData field.
 */
package com.garrifen.main.presentation.screen.assessanswer

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.data.datasource.api.response.ResponseSubmitAnswerInfo
import com.garrifen.main.domain.model.RequestSubmitAnswerParam
import com.garrifen.main.domain.usecase.MainHomeUseCase

/**
 * description  ：测评答题接口
 */
class AssessAnswerViewModel constructor(private val mUseCase: MainHomeUseCase) : BaseViewModel() {

    //试题内容
    val paperDetailInfo = MutableLiveData<ResultState<ResponsePaperDetail>>()

    //试卷结果
    val subResult = MutableLiveData<ResultState<ResponseSubmitAnswerInfo>>()

    /**
     * 获取试卷内容
     * */
    fun getAnswerInfo(paperId: String) {
        // Passes paperDetailInfo as the target, so observers of that field get the ResultState for
        // this paperId.
        request({ mUseCase.getAssessPaperDetail(paperId) }, paperDetailInfo, true, "加载中....")
    }

    /**
     * 提交答案
     * */
    fun subAction(submitParam: RequestSubmitAnswerParam) {
        // Uses the same true flag and text as getAnswerInfo, but writes into subResult, so loading
        // and submitting report separately.
        request({ mUseCase.submitAnswer(submitParam) }, subResult, true, "加载中....")
    }
}

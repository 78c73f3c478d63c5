/*
 * Runs the exam's three network calls through VipUseCase: loading a paper's details, submitting
 * answers and finishing the exam. Each call is wrapped by the base request helper, which posts a
 * ResultState into its matching LiveData. Screens observe the field that pairs with the method
 * they call.
 */
package com.garrifen.vip.presentation.screen.exam

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo
import com.garrifen.vip.data.api.response.ResponseSubmitExam
import com.garrifen.vip.domain.model.RequestSubmitExam
import com.garrifen.vip.domain.usecase.VipUseCase

class CoursesExamViewModel(val useCase: VipUseCase) : BaseViewModel() {

    val response = MutableLiveData<ResultState<ResponseExamDetailInfo>>()
    fun requestExamDetail(examId: String) {
        request({
            useCase.requestExamDetail(examId)
        }, response, true)
    }
    /**
     * This receives the outcome of submitExam.
     */
    val subMitExam = MutableLiveData<ResultState<ResponseSubmitExam>>()
    fun submitExam(subParams: RequestSubmitExam) {
        request({
            useCase.submitExam(subParams)
        }, subMitExam, true)
    }

    /**
     * The property shares its name with the method below. It carries only the success or failure
     * state, since Void has no payload.
     */
    val finishExam = MutableLiveData<ResultState<Void>>()
    fun finishExam(id: String) {
        request({
            useCase.finishExam(id)
        }, finishExam, true)
    }

}

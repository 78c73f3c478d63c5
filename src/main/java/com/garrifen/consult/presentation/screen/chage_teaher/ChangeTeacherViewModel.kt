/*
 * Turns a change reason into a ConsultUseCase call and publishes that call's state through
 * refreshResult for the activity to observe.
 */
package com.garrifen.consult.presentation.screen.chage_teaher

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ChangeTeacherViewModel(private val useCase: ConsultUseCase) : BaseViewModel() {
    /**
     * Typed Void, so observers act only on the result state and not on any data.
     */
    var refreshResult = MutableLiveData<ResultState<Void>>()
    fun subText(text: String) {
        // request runs the use-case call and delivers its ResultState into refreshResult.
        request(
            { useCase.activationConsultCard(text) }, refreshResult, true
        )
    }
}

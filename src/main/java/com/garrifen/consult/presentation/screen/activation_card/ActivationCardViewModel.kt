/*
 * Passes a card number and password to ConsultUseCase.activationConsultCard through the base
 * request helper, with refreshResult as the LiveData that the activity observes for the outcome.
 */
package com.garrifen.consult.presentation.screen.activation_card

import androidx.lifecycle.MutableLiveData

import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ActivationCardViewModel(private val useCase : ConsultUseCase
) : BaseViewModel() {

    /**
     * Typed Void, so observers learn only success or failure and get no payload.
     */
    var refreshResult: MutableLiveData<ResultState<Void>> = MutableLiveData()


    fun activationConsultCard(cardNum :String,cardPassword :String) {
        request(
            { useCase.activationConsultCard(cardNum,cardPassword) }, refreshResult,true
        )
    }

}

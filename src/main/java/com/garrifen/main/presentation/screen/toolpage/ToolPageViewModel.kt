/*
 * Loads the tool list for a label: getAllTools passes useCase.getFuncsList to the base request
 * helper with allToolInfo, and observers read the ResultState from that LiveData.
 */
package com.garrifen.main.presentation.screen.toolpage

import androidx.lifecycle.MutableLiveData

import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.domain.usecase.MainHomeUseCase

class ToolPageViewModel(private val useCase: MainHomeUseCase) : BaseViewModel() {
    val allToolInfo = MutableLiveData<ResultState<ResponseHomeNavigationInfo>>()

    fun getAllTools(lable: String) {
        request({ useCase.getFuncsList(lable) }, allToolInfo)
    }
}

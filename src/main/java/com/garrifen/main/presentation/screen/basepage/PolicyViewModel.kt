/*
 * Fetches a base page by tag through MainHomeUseCase and hands the call to the shared request
 * helper, which is given resultContent as the LiveData for the screen to observe.
 */
package com.garrifen.main.presentation.screen.basepage

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.domain.usecase.MainHomeUseCase

class PolicyViewModel(private val useCase: MainHomeUseCase) : BaseViewModel() {

    /**
     * Passed to request in getBasePage as the destination for that call's ResultState.
     */
    val resultContent = MutableLiveData<ResultState<ResponseBasePage>>()

    // 获取基本页面配置
    fun getBasePage(tagStr: String) {
        request({
            useCase.getBasePage(tagStr)
        }, resultContent)
    }
}

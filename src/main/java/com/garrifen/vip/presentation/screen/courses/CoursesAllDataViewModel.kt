/*
 * Fetches the assessment titles for a label through the VIP use case and publishes the result in
 * mTitles for observers.
 */
package com.garrifen.vip.presentation.screen.courses

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.vip.domain.usecase.VipUseCase

class CoursesAllDataViewModel(private val useCase: VipUseCase) : BaseViewModel() {

    val mTitles = MutableLiveData<ResponseAssessTitleInfo>()

    fun getAllTitle(label: String) {
        request({ useCase.getAssessAllTile(label) }, {
            // Only the success lambda writes mTitles.
            mTitles.value = it
        })
    }
}

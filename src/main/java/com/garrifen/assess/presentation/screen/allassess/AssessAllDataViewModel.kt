/*
 * Loads the assessment title dictionary for a label through AssessUseCase, using the shared
 * request helper, and publishes each successful result on mTitles.
 */
package com.garrifen.assess.presentation.screen.allassess

import androidx.lifecycle.MutableLiveData
import com.garrifen.assess.domain.usecase.AssessUseCase
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo

class AssessAllDataViewModel(private val useCase: AssessUseCase) : BaseViewModel() {

    val mTitles: MutableLiveData<ResponseAssessTitleInfo> = MutableLiveData<ResponseAssessTitleInfo>()

    fun getAllTitle(label: String) {
        request({
            useCase.getAssessAllTile(label)
        }, {
            // setValue must run on the main thread, so this relies on request delivering success
            // there.
            mTitles.value = it
        })
    }
}

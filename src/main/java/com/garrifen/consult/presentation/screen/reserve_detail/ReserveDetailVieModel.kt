/*
 * Exposes consult use-case calls for the reserve detail screen as LiveData that the screen
 * observes. Each method starts one call through the shared request helper. Three of them hand the
 * helper their LiveData to fill with a ResultState. getFamilyTeacherDetail instead passes a
 * callback that stores the bare response. The teacher detail and signing calls ask for a loading
 * indicator, and the config and base page calls do not.
 */
package com.garrifen.consult.presentation.screen.reserve_detail

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherConfig
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ReserveDetailVieModel(private val useCase: ConsultUseCase) : BaseViewModel() {
    val webViewData = MutableLiveData<ResultState<ResponseBasePage>>();
    val teacherConfig= MutableLiveData<ResultState<ResponseFamilyTeacherConfig>>();
    val familyTeacherDetail= MutableLiveData<ResponseFamilyTeacherDetail>();
    /**
     * Typed Void, so observers only learn the outcome of signing, with no response payload.
     */
    var signResult=MutableLiveData<ResultState<Void>>();
    fun getFamilyTeacherDetail(id : String){
        request(
            { useCase.getFamilyTeacherDetail(id)},
            { familyTeacherDetail.value = it },
            isShowLoading = true
        )
    }
    fun getFamilyTeacherConfig(id : String, day :String){
        request({ useCase.getFamilyTeacherConfig(id,day) }, teacherConfig)
    }
    fun getBasePage(target:String) {
        request({useCase.getBasePage(target)}, webViewData)
    }
    fun signFamilyTeacher(id:String){
        request({useCase.signFamilyTeacher(id)},signResult,isShowLoading = true)
    }
}

/*
 * Holds the reservation screen's server calls. Each public method runs one ConsultUseCase call
 * through the shared request helper and publishes the outcome in its own LiveData for the screen
 * to observe. The teacher detail is stored as the bare response. Config, payment, payment-finish
 * and card-list results are kept as ResultState wrappers. No method reads another's result, so
 * they can be called in any order.
 */
package com.garrifen.consult.presentation.screen.reserve

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherConfig
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail
import com.garrifen.consult.data.datasource.api.response.ResponseInitiateConsultation
import com.garrifen.consult.domain.model.RequestInitiateConsultation
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ConsultReserveViewModel constructor(private val useCase: ConsultUseCase) : BaseViewModel() {

    //获取问诊详情
    val familyTeacherDetail = MutableLiveData<ResponseFamilyTeacherDetail>()

    val familyTeacherConfit = MutableLiveData<ResultState<ResponseFamilyTeacherConfig>>()

    var payResult = MutableLiveData<ResultState<ResponseInitiateConsultation>>()

    var refreshResult = MutableLiveData<ResultState<Void>>()

    val mConsultCardList = MutableLiveData<ResultState<ResponseConsultCardListInfo>>()

    fun getFamilyTeacherDetail(id: String) {
        // Only this success callback writes familyTeacherDetail, so it never holds a ResultState
        // and a request that does not succeed leaves it unchanged.
        request({ useCase.getFamilyTeacherDetail(id) }, { familyTeacherDetail.value = it }, isShowDialog = true)
    }
    fun getFamilyTeacherConfig(id: String, day: String) {
        request({ useCase.getFamilyTeacherConfig(id, day) }, familyTeacherConfit)
    }

    /**
     * ctaId must be non-null when called, because the form's cta is filled with ctaId!!; cardId
     * may be null and is passed as is.
     */
    fun toPay(filingId: String,ctaId:String?, tvObject: String,isAudio:Boolean,time: String,subMode:Int,cardId:String?) {
        // isAudio maps to the type value "Audio"; any other call is sent as "Video".
        val problem=if (isAudio) "Audio" else "Video"
        request({
            useCase.initiateConsultation(
                RequestInitiateConsultation(form = RequestInitiateConsultation.Form(
                    cta = ctaId!!,
                    filing = filingId,
                    mode = subMode,
                    subject = tvObject,
                    time = time,
                    type = problem,
                    card = cardId
                ))
            )
        }, payResult, true)
    }

    fun testFinishPay(id:String) {
        // Reports through refreshResult while a dialog shows the given loading text; the Void
        // result carries no data, only the state.
        request({ useCase.testFinishPay(id) }, refreshResult, true, "请求中...")
    }

    fun getMyConsultCards() {
        request({ useCase.getConsultCardList(1) }, mConsultCardList)
    }

}

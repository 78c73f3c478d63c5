/*
 * Loads a family teacher's detail, starts a real audio or video call, marks a test payment
 * finished and loads the first page of consult cards, each by passing a ConsultUseCase call to the
 * shared request helper. Results reach the UI through the LiveData fields. The teacher detail
 * arrives through a callback that sets its value directly, while the other calls hand their
 * ResultState LiveData to request.
 */
package com.garrifen.consult.presentation.screen.liteav

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail
import com.garrifen.consult.data.datasource.api.response.ResponseInitiateConsultation
import com.garrifen.consult.domain.model.RequestRealCallStart
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ConsultReserveRealViewModel constructor(
    private val useCase: ConsultUseCase
) : BaseViewModel() {

    val familyTeacherDetail = MutableLiveData<ResponseFamilyTeacherDetail>()
    var payResult = MutableLiveData<ResultState<ResponseInitiateConsultation>>()
    var refreshResult = MutableLiveData<ResultState<Void>>()
    val mConsultCardList = MutableLiveData<ResultState<ResponseConsultCardListInfo>>()


    /**
     * 获取家庭教师详情
     */
    fun getFamilyTeacherDetail(id: String) {
        request({ useCase.getFamilyTeacherDetail(id) }, { familyTeacherDetail.value = it }, isShowDialog = true)
    }

    /**
     * ctaId must be non-null here, because the !! throws before the use case runs. isAudio true
     * sends callType "Audio" and false sends "Video".
     */
    fun toPay(filingId: String,ctaId: String?, isAudio: Boolean,subMode: Int,cardId: String?) {
        val callType = if (isAudio) "Audio" else "Video"
        request({
            useCase.realCallStart(
                RequestRealCallStart(
                    RequestRealCallStart.Form(
                        ctaId!!, filingId, subMode, callType, cardId
                    )
                )
            )
        }, payResult, true)
    }

    fun testFinishPay(id: String) {
        request({
            useCase.testFinishPay(id)
        }, refreshResult, true, "请求中...")
    }

    /**
     * 获取我的咨询卡列表
     */
    fun getMyConsultCards() {
        request({
            useCase.getConsultCardList(1)
        }, mConsultCardList)
    }

}

/*
 * Holds the consultation-card screen state: the user's purchased cards, a paged list of cards for
 * sale, and the results of buying one. getSalesCards pages through templates with a page number
 * and a server time cursor, and drops templates the user already owns as recorded in
 * mConsultCardList. getMyConsultCards therefore has to succeed before a sales response arrives for
 * that filter to apply. The purchase and test-completion calls only forward to the use case and
 * publish into their LiveData.
 */
package com.garrifen.consult.presentation.screen.consult_card

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseConsultPlayCard
import com.garrifen.consult.data.datasource.api.response.ResponseSalesCardsInfo
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ConsultCardViewModel(private val useCase: ConsultUseCase) : BaseViewModel() {
    //已购买到咨询卡
    val mConsultCardList = MutableLiveData<ResultState<ResponseConsultCardListInfo>>()
    private var pageNo =1
    private var requestTime= 0L
    //可购买的咨询卡列表
    var scaleCardsInfo = MutableLiveData<ListDataUiState<ResponseSalesCardsInfo.Tmpl>>()
    /**
     * Rebuilt from scratch on every sales response, so ids from an older card list are never kept.
     */
    private val myCardId= mutableListOf<String>()

    fun getSalesCards(isRefresh: Boolean){
        // A refresh restarts at page 1 with a zero cursor, so the cursor from the last response is
        // not reused.
        if(isRefresh) {
            pageNo=1
            requestTime=0
        }
        request({useCase.getSalesCards(pageNo, requestTime)}, {resp ->
            myCardId.clear()
            // Owned template ids (Card.tmpl) come from mConsultCardList as it stands when the response arrives; if that
            // is not Success, nothing is filtered.
            if(mConsultCardList.value is ResultState.Success){
                (mConsultCardList.value as ResultState.Success).data.cards.forEach {
                    myCardId.add(it.tmpl)
                }
            }
            //过滤已购买的咨询卡
            val list = resp.tmpls.filter { !myCardId.contains(it.id) }
            pageNo += 1
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = resp.page.size == 0,
                hasMore = resp.tmpls.size >= 100,
                isFirstEmpty = isRefresh && resp.tmpls.isEmpty(),
                listData = list
            )
            // The server's page time becomes the cursor sent with the next page request.
            requestTime = resp.page.time
            scaleCardsInfo.value  = listDataUiState

        })
    }

    //购买咨询卡
    var payResult = MutableLiveData<ResultState<ResponseConsultPlayCard>>()
    fun playConsultCard(id: String, subMode: Int) {
        request({useCase.playConsultCard(id, subMode)}, payResult,true)
    }

    var refreshResult = MutableLiveData<ResultState<Void>>()
    //测试购买成功
    fun testFinishPay(id: String) {
        request({useCase.testFinishPay(id)},refreshResult,true,"请求中...")
    }


    fun getMyConsultCards() {
        // Always requests page 1 of the user's cards.
        request({useCase.getConsultCardList(1)}, mConsultCardList)
    }

}

/*
 * Holds the LiveData streams of an assessment home screen and fills them from AssessUseCase. Most
 * methods hand a use-case call to request or requestNoCheck together with the LiveData that takes
 * its ResultState, and some also pass a loading flag and message. The hot-scale list is paged:
 * getHotAssessInfo keeps pageNo and requestTime between calls, so a refresh must reset them before
 * the first page is fetched again.
 */
package com.garrifen.assess.presentation.screen.home

import androidx.lifecycle.MutableLiveData
import com.garrifen.assess.data.api.response.ResponseLineChartInfo
import com.garrifen.assess.domain.usecase.AssessUseCase
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.ext.requestNoCheck
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState

class AssessHomeViewModel(private val assessUseCase: AssessUseCase) : BaseViewModel() {
    //导航卡片
    var navigationInfo: MutableLiveData<ResultState<ResponseHomeNavigationInfo>> = MutableLiveData()

    //开始评估
    var saveResult: MutableLiveData<ResultState<ApiResponse<ResponseAssessStart>>> =
        MutableLiveData()

    var refreshResult: MutableLiveData<ResultState<Void>> = MutableLiveData()

    //支付
    var payResult: MutableLiveData<ResultState<ResponsePaperPay>> = MutableLiveData()

    //热门列表
    var hotAssessInfoList: MutableLiveData<ListDataUiState<ResponseHotAssessInfo.Scale>> =
        MutableLiveData()
    //热门列表
    var hotAssessInfo: MutableLiveData<ResponseHotAssessInfo> =
        MutableLiveData()
    //图表
    val linChatInfo: MutableLiveData<ResultState<ResponseLineChartInfo>> = MutableLiveData()
    //支付状态
    var payStateResult: MutableLiveData<ResultState<ResponsePayState>> = MutableLiveData()

    //取消订单
    var cacelResult: MutableLiveData<ResultState<*>> = MutableLiveData()

    /**
     * Next page to fetch. It starts at 1, goes back to 1 on refresh and rises only on success, so
     * a failed request asks for the same page again.
     */
    private var pageNo = 1

    /**
     * Time taken from the last page response and sent with the next page request. It is 0 for a
     * first load or a refresh.
     */
    private var requestTime: Long = 0
    //获取热门量表
    fun getHotAssessInfo(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            requestTime = 0
        }
        request({ assessUseCase.getHotAssess(pageNo, requestTime) }, onSuccess = {

            pageNo += 1
            with(it) {
                // hasMore is true when a page holds at least PAGE_COUNT scales, so a page of
                // exactly PAGE_COUNT scales leads to one more request. isFirstEmpty is true only
                // when a refresh returns no scales.
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = (page.size == 0),
                        hasMore = (scales.size >= GlobalConstants.PAGE_COUNT),
                        isFirstEmpty = isRefresh && scales.isEmpty(),
                        listData = scales
                    )
                // Saved only on success, so the next call continues from this page's time.
                requestTime = it.page.time
                // The full response is set before the list state. Observers of hotAssessInfoList
                // therefore already see this page's hotAssessInfo.
                hotAssessInfo.value = it
                hotAssessInfoList.value = listDataUiState
            }
        })
    }

    //导航卡片
    fun getFuncsList(type: String) {
        request({ assessUseCase.getFuncsList(type) }, navigationInfo)
    }

    //获取图表
    fun getLineChartInfo() {
        request({ assessUseCase.getLineChartInfo() }, linChatInfo)
    }

    //开始评估
    fun assessStart() {
        // Unlike the other streams, saveResult keeps the whole ApiResponse wrapper and not just
        // its data.
        requestNoCheck({ assessUseCase.getAssessStart() }, saveResult, true, "请求中...")
    }

    //模拟支付
    fun testFinishPay(id: String) {
        request({ assessUseCase.testFinishPay(id) }, refreshResult, true, "请求中...")
    }

    //取消订单
    fun cancelAssess(paperId: String) {
        request({ assessUseCase.setCancel(paperId) }, cacelResult, true, "请求中...")
    }

    //获取支付状态
    fun getPayState(payId:String){
        request({ assessUseCase.getPayState(payId) }, payStateResult)
    }

    //发起支付
    fun paperPay(paper:String,subMode:Int,duihuanma:String){
        request({ assessUseCase.paperPay(paper,subMode,duihuanma) }, payResult)
    }
}

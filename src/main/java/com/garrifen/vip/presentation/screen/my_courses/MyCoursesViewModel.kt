/*
 * Pages through the order list with two cursors, pageNo and requestTime. A refresh resets both. A
 * successful response advances pageNo, stores the returned page.time, and publishes a
 * ListDataUiState through saveResult.
 */
package com.garrifen.vip.presentation.screen.my_courses

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.vip.data.api.response.ResponseOrderList
import com.garrifen.vip.domain.model.RequestOrderListParam
import com.garrifen.vip.domain.usecase.VipUseCase

class MyCoursesViewModel(val useCase: VipUseCase) : BaseViewModel() {

  private var pageNo = 1
  private var requestTime: Long = 0

  var saveResult = MutableLiveData<ListDataUiState<ResponseOrderList.Order>>()
  fun getOrderList(isRefresh: Boolean = true) {
    if (isRefresh) {
      pageNo = 1
      // 0 is sent as the time of a first-page request.
      requestTime = 0
    }
    val param = RequestOrderListParam(
      RequestOrderListParam.Cond(
        "",
        ""
      ), RequestOrderListParam.Page(pageNo, GlobalConstants.PAGE_COUNT, time = requestTime)
    )
    request({
      useCase.getOrderList(param)
    }, {
      // The page advances only on success, so a failed load-more asks for the same page again.
      pageNo++
      val state = ListDataUiState(
        isSuccess = true,
        isRefresh = isRefresh,
        isEmpty = it.orders.isEmpty(),
        hasMore = it.orders.size >= GlobalConstants.PAGE_COUNT,
        isFirstEmpty = isRefresh && it.orders.isEmpty(),
        listData = it.orders
      )
      // Reused as the time of the next page request until a refresh resets it.
      requestTime = it.page.time
      saveResult.value = state
    })
  }
}

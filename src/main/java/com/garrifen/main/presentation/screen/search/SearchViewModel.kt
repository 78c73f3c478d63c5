/*
 * Keeps the search screen's state: the search keys stored locally and a paged list of hot
 * assessment results for one search key. Saving or clearing keys always reloads the stored list,
 * which is cut to its first 15 entries once it holds more than 40. Paging is driven by pageNo and
 * requestTime, which getHotAssessInfo resets on refresh and advances after each successful
 * response.
 */
package com.garrifen.main.presentation.screen.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.main.data.datasource.database.SearchKeyEntityModel
import com.garrifen.main.domain.usecase.SearchActivityUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    private val useCase: SearchActivityUseCase,
) :
    BaseViewModel() {
    /**
     * Next page to request; it starts at 1 and is incremented after each successful response.
     */
    private var pageNo: Int = 1
    /**
     * Page time from the previous response, sent with the next request; 0 means the first page.
     */
    private var requestTime: Long = 0L

    val searchKey = MutableLiveData<String>()
    var searchKes = MutableLiveData<List<SearchKeyEntityModel>>()
    var hotAssessInfoList = MutableLiveData<ListDataUiState<ResponseHotAssessInfo.Scale>>()

    init {
        getSearchKeysAll()
    }

    fun saveSearchKey(value: String?) {
        if (value.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            useCase.saveSearchKeyToLocal(value)
            // getSearchKeysAll starts its own coroutine in viewModelScope, so the LiveData is set
            // there rather than on the IO thread.
            getSearchKeysAll()
        }
    }

    private fun getSearchKeysAll() {
        viewModelScope.launch {
            val list = useCase.getSearchKeysAll()
            // Example: 41 stored keys are cleared, keys 0 to 14 are saved again, and the reload
            // then finds 15 keys and publishes them.
            if (list.size <= 40) {
                searchKes.value = list
                return@launch
            } else {
                // Once more than 40 keys are stored, keep only the first 15 and reload
                useCase.clearAll()
                val subList = list.subList(0, 15)
                useCase.saveSearchKeyList(subList)
                getSearchKeysAll()
            }
        }
    }

    fun clearSearchKeys() {
        viewModelScope.launch {
            useCase.clearAll()
            getSearchKeysAll()
        }
    }

    /**
     * On refresh, paging restarts from page 1 with requestTime 0 before the request is sent.
     */
    fun getHotAssessInfo(isRefresh: Boolean, searchKey: String) {
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        request({
            useCase.getHotAssess(pageNo, requestTime, searchKey)
        }, { res ->
            pageNo += 1
            val uiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = res.page.size == 0,
                isFirstEmpty = isRefresh && res.scales.isEmpty(),
                listData = res.scales,
                hasMore = res.scales.size >= GlobalConstants.PAGE_COUNT
            )
            requestTime = res.page.time
            hotAssessInfoList.value = uiState
        }, isShowDialog = true)
    }
}

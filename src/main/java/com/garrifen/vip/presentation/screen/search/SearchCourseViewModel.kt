/*
 * Holds the search screen's local keyword history and its paged search results. Creating the view
 * model loads the history, and saving or clearing keys reloads it into searchKes. Result loading
 * shares pageNo and requestTime across calls: a refresh resets them, and each successful response
 * advances them for the next page before posting to backResult.
 */
package com.garrifen.vip.presentation.screen.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.vip.data.database.SearchCourseKeyEntityModel
import com.garrifen.vip.domain.usecase.VipUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchCourseViewModel(private val useCase: VipUseCase) : BaseViewModel() {
    /**
     * Paging cursor shared by successive getAllResourceList calls, together with requestTime.
     */
    private var pageNo = 1
    val searchKey = MutableLiveData<String>()
    private var requestTime: Long = 0
    var searchKes: MutableLiveData<List<SearchCourseKeyEntityModel>> = MutableLiveData()
    var backResult: MutableLiveData<ListDataUiState<ResponseCourseInfo.Resource>> =
        MutableLiveData()

    init {
        getSearchKeysAll()
    }

    fun saveSearchKey(value: String?) {
        // Null or empty input saves nothing.
        if (value.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            useCase.saveSearchKeyToLocal(value)
            // Reload so observers of searchKes see the new key.
            getSearchKeysAll()
        }
    }

    private fun getSearchKeysAll() {
        viewModelScope.launch {
            val histories = useCase.getSearchKeysAll()
            // With 41 stored keys, the store is cleared, keys 0 to 14 are rewritten, and the
            // recursive call then reads 15 and posts them.
            if (histories.size <= 40) {
                searchKes.value = histories
            } else {
                // Too many stored keys: keep only the first 15 and reload
                useCase.clearAll()
                useCase.saveSearchKeyList(histories.subList(0, 15))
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

    fun getAllResourceList(isRefresh: Boolean, searchKey: String) {
        // Refresh restarts at page 1 with time 0.
        if (isRefresh) {
            pageNo = 1
            requestTime = 0
        }
        request({ useCase.getAllResourceListForKey(searchKey, pageNo, requestTime) }, {
            // The page advances only on success, so a failed request retries the same page.
            pageNo++
            val simulatedData = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.resources.isEmpty(),
                hasMore = it.resources.size >= GlobalConstants.PAGE_COUNT,
                isFirstEmpty = isRefresh && it.resources.isEmpty(),
                listData = it.resources
            )
            // The response's page time is sent with the next page request.
            requestTime = it.page.time
            backResult.value = simulatedData
        })
    }
}

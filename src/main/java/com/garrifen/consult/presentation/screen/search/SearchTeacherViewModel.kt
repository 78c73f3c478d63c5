/*
 * Keeps a locally stored search history and loads a paged teacher list for a search key. Creating
 * the view model loads the history, and saving or clearing keys reloads it. The page number and
 * request time carry over between list calls: a refresh resets both, and each successful response
 * advances the page and stores the time sent back for the next request.
 */
package com.garrifen.consult.presentation.screen.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherList
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyEntityModel
import com.garrifen.consult.domain.usecase.ConsultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchTeacherViewModel(private val useCase: ConsultUseCase) : BaseViewModel() {
    val searchKey = MutableLiveData<String>()
    var searchKes = MutableLiveData<List<SearchTeacherKeyEntityModel>>()
    private var requestTime: Long = 0
    private var pageNo = 1
    var hotAssessInfoList = MutableLiveData<ListDataUiState<ResponseFamilyTeacherList.Cta>>()

    init {
        getSearchKeysAll()
    }

    fun saveSearchKey(value: String?) {
        // Null or empty keys are ignored, so nothing is saved.
        if (value.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            useCase.saveSearchKeyToLocal(value)
            // The reload starts its own coroutine on the scope's default dispatcher, so the live
            // data is not set from the IO thread.
            getSearchKeysAll()
        }
    }

    private fun getSearchKeysAll() {
        viewModelScope.launch {
            val allList = useCase.getSearchKeysAll()
            if (allList.size <= 40) {
                searchKes.value = allList
            } else {
                // Too many stored keys: keep only the first 15 and reload
                useCase.clearAll()
                useCase.saveSearchKeyList(allList.subList(0, 15))
                // The recursion ends because the reloaded list holds 15 entries. For example, 41
                // stored keys become 15, and those are posted.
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
     * 获取热门老师列表数据
     */
    fun getHotTeachListInfo(isRefresh: Boolean, searchKey: String?) {
        // A refresh restarts from page 1 with time 0.
        if (isRefresh) {
            pageNo = 1
            requestTime = 0
        }
        request({
            useCase.getFamilyTeacherList(pageNo, requestTime, searchKey, 0, searchKey, null, null)
        }, {
            // The next call without a refresh asks for the following page.
            pageNo++
            val model = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.page.size == 0,
                hasMore = it.ctas.size >= GlobalConstants.PAGE_COUNT,
                isFirstEmpty = isRefresh && it.ctas.isEmpty(),
                listData = it.ctas
            )
            // This time is sent with the next page request.
            requestTime = it.page.time
            hotAssessInfoList.value = model
        }, isShowDialog = true)
    }
}

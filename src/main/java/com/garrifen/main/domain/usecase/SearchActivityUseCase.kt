/*
 * Forwards search-history calls to MainRepository unchanged and builds the titled hot assessment
 * query used during search, keeping no state between calls.
 */
package com.garrifen.main.domain.usecase

import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.result.Page
import com.garrifen.main.data.datasource.database.SearchKeyEntityModel
import com.garrifen.main.domain.repository.MainRepository

class SearchActivityUseCase(private val mainRepository: MainRepository) {

    suspend fun saveSearchKeyToLocal(subParams: String) =
        mainRepository.saveSearchKeyToLocal(subParams)

    suspend fun saveSearchKeyList(subParams: List<SearchKeyEntityModel>) =
        mainRepository.saveSearchKeyList(subParams)

    suspend fun getSearchKeysAll() =
        mainRepository.getSearchKeysAll()

    suspend fun clearAll() =
        mainRepository.clearAll()

    /**
     * Uses the same paging as MainHomeUseCase.getHotAssess, but the second flag is false and title
     * carries the caller's search text.
     */
    suspend fun getHotAssess(pageNo: Int, time: Long, title: String) =
        mainRepository.getHotAssess(
            RequestHotAssessParam(
                // only the fifth condition field keeps its default
                RequestHotAssessParam.Cond(false, false, 0, null, title = title),
                Page(page = pageNo, size = GlobalConstants.PAGE_COUNT, time = time)
            )
        )

}

/*
 * Loads consultation data through ConsultUseCase and publishes each result to its own LiveData for
 * the screen to observe. The tutor list is paged by two pieces of state, pageNo and requestTime,
 * which a refresh resets and each successful response advances. The title, type-title and district
 * loaders each push the response body straight into their LiveData, while the consult-card loader
 * hands its LiveData to request.
 */
package com.garrifen.consult.presentation.screen.home

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherList
import com.garrifen.consult.domain.usecase.ConsultUseCase

class ConsultViewModel(
    private val useCase: ConsultUseCase
) : BaseViewModel() {
    // 分页标记
    private var requestTime: Long = 0L
    /**
     * Next page to ask for; it is sent together with requestTime, the time value from the previous
     * page.
     */
    private var pageNo: Int = 1
    val mConsultCardList = MutableLiveData<ResultState<ResponseConsultCardListInfo>>()

    //挑选家教
    var teacherList =
        MutableLiveData<ListDataUiState<ResponseFamilyTeacherList.Cta>>()

    val mTitles = MutableLiveData<ResponseAssessTitleInfo>()
    val mTypeTitles = MutableLiveData<ResponseAssessTitleInfo>()
    val mDistrictsInfo = MutableLiveData<ResponseDistrictsInfo>()

    fun getFamilyTeacherList(
        isRefresh: Boolean,
        gender: Int = 0,
        level: String?,
        city: String?,
        tag: String?
    ) {
        // A refresh restarts paging from page 1 with a zero time.
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        request(
            { useCase.getFamilyTeacherList(pageNo, requestTime, null, gender, tag, level, city) },
            {
                // Advanced only in the success callback, so a failed request retries the same
                // page.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.page.size == 0,
                    hasMore = it.ctas.size >= GlobalConstants.PAGE_COUNT,
                    isFirstEmpty = isRefresh && it.ctas.isEmpty(),
                    listData = it.ctas
                )
                requestTime = it.page.time
                teacherList.value = listDataUiState
            }
        )
    }

    fun getAllTitle(label: String) {
        request({ useCase.getAssessAllTile(label) }, { mTitles.value = it })
    }

    fun getAllTitleType(label: String) {
        // Same use-case call as getAllTitle, but the result goes to mTypeTitles, so the two lists
        // can be loaded separately.
        request({ useCase.getAssessAllTile(label) }, { mTypeTitles.value = it })
    }

    fun getDistricts(level: Int) {
        request({ useCase.getDistricts(level) }, { mDistrictsInfo.value = it })
    }

    fun getMyConsultCards() {
        request({ useCase.getConsultCardList(1, 1) }, mConsultCardList)
    }
}

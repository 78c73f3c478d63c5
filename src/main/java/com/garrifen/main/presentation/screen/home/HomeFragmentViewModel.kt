/*
 * Backs the home screen by running requests through the base class's request helper and publishing
 * the results in LiveData. On creation it loads the user info, the located city and the first page
 * of hot assessments. A successful user-info load triggers the family-list and family-teacher
 * requests, because the family list prepends the user it has just stored. Banners and navigation
 * items load only when the screen asks for them, and hot-assessment paging keeps pageNo and
 * requestTime between calls.
 */
package com.garrifen.main.presentation.screen.home

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo
import com.garrifen.main.domain.usecase.MainHomeUseCase

/**
 * 首页 ViewModel
 */
class HomeFragmentViewModel(private val mainHomeUseCase: MainHomeUseCase) : BaseViewModel() {

    /**
     * Shows "---" until getLocationCity posts the city from its response.
     */
    val cityName = MutableLiveData("---")

    var bannerResult = MutableLiveData<ResultState<ResponseHomeBannerInfo>>()

    var navigationInfo = MutableLiveData<ResultState<ResponseHomeNavigationInfo>>()

    var hotAssessInfoList = MutableLiveData<ListDataUiState<ResponseHotAssessInfo.Scale>>()
    var hotAssessInfo = MutableLiveData<ResponseHotAssessInfo>()

    var familyTeacher = MutableLiveData<ResultState<ResponseFamilyTeacher>>()

    /**
     * Holds the page.time of the last successful hot-assessment page and sends it with the next
     * request; a refresh sets it back to 0.
     */
    private var requestTime = 0L
    private var pageNo = 1

    init {
        getUserInfo()
        getLocationCity()
        getHotAssessInfo(true)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // On success the user is stored in AppManager and its member id is cached under "meId"
        // before the dependent requests start, since getFamilyList reads AppManager.userInfo. The
        // empty error lambda means a failure triggers neither dependent request.
        request(
            block = { mainHomeUseCase.getUserInfo() },
            result = {
                AppManager.userInfo.value = it
                CacheUtil.saveStringData("meId", it.member.id)
                getFamilyList()
                loadFamilyTeacher()
            },
            error = {},
            requestType = false,
            loadingMessage = "加载中..."
        )
    }

    /**
     * 获取banner轮播图
     */
    fun getHomeBanner() {
        request(
            block = { mainHomeUseCase.getBanners() },
            result = bannerResult,
        )
    }

    /**
     * 获取定位城市
     */
    private fun getLocationCity() {
        request(
            block = { mainHomeUseCase.getLocationCity() },
            result = {
                cityName.value = it.district.city
            }
        )
    }

    /**
     * 获取家人列表
     */
    private fun getFamilyList() {
        // Publishes the family list to AppManager rather than to a field of this ViewModel.
        request(
            block = { mainHomeUseCase.getFamilyList() },
            result = {
                val userInfo = AppManager.userInfo.value
                userInfo?.let { user ->
                    // 将本人插入家人列表首位
                    val self = ResponseFamilyListInfo.Filing(
                        user.member.filing.birth ?: "",
                        true,
                        user.member.filing.gender,
                        user.member.id,
                        user.member.mobile,
                        user.member.filing.name,
                        1,
                        user.member.idc.idno,
                        0
                    )
                    // Puts the current user first in the response list, changing that list in
                    // place; if no user is stored yet, the list is published without this entry.
                    it.filings.add(0, self)
                }
                LogUtils.debugInfo("${it.filings.size}")
                AppManager.familyList.value = it
            }
        )
    }

    /**
     * 获取测评列表数据
     */
    fun getHotAssessInfo(isRefresh: Boolean) {
        // A refresh restarts paging, so after two loads (pageNo 3) a refresh requests page 1 with
        // time 0.
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        // pageNo advances only on success, so a failed load asks for the same page again. A page
        // with fewer scales than GlobalConstants.PAGE_COUNT sets hasMore to false, and an empty
        // first page sets isFirstEmpty.
        request(
            block = { mainHomeUseCase.getHotAssess(pageNo, requestTime) },
            result = { responseHotAssessInfo ->
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = responseHotAssessInfo.page.size == 0,
                    hasMore = responseHotAssessInfo.scales.size >= GlobalConstants.PAGE_COUNT,//是否还有更多数据
                    isFirstEmpty = isRefresh && responseHotAssessInfo.scales.isEmpty(),//第一页就没数据时显示空布局
                    listData = responseHotAssessInfo.scales
                )
                requestTime = responseHotAssessInfo.page.time
                hotAssessInfo.value = responseHotAssessInfo
                hotAssessInfoList.value = listDataUiState
            }
        )
    }

    /**
     * 根据类型获取导航栏列表
     */
    fun getFuncsList(type: String) {
        // The caller's type goes straight to the use case, and the result state is posted to
        // navigationInfo.
        request(
            block = { mainHomeUseCase.getFuncsList(type) },
            result = navigationInfo,
        )
    }

    /**
     * 加载家庭医生
     */
    private fun loadFamilyTeacher() {
        // Runs only after getUserInfo succeeds.
        request(
            block = { mainHomeUseCase.getFamilyTeacher() },
            result = familyTeacher
        )
    }

}

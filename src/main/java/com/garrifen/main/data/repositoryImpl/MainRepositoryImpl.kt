/*
 * Serves the home module's data by forwarding each network call to MainServiceApi and keeping a
 * search history in a local Room table through SearchKeyDao. The network methods pass the
 * service's ApiResponse back untouched, with no caching, mapping or error handling in this class.
 * Only the search history methods add logic. Saving a keyword first looks it up by content and
 * reuses that row's id, so the DAO's REPLACE insert refreshes the timestamp instead of adding a
 * duplicate. Reading and clearing the history catch exceptions and return normally.
 */
package com.garrifen.main.data.repositoryImpl

import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.commonmodel.request.RequestAssessStart
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponseHotAssessDetail
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo
import com.garrifen.main.data.datasource.api.response.ResponseLocationCity
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.data.datasource.api.response.ResponseSubmitAnswerInfo
import com.garrifen.main.data.datasource.api.service.MainServiceApi
import com.garrifen.main.data.datasource.database.SearchKeyDao
import com.garrifen.main.data.datasource.database.SearchKeyEntityModel
import com.garrifen.main.domain.model.RequestBannerParam
import com.garrifen.main.domain.model.RequestLocationCityParam
import com.garrifen.main.domain.model.RequestPaperDetail
import com.garrifen.main.domain.model.RequestSubmitAnswerParam
import com.garrifen.main.domain.repository.MainRepository

/**
 * 首页数据仓库
 * 负责联接网络和数据缓存
 */
class MainRepositoryImpl(private val mainServiceApi: MainServiceApi, private val searchDao: SearchKeyDao) : MainRepository {

    //获取用户信息
    override suspend fun getUserInfo(): ApiResponse<UserInfo> {
        // Like the other network methods here, returns the service result as is.
        return mainServiceApi.getUserInfo()
    }

    //获取首页banner轮播图
    override suspend fun getBanners(subParams: RequestBannerParam): ApiResponse<ResponseHomeBannerInfo> {
        return mainServiceApi.getBanners(subParams)
    }

    //获取成员列表
    override suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo> {
        return mainServiceApi.getFamilyList()
    }

    //获取定位城市
    override suspend fun getLocationCity(subParams: RequestLocationCityParam): ApiResponse<ResponseLocationCity> {
        return mainServiceApi.getLocationCity(subParams)
    }

    //获取热门测评列表
    override suspend fun getHotAssess(subParams: RequestHotAssessParam): ApiResponse<ResponseHotAssessInfo> {
        return mainServiceApi.getHotAssess(subParams)
    }

    //获取热门测评详情
    override suspend fun getHotAssessDetail(subParams: RequestCondIdParam): ApiResponse<ResponseHotAssessDetail> {
        return mainServiceApi.getHotAssessDetail(subParams)
    }

    //测评开始做
    override suspend fun getAssessStart(subParams: RequestAssessStart): ApiResponse<ResponseAssessStart> {
        return mainServiceApi.getAssessStart(subParams)
    }

    //测评试题
    override suspend fun getAssessPaperDetail(subParams: RequestPaperDetail): ApiResponse<ResponsePaperDetail> {
        return mainServiceApi.getAssessPaperDetail(subParams)
    }

    //提交答案
    override suspend fun submitAnswer(subParams: RequestSubmitAnswerParam): ApiResponse<ResponseSubmitAnswerInfo> {
        return mainServiceApi.submitAnswer(subParams)
    }

    //获取筛选条件列表
    override suspend fun getFuncsList(subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo> {
        return mainServiceApi.getFuncsList(subParams)
    }

    /**
     * Forwards the base page request unchanged.
     */
    override suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage> {
        return mainServiceApi.getBasePage(subParams)
    }

    /**
     * ApiResponse<Void> carries only the call's status, no payload.
     */
    override suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void> {
        return mainServiceApi.testFinishPay(subParams)
    }

    /**
     * Forwards the paper payment request; the response is not inspected here.
     */
    override suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay> {
        return mainServiceApi.paperPay(subParams)
    }

    /**
     * Single payment state query, with no polling or retry in this layer.
     */
    override suspend fun getPayState(subParams: RequestPayState): ApiResponse<ResponsePayState> {
        return mainServiceApi.getPayState(subParams)
    }

    /**
     * Keeps one row per keyword and bumps it to the top of the history. Example: if "math" is
     * stored with id 3, saving "math" again writes id 3 with the current time, so REPLACE
     * overwrites row 3 and getSearchKeysAll lists it first; an unseen keyword gets a new row.
     */
    override suspend fun saveSearchKeyToLocal(subParams: String) {
        val searchInfo = searchDao.getSearchKeyInfo(subParams)
        searchInfo?.also {
            // Reusing the found id is what makes the REPLACE insert overwrite the old row rather
            // than append a second one.
            var searchEntity = SearchKeyEntityModel(id = searchInfo.id, content = subParams, searchTime = System.currentTimeMillis())
            searchDao.insertData(searchEntity)
        } ?: run {
            // id defaults to 0, which autoGenerate treats as unset, so Room assigns a new primary
            // key.
            var searchEntity = SearchKeyEntityModel(content = subParams, searchTime = System.currentTimeMillis())
            searchDao.insertData(searchEntity)
        }
    }

    /**
     * Unlike saveSearchKeyToLocal, contents are not looked up first; rows with an existing id are
     * replaced and rows with id 0 are added.
     */
    override suspend fun saveSearchKeyList(subParams: List<SearchKeyEntityModel>) {
        searchDao.insertData(subParams)
    }

    override suspend fun getSearchKeysAll(): List<SearchKeyEntityModel> {
        // Starts as an empty list so that a failed query still returns a value.
        var infoFolList: List<SearchKeyEntityModel> = emptyList()
        try {
            // Any exception from the query is swallowed without logging, and the caller gets the
            // empty list.
            infoFolList = searchDao.getSearchKeysAll()
        } catch (e: java.lang.Exception) {
            // 读取失败时返回空列表
        }
        return infoFolList
    }

    /**
     * A failure is only logged as a warning and the method returns normally, so callers cannot
     * tell whether the table was cleared.
     */
    override suspend fun clearAll() {
        try {
            searchDao.delAllSaveData()
        } catch (e: java.lang.Exception) {
            LogUtils.warnInfo("清空失败 ${e.message}")
        }
    }

    /**
     * The result type is ApiResponse<Any>, so any payload is passed on untyped.
     */
    override suspend fun setCancel(params: RequestCancelAssessParam): ApiResponse<Any> {
        return mainServiceApi.setCancel(params)
    }

    /**
     * Takes no parameters and forwards straight to the service.
     */
    override suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher> {
        return mainServiceApi.getFamilyTeacher()
    }

}

/*
 * Implements VipRepository by forwarding every network call unchanged to VipServiceApi and by
 * keeping a local search history through SearchCourseKeyDao. The network methods add no caching,
 * retries or error handling, so failures reach the caller exactly as the Retrofit call raises
 * them. The history methods reuse the existing row when a term is searched again and refresh its
 * time. Read failures become an empty list and clear failures become a log line.
 */
package com.garrifen.vip.data.repositoryimpl

import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestFormIdParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.request.UserConfigParam
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo
import com.garrifen.vip.data.api.response.ResponseExamStartInfo
import com.garrifen.vip.data.api.response.ResponseLevelConfigInfo
import com.garrifen.vip.data.api.response.ResponseOrderDetail
import com.garrifen.vip.data.api.response.ResponseOrderList
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.data.api.response.ResponseSubmitExam
import com.garrifen.vip.data.api.response.ResponseUpdateMoney
import com.garrifen.vip.data.api.service.VipServiceApi
import com.garrifen.vip.data.database.SearchCourseKeyDao
import com.garrifen.vip.data.database.SearchCourseKeyEntityModel
import com.garrifen.vip.domain.model.RequestCourseBuy
import com.garrifen.vip.domain.model.RequestExamDetailParam
import com.garrifen.vip.domain.model.RequestExamStartParam
import com.garrifen.vip.domain.model.RequestOrderListParam
import com.garrifen.vip.domain.model.RequestStudyMakerParam
import com.garrifen.vip.domain.model.RequestSubmitExam
import com.garrifen.vip.domain.model.RequestToUpdateMoney
import com.garrifen.vip.domain.model.RequestUpdateMoney
import com.garrifen.vip.domain.repository.VipRepository

/**
 * Both collaborators are supplied from outside; the class holds no other state.
 */
class VipRepositoryImpl(
    private val vipServiceApi: VipServiceApi,
    private val searchDao: SearchCourseKeyDao,
) :
    VipRepository {

    override suspend fun getLevelConfig(): ApiResponse<ResponseLevelConfigInfo> {
        return vipServiceApi.getLevelConfig()
    }

    override suspend fun toUpdateAction(subParams: RequestToUpdateMoney): ApiResponse<ResponsePaperPay> {
        return vipServiceApi.toUpdateAction(subParams)
    }

    override suspend fun getUpdateMoney(subParams: RequestUpdateMoney): ApiResponse<ResponseUpdateMoney> {
        return vipServiceApi.getUpdateMoney(subParams)
    }

    override suspend fun getResourceList(subParams: RequestHotAssessParam): ApiResponse<ResponseCourseInfo> {
        return vipServiceApi.getResourceList(subParams)
    }

    override suspend fun getResourcesDetail(subParams: RequestCondIdParam): ApiResponse<ResponseResourceDetailInfo> {
        return vipServiceApi.getResourcesDetail(subParams)
    }

    override suspend fun getOrderDetail(subParams: RequestCondIdParam): ApiResponse<ResponseOrderDetail> {
        return vipServiceApi.getOrderDetail(subParams)
    }

    override suspend fun getFuncsList(subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo> {
        return vipServiceApi.getFuncsList(subParams)
    }

    override suspend fun requestExamStart(subParams: RequestExamStartParam): ApiResponse<ResponseExamStartInfo> {
        return vipServiceApi.requestExamStart(subParams)
    }

    override suspend fun requestExamDetail(subParams: RequestExamDetailParam): ApiResponse<ResponseExamDetailInfo> {
        return vipServiceApi.requestExamDetail(subParams)
    }

    override suspend fun finishExam(subParams: RequestFormIdParam): ApiResponse<Void> {
        return vipServiceApi.finishExam(subParams)
    }

    override suspend fun submitExam(subParams: RequestSubmitExam): ApiResponse<ResponseSubmitExam> {
        return vipServiceApi.submitExam(subParams)
    }

    override suspend fun courseBuy(subParams: RequestCourseBuy): ApiResponse<ResponsePaperPay> {
        return vipServiceApi.courseBuy(subParams)
    }

    override suspend fun getOrderList(subParams: RequestOrderListParam): ApiResponse<ResponseOrderList> {
        return vipServiceApi.getOrderList(subParams)
    }

    override suspend fun setStudyMaker(subParams: RequestStudyMakerParam): ApiResponse<Void> {
        return vipServiceApi.setStudyMaker(subParams)
    }

    override suspend fun getAssessAllTile(subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo> {
        return vipServiceApi.getAssessAllTile(subParams)
    }

    override suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage> {
        return vipServiceApi.getBasePage(subParams)
    }

    override suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void> {
        return vipServiceApi.testFinishPay(subParams)
    }

    /**
     * 保存到本地，已存在的关键字沿用原 id 并更新搜索时间
     */
    override suspend fun saveSearchKeyToLocal(subParams: String) {
        // Looks the term up by exact text. SQLite's default comparison with = is case-sensitive,
        // so "Java" and "java" count as different terms.
        val searchModel = searchDao.getSearchKeyInfo(subParams)
        // Reusing the stored id makes the REPLACE insert hit the primary key and overwrite that
        // row. For example, a term stored as id 3 stays id 3, gets the current search_time, and so
        // moves to the top of getSearchKeysAll.
        if (searchModel != null) {
            searchDao.insertData(
                SearchCourseKeyEntityModel(
                    id = searchModel.id,
                    content = subParams,
                    searchTime = System.currentTimeMillis()
                )
            )
        } else {
            searchDao.insertData(
                SearchCourseKeyEntityModel(
                    content = subParams,
                    searchTime = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Entities are written as given. Any with id 0 become new rows, and any whose id matches a
     * stored row replace that row, even if the text differs.
     */
    override suspend fun saveSearchKeyList(subParams: List<SearchCourseKeyEntityModel>) {
        searchDao.insertData(subParams)
    }

    /**
     * 查询全部本地
     */
    override suspend fun getSearchKeysAll(): MutableList<SearchCourseKeyEntityModel> {
        // Any exception from the query becomes an empty list, so callers cannot tell a failed read
        // from an empty history. The result is a mutable copy that the caller may edit.
        return try {
            searchDao.getSearchKeysAll().toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    override suspend fun saveUserConfigData(subParams: UserConfigParam): ApiResponse<Void> {
        return vipServiceApi.saveUserConfigData(subParams)
    }

    override suspend fun getUserConfigData(): ApiResponse<UserConfigParam.Form> {
        return vipServiceApi.getUserConfigData()
    }

    /**
     * 清除
     */
    override suspend fun clearAll() {
        // Failures are logged and swallowed, so the caller gets no signal that the history was
        // left in place.
        try {
            searchDao.delAllSaveData()
        } catch (e: Exception) {
            LogUtils.warnInfo("清空失败 ${e.message}")
        }
    }
}

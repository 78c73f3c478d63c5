package com.garrifen.vip.domain.repository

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
import com.garrifen.vip.data.database.SearchCourseKeyEntityModel
import com.garrifen.vip.domain.model.RequestCourseBuy
import com.garrifen.vip.domain.model.RequestExamDetailParam
import com.garrifen.vip.domain.model.RequestExamStartParam
import com.garrifen.vip.domain.model.RequestOrderListParam
import com.garrifen.vip.domain.model.RequestStudyMakerParam
import com.garrifen.vip.domain.model.RequestSubmitExam
import com.garrifen.vip.domain.model.RequestToUpdateMoney
import com.garrifen.vip.domain.model.RequestUpdateMoney

/**
 * 真题测验模块对外接口
 */
interface VipRepository {

    /**
     * 获取课程列表
     */
    suspend fun getResourceList(subParams: RequestHotAssessParam): ApiResponse<ResponseCourseInfo>

    /**
     *  获取所有的分类信息
     */
    suspend fun getAssessAllTile(subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo>

    /**
     * 获取所有导航栏数据
     */
    suspend fun getFuncsList(subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo>

    /**
     *  获取等级配置字段
     */
    suspend fun getLevelConfig(): ApiResponse<ResponseLevelConfigInfo>

    /**
     * 计算升单金额
     */
    suspend fun getUpdateMoney(subParams: RequestUpdateMoney): ApiResponse<ResponseUpdateMoney>

    /**
     *  支付升单金额
     */
    suspend fun toUpdateAction(subParams: RequestToUpdateMoney): ApiResponse<ResponsePaperPay>

    /**
     *  数据收集
     */
    suspend fun saveUserConfigData(subParams: UserConfigParam): ApiResponse<Void>

    /**
     *  获取购买信息
     */
    suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage>

    /**
     *  课程购买
     */
    suspend fun courseBuy(subParams: RequestCourseBuy): ApiResponse<ResponsePaperPay>

    /**
     *  获取课程详情
     */
    suspend fun getResourcesDetail(subParams: RequestCondIdParam): ApiResponse<ResponseResourceDetailInfo>

    /**
     *  测试支付完成
     */
    suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void>

    /**
     *  获取所有订单
     */
    suspend fun getOrderList(subParams: RequestOrderListParam): ApiResponse<ResponseOrderList>

    /**
     *  开始考试
     */
    suspend fun requestExamStart(subParams: RequestExamStartParam): ApiResponse<ResponseExamStartInfo>

    /**
     * 获取考试信息
     */
    suspend fun requestExamDetail(subParams: RequestExamDetailParam): ApiResponse<ResponseExamDetailInfo>

    /**
     * 设置 StudyMaker
     */
    suspend fun setStudyMaker(subParams: RequestStudyMakerParam): ApiResponse<Void>

    /**
     * 考试提交
     */
    suspend fun submitExam(subParams: RequestSubmitExam): ApiResponse<ResponseSubmitExam>

    /**
     * 结束考试
     */
    suspend fun finishExam(subParams: RequestFormIdParam): ApiResponse<Void>

    /**
     *  获取订单详情
     */
    suspend fun getOrderDetail(subParams: RequestCondIdParam): ApiResponse<ResponseOrderDetail>

    /**
     *  获取用户收集的信息数据
     */
    suspend fun getUserConfigData(): ApiResponse<UserConfigParam.Form>

    /**
     *  保存搜索的值
     */
    suspend fun saveSearchKeyToLocal(subParams: String)

    /**
     *  保存搜索的值
     */
    suspend fun saveSearchKeyList(subParams: List<SearchCourseKeyEntityModel>)

    /**
     *  获取所有搜索的值
     */
    suspend fun getSearchKeysAll(): MutableList<SearchCourseKeyEntityModel>

    /**
     *  清除数据
     */
    suspend fun clearAll()
}

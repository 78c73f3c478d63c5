/*
 * VipUseCase turns plain caller arguments such as ids, tags, page numbers and levels into the
 * nested request objects that VipRepository expects, then returns the repository's result
 * unchanged. Each method makes exactly one repository call. None of them inspects the ApiResponse,
 * retries, or catches exceptions, so error codes and thrown failures reach the caller just as the
 * repository produces them. The three course list queries share one RequestHotAssessParam shape
 * and differ only in which condition fields they fill and in page size. The search-key methods and
 * clearAll pass straight through without building any request object.
 */
package com.garrifen.vip.domain.usecase

import com.garrifen.base.common.GlobalConstants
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
import com.garrifen.base.commonmodel.result.Page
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
import com.garrifen.vip.domain.repository.VipRepository

/**
 * The class holds no state besides the repository, so its methods need no particular call order.
 */
class VipUseCase(private val mRepository: VipRepository) {

    /**
     * 获取所有课程列表
     */
    suspend fun getResourceList(pageNo: Int, time: Long): ApiResponse<ResponseCourseInfo> {
        // Only the great flag is set here; tag, name and title stay null and sort is fixed at 0,
        // so this query is not narrowed by any text the caller supplies.
        val cond = RequestHotAssessParam.Cond(
                great = true,
                hot = false,
                sort = 0,
                tag = null,
                name = null,
                title = null
        )
        // Unlike the other two list queries, the second Page argument is the literal 3 instead of
        // GlobalConstants.PAGE_COUNT; pageNo and time are forwarded as given.
        val subParams = RequestHotAssessParam(
                cond = cond,
                page = Page(pageNo, 3, time)
        )
        return mRepository.getResourceList(subParams)
    }

    /**
     * 获取所有的考试课程
     */
    suspend fun getAllResourceList(tag: String, pageNo: Int, time: Long, title: String? = null, sort: Int = 0): ApiResponse<ResponseCourseInfo> {
        // Narrows by tag and leaves name null; with the defaults, a call giving only tag, pageNo
        // and time sends sort 0 and a null title.
        val cond = RequestHotAssessParam.Cond(
                great = false,
                hot = false,
                sort = sort,
                tag = tag,
                name = null,
                title = title
        )
        val subParams = RequestHotAssessParam(
                cond = cond,
                page = Page(pageNo, GlobalConstants.PAGE_COUNT, time)
        )
        return mRepository.getResourceList(subParams)
    }

    /**
     * 获取想关考试的课程
     */
    suspend fun getAllResourceListForKey(name: String, pageNo: Int, time: Long, title: String? = null, sort: Int = 0): ApiResponse<ResponseCourseInfo> {
        // Mirrors getAllResourceList but fills name and nulls tag, so neither of these two methods
        // ever sends tag and name together in one request.
        val cond = RequestHotAssessParam.Cond(
                great = false,
                hot = false,
                sort = sort,
                tag = null,
                name = name,
                title = title
        )
        val subParams = RequestHotAssessParam(
                cond = cond,
                page = Page(pageNo, GlobalConstants.PAGE_COUNT, time)
        )
        return mRepository.getResourceList(subParams)
    }


    /**
     * 获取所以的分类
     */
    suspend fun getAssessAllTile(tag: String): ApiResponse<ResponseAssessTitleInfo> {
        // The single tag string is wrapped first in a Cond and then in the outer param, which is
        // the nesting the repository method signature requires.
        return mRepository.getAssessAllTile(RequestAssessTitleParam(RequestAssessTitleParam.Cond(tag)))
    }

    /**
     * 获取首页所有导航数据
     */
    suspend fun getFuncsList(type: String): ApiResponse<ResponseHomeNavigationInfo> {
        // Same two-level wrapping as getAssessAllTile, with the type string as the only condition.
        return mRepository.getFuncsList(RequestNavigationParam(RequestNavigationParam.Cond(type)))
    }

    /**
     *  获取等级配置字段
     */
    suspend fun getLevelConfig(): ApiResponse<ResponseLevelConfigInfo> {
        return mRepository.getLevelConfig()
    }

    /**
     *  获取升级的金额
     */
    suspend fun getUpdateMoney(level: String, type: String): ApiResponse<ResponseUpdateMoney> {
        // The level and type pair placed in this Form is the same pair toUpdateAction sends, so a
        // caller can price an upgrade and then pay for it with matching values.
        return mRepository.getUpdateMoney(RequestUpdateMoney(RequestUpdateMoney.Form(level, type)))
    }

    /**
     *  支付升级金额
     */
    suspend fun toUpdateAction(level: String, type: String, mode: Int): ApiResponse<ResponsePaperPay> {
        // Adds mode to the same level and type as getUpdateMoney; mode is forwarded without any
        // range check.
        return mRepository.toUpdateAction(RequestToUpdateMoney(RequestToUpdateMoney.Form(level, type, mode)))
    }

    /**
     *  购买
     */
    suspend fun courseBuy(subParams: RequestCourseBuy): ApiResponse<ResponsePaperPay> {
        return mRepository.courseBuy(subParams)
    }

    /**
     *  获取基础信息
     */
    suspend fun getBasePage(tagStr: String): ApiResponse<ResponseBasePage> {
        return mRepository.getBasePage(RequestBasePagePram(RequestBasePagePram.Cond(tagStr)))
    }

    /**
     *  测试支付正常
     */
    suspend fun testFinishPay(id: String): ApiResponse<Void> {
        // The id is wrapped in a Form rather than a Cond, matching RequestTestPayParam's nested
        // type.
        return mRepository.testFinishPay(RequestTestPayParam(RequestTestPayParam.Form(id)))
    }

    /**
     *  获取课程详情
     */
    suspend fun getResourcesDetail(id: String): ApiResponse<ResponseResourceDetailInfo> {
        // getOrderDetail builds this same RequestCondIdParam shape, but from an order id instead
        // of a course id.
        val cond = RequestCondIdParam.Cond(id)
        val subParams = RequestCondIdParam(cond)
        return mRepository.getResourcesDetail(subParams)
    }

    /**
     *  获取所有订单信息
     */
    suspend fun getOrderList(subParams: RequestOrderListParam): ApiResponse<ResponseOrderList> {
        return mRepository.getOrderList(subParams)
    }

    /**
     *  开始考试
     */
    suspend fun requestExamStart(orderId: String): ApiResponse<ResponseExamStartInfo> {
        return mRepository.requestExamStart(RequestExamStartParam(RequestExamStartParam.Form(orderId)))
    }

    /**
     *  获取考试详情
     */
    suspend fun requestExamDetail(id: String): ApiResponse<ResponseExamDetailInfo> {
        return mRepository.requestExamDetail(RequestExamDetailParam(RequestExamDetailParam.Cond(id)))
    }

    /**
     *  设置 StudyMaker
     */
    suspend fun setStudyMaker(id: String, file: String): ApiResponse<Void> {
        // The Form takes file first and id second, the reverse of this method's parameter order,
        // so a change at this call must keep the two strings in their own fields.
        return mRepository.setStudyMaker(RequestStudyMakerParam(RequestStudyMakerParam.Form(file, id)))
    }

    /**
     *  提交考试信息
     */
    suspend fun submitExam(subParams: RequestSubmitExam): ApiResponse<ResponseSubmitExam> {
        return mRepository.submitExam(subParams)
    }

    /**
     * Ends an exam by wrapping the id in a RequestFormIdParam.Form, whereas requestExamDetail
     * wraps its id in a Cond.
     */
    suspend fun finishExam(id: String): ApiResponse<Void> {
        return mRepository.finishExam(RequestFormIdParam(RequestFormIdParam.Form(id)))
    }

    /**
     *  获取订单详情
     */
    suspend fun getOrderDetail(orderId: String): ApiResponse<ResponseOrderDetail> {
        return mRepository.getOrderDetail(RequestCondIdParam(RequestCondIdParam.Cond(orderId)))
    }

    /**
     * 保存用户收集的信息数据
     */
    suspend fun saveUserConfigData(subParams: UserConfigParam): ApiResponse<Void> {
        return mRepository.saveUserConfigData(subParams)
    }

    /**
     * Returns only the Form part of the user config, not the whole UserConfigParam that
     * saveUserConfigData accepts.
     */
    suspend fun getUserConfigData(): ApiResponse<UserConfigParam.Form> {
        return mRepository.getUserConfigData()
    }

    /**
     *  保存搜索关键字到本地
     */

    suspend fun saveSearchKeyToLocal(subParams: String) {
        mRepository.saveSearchKeyToLocal(subParams)
    }

    /**
     *  保存所有的数据
     */
    suspend fun saveSearchKeyList(subParams: MutableList<SearchCourseKeyEntityModel>) {
        // Accepts a MutableList, but the repository parameter is a List, so the same list is
        // passed on as it is.
        mRepository.saveSearchKeyList(subParams)
    }

    /**
     *  获取所有搜索关键字
     */
    suspend fun getSearchKeysAll(): MutableList<SearchCourseKeyEntityModel> {
        return mRepository.getSearchKeysAll()
    }

    /**
     * 清楚所有数据
     */
    suspend fun clearAll() {
        // Forwards directly to the repository; this class adds no confirmation and no follow-up
        // step.
        mRepository.clearAll()
    }

}

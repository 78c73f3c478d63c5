/*
 * Converts plain arguments from callers into the request objects that ConsultRepository expects,
 * and returns the repository's results untouched. Some methods wrap ids, tags or codes in a Cond
 * block, others in a Form block, and paged lists also get a Page block. The page size for those
 * lists is fixed here: GlobalConstants.PAGE_COUNT for family teachers, 10 for consult cards and
 * 100 for sales cards. The remaining methods forward a request the caller has already built. The
 * class holds no state besides the repository, and each method makes exactly one repository call,
 * so the class itself imposes no order of calls.
 */
package com.garrifen.consult.domain.usecase

import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPlanPapers
import com.garrifen.base.commonmodel.request.RequestPlanStart
import com.garrifen.base.commonmodel.request.RequestQiNiuTokenParam
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePlanPapers
import com.garrifen.base.commonmodel.response.ResponseQiNiuTokenInfo
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardDetail
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseConsultPlayCard
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherConfig
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherList
import com.garrifen.consult.data.datasource.api.response.ResponseInitiateConsultation
import com.garrifen.consult.data.datasource.api.response.ResponseRealCallNowInfo
import com.garrifen.consult.data.datasource.api.response.ResponseSalesCardsInfo
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyEntityModel
import com.garrifen.consult.domain.model.RequestActivationCardParam
import com.garrifen.consult.domain.model.RequestAllTeacherParam
import com.garrifen.consult.domain.model.RequestChangeTeacher
import com.garrifen.consult.domain.model.RequestChatDetailInfo
import com.garrifen.consult.domain.model.RequestChatMessage
import com.garrifen.consult.domain.model.RequestChatMessageList
import com.garrifen.consult.domain.model.RequestConsultCardListParams
import com.garrifen.consult.domain.model.RequestDistrictsParam
import com.garrifen.consult.domain.model.RequestFamilyTeacherConfig
import com.garrifen.consult.domain.model.RequestFamilyTeacherList
import com.garrifen.consult.domain.model.RequestFromCtaParam
import com.garrifen.consult.domain.model.RequestInitiateConsultation
import com.garrifen.consult.domain.model.RequestPayMessageOrder
import com.garrifen.consult.domain.model.RequestPlayCardParam
import com.garrifen.consult.domain.model.RequestRealCallEnd
import com.garrifen.consult.domain.model.RequestRealCallStart
import com.garrifen.consult.domain.model.RequestSalesCardsParam
import com.garrifen.consult.domain.repository.ConsultRepository

/**
 * The repository is the only field, and no method catches exceptions or inspects results. Whatever
 * the repository throws or returns reaches the caller unchanged.
 */
class ConsultUseCase(
    private val repository: ConsultRepository
) {

    /**
     * 获取共情士
     */
    suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher> {
        // No request is built here; the repository result is returned exactly as received.
        return repository.getFamilyTeacher()
    }

    /**
     * 签约共情士
     */
    suspend fun signFamilyTeacher(id: String): ApiResponse<Void> {
        // The id travels as the cta field of a form body, not as a condition id.
        return repository.signFamilyTeacher(
            RequestFromCtaParam(
                RequestFromCtaParam.Form(
                    cta = id
                )
            )
        )
    }

    /**
     * 共情士列表
     */
    suspend fun getFamilyTeacherList(
        pageNo: Int,
        time: Long,
        searchKey: String? = null,
        gender: Int,
        tag: String?,
        level: String?,
        city: String?,
    ): ApiResponse<ResponseFamilyTeacherList> {
        // Every request is sent with sort fixed at 0 and 20 rows per page. pageNo and time go into
        // the page block unchanged.
        return repository.getFamilyTeacherList(
            RequestFamilyTeacherList(
                cond = RequestFamilyTeacherList.Cond(
                    sort = 0,
                    tag = tag,
                    level = level,
                    city = city,
                    gender = gender,
                ),
                page = RequestFamilyTeacherList.Page(
                    page = pageNo,
                    size = GlobalConstants.PAGE_COUNT,
                    time = time
                )
            )
        )
    }

    /**
     * 共情士详情
     */
    suspend fun getFamilyTeacherDetail(id: String): ApiResponse<ResponseFamilyTeacherDetail> {
        // The teacher id becomes cond.id of a RequestCondIdParam. For example, "42" is sent as
        // cond.id = "42", the same shape getConsultCardDetail fills with a card id.
        return repository.getFamilyTeacherDetail(RequestCondIdParam(RequestCondIdParam.Cond(id)))
    }


    /**
     * 共情士可预约
     */
    suspend fun getFamilyTeacherConfig(
        id: String,
        day: String
    ): ApiResponse<ResponseFamilyTeacherConfig> {
        // day is forwarded exactly as the caller formatted it, with no parsing or checking here,
        // so its format must already match what the endpoint accepts.
        return repository.getFamilyTeacherConfig(
            RequestFamilyTeacherConfig(
                RequestFamilyTeacherConfig.Cond(
                    day = day,
                    id = id
                )
            )
        )
    }

    /**
     * 共情士列表
     */
    suspend fun getAllTeacherList(params: RequestAllTeacherParam): ApiResponse<ResponseAllTeacherList> {
        // Unlike getFamilyTeacherList, the caller builds the whole RequestAllTeacherParam, so no
        // sort value or page size is fixed in this method.
        return repository.getAllTeacherList(params)
    }

    /**
     * 发起咨询
     */
    suspend fun initiateConsultation(params: RequestInitiateConsultation): ApiResponse<ResponseInitiateConsultation> {
        // The caller's request passes straight through, and its result type is the one
        // realCallStart also returns.
        return repository.initiateConsultation(params)
    }

    /**
     * 基本信息
     */
    suspend fun getBasePage(tagStr: String): ApiResponse<ResponseBasePage> {
        // tagStr is the only value set, and the request carries no Page block.
        return repository.getBasePage(
            RequestBasePagePram(
                cond = RequestBasePagePram.Cond(tag = tagStr)
            )
        )
    }

    /**
     * 存本地
     */
    suspend fun saveSearchKeyToLocal(subParams: String) {
        // The raw string goes to the repository as is, whereas saveSearchKeyList expects already
        // built SearchTeacherKeyEntityModel rows.
        return repository.saveSearchKeyToLocal(subParams)
    }

    /**
     * 存本地
     */
    suspend fun saveSearchKeyList(subParams: List<SearchTeacherKeyEntityModel>) {
        // The list is forwarded whole, so an empty list still reaches the repository rather than
        // being skipped here.
        return repository.saveSearchKeyList(subParams)
    }

    /**
     * 读取本地搜索记录
     */
    suspend fun getSearchKeysAll(): List<SearchTeacherKeyEntityModel> {
        // The result is a plain list, not an ApiResponse, so callers iterate it directly and need
        // no success check.
        return repository.getSearchKeysAll()
    }

    /**
     * 清空本地搜索记录
     */
    suspend fun clearAll() {
        // The repository's clearAll takes no arguments, so this call cannot be narrowed to only
        // some of the records.
        return repository.clearAll()
    }

    /**
     * 测试
     */
    suspend fun testFinishPay(id: String): ApiResponse<Void> {
        // The id is wrapped as the single positional field of the request Form.
        return repository.testFinishPay(RequestTestPayParam(RequestTestPayParam.Form(id)))
    }

    /**
     * 会话详情
     */
    suspend fun getChatDetail(id: String, filingId: String): ApiResponse<ResponseChatDetailInfo> {
        // filingId is sent under the field name filing, alongside id in the same Cond.
        return repository.getChatDetail(
            RequestChatDetailInfo(
                RequestChatDetailInfo.Cond(
                    id = id,
                    filing = filingId
                )
            )
        )
    }

    /**
     * 消息列表
     */
    suspend fun getMessageList(subParams: RequestChatMessageList): ApiResponse<ResponseChatMessageList> {
        // The caller builds the whole RequestChatMessageList, so any paging of messages is decided
        // outside this class.
        return repository.getMessageList(subParams)
    }

    /**
     * 发送消息
     */
    suspend fun sendMessage(subParams: RequestChatMessage): ApiResponse<Void> {
        // The caller's message request passes through untouched, and the Void-typed response
        // carries no body.
        return repository.sendMessage(subParams)
    }

    /**
     * 支付消息订单
     */
    suspend fun payMessageOrder(subParams: RequestPayMessageOrder): ApiResponse<Void> {
        // The order request passes through untouched, and the result is another Void-typed
        // response.
        return repository.payMessageOrder(subParams)
    }


    /**
     * 共情士预约卡
     */
    suspend fun getConsultCardList(state:Int,sort:Int? =0): ApiResponse<ResponseConsultCardListInfo> {
        // Each call asks for page 1 with size 10 and time 0, so the request never reaches beyond
        // the first ten cards for the given state. sort is 0 when omitted, and passing null
        // explicitly sends a null sort.
        return repository.getConsultCardList(RequestConsultCardListParams(
            cond = RequestConsultCardListParams.Cond(
                state = state,
                sort = sort
            ),
            page = RequestConsultCardListParams.Page(
                page = 1,
                size = 10,
                time = 0
            )
        ))
    }

    /**
     * 获取七牛token
     */
    suspend fun getQiNiuToken(type: String): ApiResponse<ResponseQiNiuTokenInfo> {
        // type is sent as a Form field, not a Cond, even though this call fetches a token.
        return repository.getQiNiuToken(RequestQiNiuTokenParam(RequestQiNiuTokenParam.Form(type = type)))
    }

    /**
     * 共情士预约卡详情
     */
    suspend fun getConsultCardDetail(cardId: String): ApiResponse<ResponseConsultCardDetail> {
        // cardId is placed in cond.id of the same RequestCondIdParam that getFamilyTeacherDetail
        // uses for a teacher id.
        return repository.getConsultCardDetail(RequestCondIdParam(RequestCondIdParam.Cond(id = cardId)))
    }

    /**
     * 激活预约卡
     */
    suspend fun activationConsultCard(sno: String, pwd: String): ApiResponse<Void> {
        // The card number and password are passed into the Form exactly as given, with no trimming
        // or validation here.
        return repository.activationConsultCard(
            RequestActivationCardParam(
                RequestActivationCardParam.Form(
                    pwd = pwd,
                    sno = sno
                )
            )
        )
    }

    /**
     * 兑换预约卡
     */
    suspend fun playConsultCard(tmpl: String, mode: Int): ApiResponse<ResponseConsultPlayCard> {
        // The template string and the integer mode go into one Form, and the response carries a
        // ResponseConsultPlayCard.
        return repository.playConsultCard(
            RequestPlayCardParam(
                RequestPlayCardParam.Form(
                    mode = mode,
                    tmpl = tmpl
                )
            )
        )
    }

    /**
     *选择预约卡列表
     */
    suspend fun getSalesCards(pageNo: Int, time: Long): ApiResponse<ResponseSalesCardsInfo> {
        // The Page block is built from positional arguments and no Cond block is set. The meaning
        // of pageNo, 100 and time therefore depends on the order of Page's constructor parameters,
        // and swapping the two Int parameters there would still compile.
        val request = RequestSalesCardsParam(page = RequestSalesCardsParam.Page(pageNo, 100, time))
        return repository.getSalesCards(request)
    }

    /**
     * 评估列表
     */
    suspend fun getAssessAllTile(tag: String): ApiResponse<ResponseAssessTitleInfo> {
        // tag is sent as tag, the same field name getBasePage fills.
        return repository.getAssessAllTile(RequestAssessTitleParam(RequestAssessTitleParam.Cond(tag = tag)))
    }
    /**
     * 获取地址信息
     */
    suspend fun getDistricts(level: Int): ApiResponse<ResponseDistrictsInfo> {
        // level is the only filter sent, wrapped in a Cond.
        return repository.getDistricts(RequestDistrictsParam(RequestDistrictsParam.Cond(level = level)))
    }
    /**
     * 更换共情士
     */
    suspend fun activationConsultCard(cause: String): ApiResponse<Void> {
        // This overload is told apart from the two-string activationConsultCard only by its single
        // parameter. It sends cause inside a RequestChangeTeacher Form to
        // repository.changeFamilyTeacher.
        return repository.changeFamilyTeacher(
            RequestChangeTeacher(
                RequestChangeTeacher.Form(
                    cause = cause
                )
            )
        )
    }
    /**
     * 获取当前实时通话情况
     */
    suspend fun getRealCallNow(): ApiResponse<ResponseRealCallNowInfo> {
        // This takes no arguments and returns the repository's current-call result unchanged.
        return repository.getRealCallNow()
    }

    /**
     * 开始实时通话
     */
    suspend fun realCallStart(subParams: RequestRealCallStart): ApiResponse<ResponseInitiateConsultation> {
        // The caller's RequestRealCallStart is forwarded as is, with no fields added here.
        return repository.realCallStart(subParams)
    }

    /**
     * 结束实时通话
     */
    suspend fun realCallEnd(subParams: RequestRealCallEnd): ApiResponse<Void> {
        // The caller's RequestRealCallEnd is forwarded as is, and the result is a Void-typed
        // response.
        return repository.realCallEnd(subParams)
    }


    /**
     * 开始评估计划评估
     */
    suspend fun getAssessPlanStart(
        plan: String,
        filing: String,
        mode: Int,
        codes: List<String>
    ): ApiResponse<ResponseAssessStart> {
        // filing, mode, plan and codes go into one Form. codes is forwarded as the given list, so
        // an empty list is sent as an empty list.
        return repository.getAssessPlanStart(
            RequestPlanStart(
                RequestPlanStart.Form(
                    filing = filing,
                    mode =mode ,
                    plan = plan,
                    codes =codes
                )
            )
        )
    }

    /**
     * plan is the only value sent, wrapped in a Cond rather than a Form.
     */
    suspend fun getPlanPapers(plan: String): ApiResponse<ResponsePlanPapers> {
        return repository.getPlanPapers(
            RequestPlanPapers(
                RequestPlanPapers.Cond(
                    plan = plan
                )
            )
        )
    }

    /**
     * paperId becomes the single Form field of the cancel request, and the star-typed response is
     * returned unchanged.
     */
    suspend fun setCancel(paperId: String): ApiResponse<*> {
        return repository.setCancel(RequestCancelAssessParam(RequestCancelAssessParam.Form(paperId)))
    }

    /**
     * duihuanma is sent under the field name code, next to mode and paper in the same Form.
     */
    suspend fun paperPay(paper: String, mode: Int, duihuanma: String): ApiResponse<ResponsePaperPay> {
        return repository.paperPay(RequestPaperPay(
            RequestPaperPay.Form(
                mode = mode,
                paper = paper,
                code = duihuanma
            )
        ))
    }
}

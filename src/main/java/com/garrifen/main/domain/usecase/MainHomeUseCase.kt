/*
 * Turns plain arguments from the home and assessment screens into the request objects that
 * MainRepository expects, then returns the repository's ApiResponse unchanged. Each method is one
 * suspend call, and no state is kept between calls. Several methods hard-code request fields, so
 * callers cannot change them. submitAnswer and the methods without parameters forward straight to
 * the repository.
 */
package com.garrifen.main.domain.usecase

import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.commonmodel.request.RequestAssessStart
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.result.Page
import com.garrifen.main.domain.model.RequestBannerParam
import com.garrifen.main.domain.model.RequestLocationCityParam
import com.garrifen.main.domain.model.RequestPaperDetail
import com.garrifen.main.domain.model.RequestSubmitAnswerParam
import com.garrifen.main.domain.repository.MainRepository

class MainHomeUseCase(private val mainRepository: MainRepository) {

    suspend fun getUserInfo() = mainRepository.getUserInfo()
    /**
     * Sends the same banner condition on every call, because the numeric first field and the
     * one-item list are fixed here.
     */
    suspend fun getBanners() = mainRepository.getBanners(
        RequestBannerParam(RequestBannerParam.Cond(10, listOf("APP_INDEX_TOP_1")))
    )
    suspend fun getFamilyList() = mainRepository.getFamilyList()
    /**
     * All three form values are constants, so every call asks for the same city data.
     */
    suspend fun getLocationCity() = mainRepository.getLocationCity(
        RequestLocationCityParam(RequestLocationCityParam.Form("10", "", 1))
    )
    /**
     * Pages with size GlobalConstants.PAGE_COUNT, so getHotAssess(2, t) sends page 2 with time t.
     * Unlike the search version, the second flag is true and title is null.
     */
    suspend fun getHotAssess(pageNo: Int, time: Long) = mainRepository.getHotAssess(
        RequestHotAssessParam(
            // only the fifth condition field keeps its default
            RequestHotAssessParam.Cond(false, true, 0, null, title = null),
            Page(page = pageNo, size = GlobalConstants.PAGE_COUNT, time = time)
        )
    )

    suspend fun getHotAssessDetail(id: String) =
        mainRepository.getHotAssessDetail(RequestCondIdParam(RequestCondIdParam.Cond(id = id)))

    /**
     * Form receives its values by position as filing, mode, scale, an empty string, then
     * duihuanma. That order differs from this method's parameters, so keep it matched to Form's
     * declaration.
     */
    suspend fun getAssessStart(scale: String, filing: String?, mode: Int, duihuanma: String) =
        mainRepository.getAssessStart(RequestAssessStart(RequestAssessStart.Form(filing, mode, scale, "", duihuanma)))

    suspend fun getAssessPaperDetail(paperId: String) =
        mainRepository.getAssessPaperDetail(RequestPaperDetail(RequestPaperDetail.Cond(id = paperId)))

    suspend fun submitAnswer(subParams: RequestSubmitAnswerParam) =
        mainRepository.submitAnswer(subParams)

    suspend fun getFuncsList(type: String) =
        mainRepository.getFuncsList(RequestNavigationParam(RequestNavigationParam.Cond(type = type)))

    suspend fun getBasePage(tagStr: String) =
        mainRepository.getBasePage(RequestBasePagePram(RequestBasePagePram.Cond(tag = tagStr)))

    suspend fun testFinishPay(id: String) =
        mainRepository.testFinishPay(RequestTestPayParam(RequestTestPayParam.Form(id = id)))

    /**
     * Named arguments send duihuanma into code, so here, unlike in getAssessStart, Form's
     * parameter order does not matter.
     */
    suspend fun paperPay(paper: String, mode: Int, duihuanma: String) =
        mainRepository.paperPay(RequestPaperPay(RequestPaperPay.Form(code = duihuanma, mode = mode, paper = paper)))

    suspend fun getPayState(payId: String) =
        mainRepository.getPayState(RequestPayState(RequestPayState.Cond(id = payId)))

    suspend fun setCancel(paperId: String) =
        mainRepository.setCancel(RequestCancelAssessParam(RequestCancelAssessParam.Form(paper = paperId)))
    suspend fun getFamilyTeacher() =
        mainRepository.getFamilyTeacher()

}

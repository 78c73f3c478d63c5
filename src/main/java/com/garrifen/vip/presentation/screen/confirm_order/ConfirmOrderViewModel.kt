/*
 * Holds the confirm-order state for buying a course. It builds a purchase request from course and
 * receiver details, and loads and saves the user's delivery address as key/value configs. Each
 * operation runs through the base request helper against the use case and publishes its outcome to
 * a LiveData the screen observes. The keys "name", "phone", "city" and "address" are shared by
 * getAddress and saveAddress, so a change on one side must be matched on the other.
 */
package com.garrifen.vip.presentation.screen.confirm_order

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.request.UserConfigParam
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.vip.domain.model.RequestCourseBuy
import com.garrifen.vip.domain.usecase.VipUseCase

class ConfirmOrderViewModel (
    private val mUseCase: VipUseCase
): BaseViewModel(){
    /**
     * Receives the result state of courseBuy.
     */
    var payResult = MutableLiveData<ResultState<ResponsePaperPay>>()
    var refreshResult = MutableLiveData<ResultState<Void>>()
    var name = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var city = MutableLiveData<String>()
    var addressDetail = MutableLiveData<String>()
    var userConfig = MutableLiveData<UserConfigParam.Form>()
    var saveConfig = MutableLiveData<ResultState<Void>>()
    /**
     * 根据课程id购课
     */
    fun courseBuy(courseId:String,subMode:Int,name:String?,phone:String?,address:String?,duihuanma:String){
        // Receiver takes address, name, phone in that order, which differs from this method's
        // parameter order; null values are passed through unchanged.
        val courseBuy = RequestCourseBuy(
            RequestCourseBuy.Form(
                courseId,
                subMode,
                RequestCourseBuy.Form.Receiver(address,name,phone),
                duihuanma
            )
        )
        request({ mUseCase.courseBuy(courseBuy) }, payResult)
    }

    /**
     * 测试完成支付，结果写入 refreshResult
     */
    fun testFinishPay(id:String){
        request({ mUseCase.testFinishPay(id) }, refreshResult,true,"请求中...")
    }

    fun getAddress(){
        // Each field is filled from the first config whose key matches. A missing key leaves that
        // LiveData holding its previous value rather than clearing it.
        request({ mUseCase.getUserConfigData() }){ form ->
            form.configs.firstOrNull { it.key == "name" }?.let {
                name.value = it.value
            }
            form.configs.firstOrNull { it.key == "phone" }?.let {
                phone.value = it.value
            }
            form.configs.firstOrNull { it.key == "city" }?.let {
                city.value = it.value
            }
            form.configs.firstOrNull { it.key == "address" }?.let {
                addressDetail.value = it.value
            }
            userConfig.value = form
        }
    }

    fun saveAddress(name: String, phone: String, city: String, address: String) {
        val nameConfig = UserConfigParam.Form.Config(key = "name", type = 1, value = name)
        val phoneConfig = UserConfigParam.Form.Config(key = "phone", type = 1, value = phone)
        val cityConfig = UserConfigParam.Form.Config(key = "city", type = 1, value = city)
        val addressConfig = UserConfigParam.Form.Config(key = "address", type = 1, value = address)
        // All four entries go in one request, each with type 1, and the result state lands in
        // saveConfig.
        request({ mUseCase.saveUserConfigData(UserConfigParam(form = UserConfigParam.Form(configs =
            listOf(
                nameConfig,phoneConfig,cityConfig,addressConfig
            )
        ))) }, saveConfig, true)
    }

}

/*
 * Drives phone login: toGetVcode requests a captcha for phoneNum, keeps the returned CaptchaInfo
 * and its vcode, and runs a countdown that blocks the tapped view and updates cuntDownStr. toLogin
 * depends on that stored captcha. On success it caches the token and calls getConfigs, which
 * caches a menu flag, navigates to the main screen and sets isLogin.
 */
package com.garrifen.login.presentation.screen.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.response.ConfigInfo
import com.garrifen.login.data.datasource.api.response.LoginUserResponse
import com.garrifen.login.domain.model.RequestCaptchaParam
import com.garrifen.login.domain.usecase.GetLoginInfoUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 登陆的viewModel
 *
 */
class LoginViewModel(private val loginInfoUseCase: GetLoginInfoUseCase) : BaseViewModel() {

    val cuntDownStr: MutableLiveData<String> = MutableLiveData("获取验证码")

    val phoneNum: MutableLiveData<String> = MutableLiveData()

    val isLogin: MutableLiveData<Boolean> = MutableLiveData()

    //图形随机码
    val vCode: MutableLiveData<String> = MutableLiveData()

    //短信的验证码
    val mCode: MutableLiveData<String> = MutableLiveData()

    //验证码信息
    private var captchaInfo: CaptchaInfo? = null

    /**
     * 去登陆
     */
    fun toLogin() {
        // captchaInfo is set only by a successful captcha response, so logging in earlier stops
        // here with a toast.
        if(captchaInfo == null){
            ToastUtil.showToast("请获取验证码信息")
            return
        }

        // phoneNum and vCode are force-unwrapped, so a null value throws here; mCode is passed on
        // even when null.
        request(block = {loginInfoUseCase.toLogin(captchaInfo!!, phoneNum.value!!,vCode.value!!, mCode.value) },
            onSucceed = { loginData ->
                Timber.d(" user token ${loginData.user.token}")
                CacheUtil.saveStringData("token", loginData.user.token)

                getConfigs()
            }, onFailed = { error ->
                ToastUtil.showToast(error.message)
            })

    }

    private fun getConfigs() {
        // all_menus is true only when some config has key Consult.Flag and a true value; no
        // onFailed handler is given here.
        request(block = { loginInfoUseCase.getConfigs() }, onSucceed = { configInfo ->
            val consultFlag = configInfo.configs.any { it.key == "Consult.Flag" && it.value }
            CacheUtil.saveBooleanData("all_menus", consultFlag)
            ARouter.getInstance().build("/main/MainActivity").navigation()

            isLogin.value = true
        })
    }

    /**
     * 去获取验证码
     *
     */
    fun toGetVcode(view: View) {
        // phoneNum.value is passed unchecked and may be null.
        val param = RequestCaptchaParam(
            RequestCaptchaParam.Form(phoneNum.value, term = 1, type = 1)
        )

        request(block = { loginInfoUseCase.getCaptcha(param) }, onSucceed = { data ->
            vCode.value = data.vcode
            captchaInfo = data
        }, onFailed = { error ->
            Timber.e("获取验证码失败..." + error)
            ToastUtil.showToast(error.message)
        }, showLoadingDialog = true)

        // The countdown starts at once, alongside the captcha request rather than after its
        // result.
        viewModelScope.launch {
            flow {
                val startTime = 60
                (startTime downTo 0).forEach {
                    // The delay comes before each emit, so 60 first shows after one second and the
                    // 61 values from 60 to 0 take about 61 seconds.
                    delay(1000)
                    emit(it)
                }
            }.onStart {
                Timber.i("倒计时开始...")
                view.isClickable = false
            }.onCompletion {
                // onCompletion runs on normal end, error or cancellation, so the view is
                // re-enabled and the label reset in each case.
                Timber.i("倒计时结束...")
                view.isClickable = true
                cuntDownStr.value = "获取验证码"

            }.catch {
                view.isClickable = true
                Timber.e("倒计时错误" + it)
            }.collect {
                // For example, 45 becomes "45秒后重发".
                cuntDownStr.value = String.format("%d秒后重发", it)
            }
        }
    }

}

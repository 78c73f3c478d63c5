/*
 * Login screen that checks input on click and hands the captcha request and the login itself to
 * LoginViewModel, sharing its state through data binding. initData sets up the observer and the
 * listeners, and the activity closes itself once the view model reports a login.
 */
package com.garrifen.login.presentation.screen.login

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_login.R
import com.garrifen.feature_login.databinding.ActivityLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseDBActivity<ActivityLoginBinding>(R.layout.activity_login) {
    private val loginViewModel: LoginViewModel by viewModel()

    override fun onBindViewModel(): BaseViewModel {
        // Giving the binding this same instance lets the layout bind to the phoneNum and vCode
        // values that the click handlers read.
        mDatabind.vm = loginViewModel
        return loginViewModel
    }

    override fun initData() {
        loginViewModel.isLogin.observe(this){
            if (it){
                finish()
            }
        }
        // The two extra rows stay hidden unless the cached all_menus flag is true; a missing value
        // counts as false.
        if (CacheUtil.getBooleanData("all_menus",false)) {
            mDatabind.llOther.visibility = View.VISIBLE
            mDatabind.llOhterWx.visibility = View.VISIBLE
        }
        mDatabind.tvXieyi.setOnClickListener {
            ARouter.getInstance().build("/basepage/PolicyActivity").withString("tagStr","Agreement").navigation()
        }
        mDatabind.tvZhengce.setOnClickListener {
            ARouter.getInstance().build("/basepage/PolicyActivity").withString("tagStr","Policy").navigation()
        }
        mDatabind.tvVcode.setOnClickListener {
            val phoneStr = loginViewModel.phoneNum.value
            // The phone number must be exactly 11 characters; a 10-character entry shows a toast
            // and stops.
            if (phoneStr.isNullOrEmpty() || phoneStr.length != 11) {
                ToastUtil.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!mDatabind.checkbox.isChecked){
                // Confirming the dialog counts as accepting the agreement
                DialogUtils.show(this,"提示：","是否已经认真阅读并同意用户协议与隐私政策"){ di, i ->
                    mDatabind.checkbox.isChecked = true
                    // Here it is the clicked view from the outer listener, because this lambda
                    // names its own parameters.
                    loginViewModel.toGetVcode(it)
                }
                return@setOnClickListener
            }
            loginViewModel.toGetVcode(it)


        }
        mDatabind.btLogin.setOnClickListener {
            // Unlike the captcha button, login offers no dialog; an unchecked box only shows a
            // toast.
            if (!mDatabind.checkbox.isChecked){
                ToastUtil.showToast("请先阅读并同意用户协议")
                return@setOnClickListener
            }
            val phoneStr = loginViewModel.phoneNum.value
            if (phoneStr.isNullOrEmpty() || phoneStr.length != 11) {
                ToastUtil.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            val pwStr = loginViewModel.vCode.value
            // Codes shorter than 4 characters, such as 123, are rejected, while 1234 passes.
            if (pwStr.isNullOrEmpty() || pwStr.length < 4) {
                ToastUtil.showToast("请输入正确的验证码")
                return@setOnClickListener
            }
            loginViewModel.toLogin()

        }
    }
}

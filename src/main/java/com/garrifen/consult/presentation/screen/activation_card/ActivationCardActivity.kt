/*
 * Screen for activating a consultation card. A button tap validates the trimmed card number and
 * password, then asks ActivationCardViewModel to activate the card. The observed refreshResult
 * decides the outcome: success flags that user info needs refreshing, shows a toast and closes the
 * screen, while failure shows the error message and keeps the screen open.
 */
package com.garrifen.consult.presentation.screen.activation_card

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.Observer
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityCardActivationBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/activation_card/ActivationCardActivity")
class ActivationCardActivity : BaseDBActivity<ActivityCardActivationBinding>(R.layout.activity_card_activation) {

    private val mViewModel: ActivationCardViewModel by viewModel()

    /**
     * Hands the Koin-injected view model to the base activity.
     */
    override fun onBindViewModel(): BaseViewModel = mViewModel

    override fun initData() {
        mDatabind.included.tvTitle.text = "激活咨询卡"
        mDatabind.included.actionBack.setOnClickListener { finish() }

        mDatabind.btAction.setOnClickListener {
            val cardNo = mDatabind.etCardNum.text.toString().trim()
            val cardPwd = mDatabind.etPassword.text.toString().trim()

            // The card number is checked first, so when both fields are blank only its prompt
            // shows.
            if (cardNo.isBlank()) {
                ToastUtil.showToast("请输入卡号！")
                return@setOnClickListener
            }
            if (cardPwd.isBlank()) {
                ToastUtil.showToast("请输入密码！")
                return@setOnClickListener
            }


            mViewModel.activationConsultCard(cardNo, cardPwd)

        }

        // Observed once, so each tap's result is handled once.
        mViewModel.refreshResult.observe(this, Observer {
            parseState(it,
                {
                    // Set before finish() so anything observing this flag can reload user info
                    // after activation.
                    AppManager.isRefreshUserInfo.value = true
                    ToastUtil.showToast("激活成功")
                    finish()
                },
                {
                    ToastUtil.showToast(it.errorMsg)
                })
        })
    }

}

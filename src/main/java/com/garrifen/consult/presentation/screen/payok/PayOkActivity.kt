/*
 * Shows a payment-success screen with an optional time taken from the intent's "time" extra. The
 * back action and the main button both close the activity, and the button shows a toast first.
 */
package com.garrifen.consult.presentation.screen.payok

import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityPayOkBinding

class PayOkActivity : BaseDBActivity<ActivityPayOkBinding>(R.layout.activity_pay_ok){


    override fun initData() {
        mDatabind.included.actionBack.setOnClickListener {
            finish()
        }
        val time: String? = intent.getStringExtra("time")
        // Without the extra, tvTime keeps the text from the layout.
        time?.let { mDatabind.tvTime.setText(it) }
        mDatabind.btLogin.setOnClickListener {
            ToastUtil.showToast("已提醒")
            finish()
        }
    }

    /**
     * The screen binds no view model.
     */
    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

}

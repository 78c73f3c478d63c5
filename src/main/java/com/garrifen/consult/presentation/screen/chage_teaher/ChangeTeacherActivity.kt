/*
 * Shows the form for requesting a consultant change. The intent extras "state", "memo" and "cause"
 * set the initial text, button label and note. A confirmed, non-empty reason goes to
 * ChangeTeacherViewModel.subText. The activity then watches refreshResult to report the outcome
 * and closes itself on success.
 */
package com.garrifen.consult.presentation.screen.chage_teaher

import android.view.View
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityChangeTeacherBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeTeacherActivity : BaseDBActivity<ActivityChangeTeacherBinding>(R.layout.activity_change_teacher) {
    private val mViewModel by viewModel<ChangeTeacherViewModel>()

    override fun onBindViewModel(): BaseViewModel = mViewModel

    override fun initData() {
        mDatabind.included.tvTitle.text = "更换咨询师"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        // A missing extra defaults to 0, which falls into the else branch and shows a blank form
        // with the submit label.
        val state = intent.getIntExtra("state", 0)
        val memo = intent.getStringExtra("memo")
        val cause = intent.getStringExtra("cause")
        // state 1: application under review, 3: application rejected
        when (state) {
            1 -> {
                mDatabind.etText.setText(cause)
                mDatabind.btLogin.text = "审核中"
                mDatabind.tvMemo.visibility = View.GONE
            }

            3 -> {
                mDatabind.etText.setText(cause)
                mDatabind.btLogin.text = "提交更换申请"
                mDatabind.tvMemo.text = "您的更换咨询师申请未通过审核: $memo"
                mDatabind.tvMemo.visibility = View.VISIBLE
            }

            else -> {
                mDatabind.btLogin.text = "提交更换申请"
                mDatabind.tvMemo.visibility = View.GONE
            }
        }
        // The handler uses the state read once in initData, so a screen opened with state 1
        // refuses every submit for its whole lifetime.
        mDatabind.btLogin.setOnClickListener {
            if (state == 1) {
                ToastUtil.showToast("审核中，无法提交")
                return@setOnClickListener
            }

            // Trimming means a reason of only whitespace counts as empty and is refused before any
            // dialog appears.
            val text = mDatabind.etText.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入更换原因")
                return@setOnClickListener
            }
            // subText is called only inside this dialog callback, so no request is sent until it
            // fires.
            DialogUtils.show(this, "温馨提醒", "请确认提交更换申请?", null) { _, _ ->
                mViewModel.subText(text)
            }
        }
        // The activity is the lifecycle owner of this observer. parseState passes the first lambda
        // for the success path and the second, which reads errorMsg, for failures.
        mViewModel.refreshResult.observe(this) { resultState ->
            parseState(resultState, {
                // The shared isRefreshUserInfo value is set before finish, so anything observing
                // it can react after this screen closes.
                AppManager.isRefreshUserInfo.value = true
                ToastUtil.showToast("提交成功")
                finish()
            }, {
                ToastUtil.showToast(it.errorMsg)
            })
        }
    }

}

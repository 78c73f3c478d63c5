/*
 * Handles the option sheet. Positions 0 and 1 set isPayWX and then start the assessment plan for
 * the activity's paperId and filingId with the value 31 or 21. Any other position opens an input
 * dialog whose entered code is sent with the value 99.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_base.R

class ChatDetailActivitySheetClickListener(private val activity: ChatDetailActivity) :
    DialogSheet.OnSheetClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                activity.isPayWX = false
                // When paperId is null nothing is requested, but isPayWX has already been updated.
                activity.paperId?.let {
                    activity.mViewModel.assessPlanStart(it, activity.filingId, 31, listOf())
                }
            }

            1 -> {
                activity.isPayWX = true
                activity.paperId?.let {
                    activity.mViewModel.assessPlanStart(it, activity.filingId, 21, listOf())
                }
            }

            else -> { //兑换码
                MaterialAlertDialogBuilder(activity)
                    .setView(R.layout.dialog_input)
                    .setTitle("兑换券支付")
                    .setPositiveButton(R.string.action_confirm) { dialog: DialogInterface, _: Int ->
                        val editText = (dialog as AlertDialog).findViewById<EditText>(R.id.et_duihuanma)
                        // The input is trimmed, so a code of only spaces counts as empty and shows
                        // a toast instead of sending a request. The dialog still closes either
                        // way.
                        val code = editText?.text.toString().trim()
                        if (code.isEmpty()) {
                            ToastUtil.showToast("请输入兑换码")
                        } else {
                            activity.mViewModel.assessPlanStart(activity.paperId, activity.filingId, 99, listOf(code))
                        }
                    }.show()
            }
        }
    }

}

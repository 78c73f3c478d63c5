/*
 * Maps a tapped payment-sheet row to a paper payment request. Row 0 clears isPayWX and requests
 * code 31, and row 1 sets isPayWX and requests code 21. Any other row opens a voucher dialog that
 * sends code 99 with the entered code. The pay result handler later reads isPayWX to choose the
 * payment app.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_base.R

fun ChatDetailActivity.getPayOptionClickListener() = object : DialogSheet.OnSheetClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                isPayWX = false
                paperId?.let { mViewModel.paperPay(it, 31, "") }
            }
            1 -> {
                isPayWX = true
                paperId?.let { mViewModel.paperPay(it, 21, "") }
            }
            else -> {
                MaterialAlertDialogBuilder(this@getPayOptionClickListener)
                    .setView(R.layout.dialog_input)
                    .setTitle("兑换券支付")
                    .setPositiveButton(R.string.action_confirm) { dialog, _ ->
                        val edit = (dialog as AlertDialog).findViewById<EditText>(R.id.et_duihuanma)
                        // A blank or whitespace-only entry shows a prompt and sends nothing, but
                        // the dialog still closes because the positive button dismisses it.
                        val dhCode = edit?.text.toString().trim()
                        if (dhCode.isEmpty()) {
                            ToastUtil.showToast("请输入兑换码")
                        } else {
                            mViewModel.paperPay(paperId, 99, dhCode)
                        }

                    }
                    .show()
            }
        }
    }
}

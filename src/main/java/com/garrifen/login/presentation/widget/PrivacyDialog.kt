/*
 * Builds a privacy dialog whose content view is set at construction.
 */
package com.garrifen.login.presentation.widget

import android.app.Dialog
import android.content.Context
import com.garrifen.feature_login.databinding.DialogPrivacyBinding

/**
 * 隐私政策弹窗，内容在创建时就设置好，调用方 show 之前即可 findViewById
 */
class PrivacyDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogPrivacyBinding.inflate(layoutInflater).root)
        // Back and outside taps do not dismiss it.
        setCancelable(false)
    }
}

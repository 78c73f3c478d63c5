/*
 * Maps the selection panel's action string to activity calls. Audio and Video set isAudio before
 * requesting a real call, so the later real-call callback reads the right flag. Camera and Picture
 * start image capture or picking. An unknown or null action does nothing.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil

class ChatDetailActivitySelectActionListener(private val activity: ChatDetailActivity) :
    ChatDetailActivity.SelectPanel.OnActionListener {
    override fun onSelected(action: String?) {
        when (action) {
            "Audio" -> {
                activity.isAudio = true
                activity.mViewModel.getRealCallNow(true)
            }

            "Video" -> {
                activity.isAudio = false
                activity.mViewModel.getRealCallNow(true)
            }

            "Camera" -> {
                activity.imageTake()
            }

            "Picture" -> {
                activity.imageFile()
            }

            "Create" -> {
                ToastUtil.showToast("Create")
            }

            "Payment" -> {

            }
        }
    }

}

/*
 * Takes an upload-token response and uploads the activity's selected media through uploadManager,
 * showing a loading indicator until the completion callback runs. On success, the media's MIME
 * type picks the message kind and the resulting URL is sent as a chat message. On failure, a toast
 * appears instead.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.commonmodel.response.ResponseQiNiuTokenInfo
import com.garrifen.base.common.utils.ToastUtil
import java.util.Date

/**
 * Uploads the selected media (its compressed file, else its own file) under
 * "psy6/chat/yyyy/MM/dd/fileName" with the returned token, then sends domain + "/" + key as a chat message.
 */
fun ChatDetailActivity.withUploadResultHandler() =
    object : (ResponseQiNiuTokenInfo?) -> Unit {
        override fun invoke(it: ResponseQiNiuTokenInfo?) {
            // With no media selected, the handler returns before showing any loading indicator or
            // starting an upload.
            val localMedia = localMedia ?: return
            val now = DateKit.format(Date(), "yyyy/MM/dd")
            val key = "psy6/chat/$now/" + localMedia.fileName
            showLoading("上传中...")
            uploadManager.put(
                localMedia.compressPath ?: localMedia.realPath,
                key,
                it?.qiniu?.token,
                { _, info, _ ->
                    dismissLoading()
                    if (!info.isOK) return@put ToastUtil.showToast("文件无法上传")
                    val thisMime = this@withUploadResultHandler.localMedia!!.mimeType
                    // Matches by MIME prefix: "image/jpeg" gives "Image", "audio/mpeg" gives
                    // "Audio", and anything not video, image or audio gives "File".
                    val type = when {
                        thisMime.startsWith("video") -> {
                            "Video"
                        }
                        thisMime.startsWith("image") -> {
                            "Image"
                        }
                        thisMime.startsWith("audio") -> {
                            "Audio"
                        }
                        else -> {
                            "File"
                        }
                    }
                    sendImageOrVideo(type, it?.qiniu?.domain + "/" + key)

                }, null
            )
        }
    }

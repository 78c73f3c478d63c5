/*
 * Wraps the Qiniu upload credentials in one nested object, held under the single qiniu field.
 */
package com.garrifen.base.commonmodel.response

/**
 * 七牛上传凭证
 */
data class ResponseQiNiuTokenInfo(
    val qiniu: Qiniu,
) {
    data class Qiniu(
        val domain: String,
        val expire: Int,
        val fileid: String,
        val prefix: String,
        val token: String,
    )
}

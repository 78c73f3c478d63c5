/*
 * Turns the update-check response into an UpdateEntity by comparing the server's version code with
 * the installed one.
 */
package com.garrifen.base.common.utils

import android.content.Context
import com.garrifen.base.common.viewmodel.CustomResult
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

class CustomUpdateParser(val context: Context) : IUpdateParser{
    override fun parseJson(json: String): UpdateEntity? {
        val result = GsonUtil.strToBean(json, CustomResult::class.java)
        val versionCode= UpdateUtils.getVersionCode(context)
        result?.let {
            // An update is flagged only when the server code is strictly greater: server 12
            // against installed 11 gives true, and 11 against 11 gives false. The size is a fixed
            // value, not read from the response.
            val updateEntity = UpdateEntity()
                .setHasUpdate(it.data.code > versionCode)
                .setVersionCode(it.data.code)
                .setVersionName(it.data.name)
                .setUpdateContent(result.data.memo)
                .setDownloadUrl(result.data.url)
                .setSize(42L * 1024)
            return updateEntity
        }
        return null
    }

    override fun parseJson(json: String?, callback: IUpdateParseCallback?){

    }

    /**
     * Reports synchronous parsing, which pairs with the one-argument parseJson above.
     */
    override fun isAsyncParser(): Boolean {
        return false
    }
}

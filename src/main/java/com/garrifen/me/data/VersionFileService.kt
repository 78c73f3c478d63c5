package com.garrifen.me.data

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import java.io.IOException

/**
 * Fetches XUpdate's version file. The url (the setting update_url) is resolved against the app's base URL, so the
 * check reaches the same server as the Retrofit services.
 */
class VersionFileService : IUpdateHttpService, KoinComponent {
    private val retrofit: Retrofit by inject()
    private val client: OkHttpClient by inject()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val target = retrofit.baseUrl().resolve(url)
        if (target == null) {
            callBack.onError(IllegalArgumentException("bad version url: $url"))
            return
        }
        client.newCall(Request.Builder().url(target).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) callBack.onSuccess(it.body?.string() ?: "")
                else callBack.onError(IOException("HTTP ${it.code} for $target"))
            }
        })
    }
}

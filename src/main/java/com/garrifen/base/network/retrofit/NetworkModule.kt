/*
 * Builds the networking stack: a Gson instance, an OkHttp client whose interceptor stamps every
 * outgoing request with the stored token, and a Retrofit instance combining both through a Gson
 * converter. The token is read from CacheUtil on each request, so a new login takes effect without
 * rebuilding the client. Retrofit rejects a base URL that does not end with a slash.
 */
package com.garrifen.base.network.retrofit

import android.content.Context
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.feature_base.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 每个请求都带上登录保存的 token
 */
fun buildOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor { chain ->
        val token = CacheUtil.getStringData(GlobalConstants.TOKEN, "") ?: ""
        // header() replaces any value already set under that name; with no stored token the header
        // is still sent, with an empty value.
        chain.proceed(chain.request().newBuilder().header(GlobalConstants.TOKEN, token).build())
    }
    .build()

/**
 * 服务器地址是设置 base_url（res/values/settings.xml），系统属性 heartservice.base_url 可以覆盖它
 */
fun buildRetrofit(context: Context, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("heartservice.base_url") ?: context.getString(R.string.base_url))
    .client(client)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()

fun buildGson(): Gson = GsonBuilder().create()

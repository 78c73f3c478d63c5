package com.garrifen.base

import com.garrifen.base.network.retrofit.buildGson
import com.garrifen.base.network.retrofit.buildOkHttpClient
import com.garrifen.base.network.retrofit.buildRetrofit
import org.koin.dsl.module

/**
 * Gson, OkHttp and Retrofit for every part's services; the Context comes from androidContext().
 */
val baseModule = module {
    single { buildGson() }
    single { buildOkHttpClient() }
    single { buildRetrofit(get(), get(), get()) }
}

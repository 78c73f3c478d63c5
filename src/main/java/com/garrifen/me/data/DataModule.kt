package com.garrifen.me.data

import com.garrifen.me.data.api.service.MeServiceApi
import com.garrifen.me.data.repositoryImpl.MeRepositoryImpl
import com.garrifen.me.domain.repository.MeRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The "me" part's data layer: the Retrofit service and the repository over it (MeUseCase needs it).
 */
val dataModule = module(createdAtStart = false) {
    single<MeServiceApi> {
        get<Retrofit>().create(MeServiceApi::class.java)
    }

    single<MeRepository> {
        MeRepositoryImpl(get())
    }
}

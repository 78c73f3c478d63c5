/*
 * Registers the assess service and its repository as Koin singletons that are created lazily, on
 * first lookup, with the repository wrapping the service.
 */
package com.garrifen.assess.data

import com.garrifen.assess.data.api.service.AssessServiceApi
import com.garrifen.assess.data.repositoryimpl.AssessRepositoryImpl
import com.garrifen.assess.domain.repository.AssessRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val dataModule = module(createdAtStart = false) {
    single<AssessServiceApi> {
        // Needs a Retrofit single from another loaded module; if none exists, this lookup fails
        // the first time the service is resolved.
        get<Retrofit>().create(AssessServiceApi::class.java)
    }

    single<AssessRepository> {
        AssessRepositoryImpl(get())
    }
}

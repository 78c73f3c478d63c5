/*
 * Koin module that registers the domain layer's dependencies.
 */
package com.garrifen.consult.domain

import com.garrifen.consult.domain.usecase.ConsultUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val domainModule = module {

    // singleOf makes one shared ConsultUseCase and fills its constructor arguments from Koin.
    singleOf(::ConsultUseCase)
}

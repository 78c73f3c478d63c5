/*
 * Registers MainHomeUseCase and SearchActivityUseCase as Koin singletons, each built from its
 * constructor with parameters resolved by Koin.
 */
package com.garrifen.main.domain

import com.garrifen.main.domain.usecase.MainHomeUseCase
import com.garrifen.main.domain.usecase.SearchActivityUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val domainModule = module {
    singleOf(::MainHomeUseCase)
    singleOf(::MainHomeUseCase)
    singleOf(::SearchActivityUseCase)
}

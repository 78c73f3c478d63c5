/*
 * Registers AssessUseCase as a lazily created Koin singleton.
 */
package com.garrifen.assess.domain

import com.garrifen.assess.domain.usecase.AssessUseCase

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val domainModule = module(createdAtStart = false) {
    singleOf(::AssessUseCase)

}

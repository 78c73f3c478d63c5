/*
 * Koin module registering one shared MeUseCase, its dependency resolved by get().
 */
package com.garrifen.me.domain

import com.garrifen.me.domain.usecase.MeUseCase
import org.koin.dsl.module

val domainModule = module {
    single { MeUseCase(get()) }
}

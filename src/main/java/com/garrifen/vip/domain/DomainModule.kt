/*
 * Registers a single shared VipUseCase in Koin, built from one dependency that Koin resolves.
 */
package com.garrifen.vip.domain

import com.garrifen.vip.domain.usecase.VipUseCase
import org.koin.dsl.module

val domainModule = module {
    single { VipUseCase(get()) }
}

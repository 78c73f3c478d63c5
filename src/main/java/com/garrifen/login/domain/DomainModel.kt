/*
 * Registers one shared GetLoginInfoUseCase in Koin, resolving its constructor argument through
 * get().
 */
package com.garrifen.login.domain

import com.garrifen.login.domain.usecase.GetLoginInfoUseCase
import org.koin.dsl.module

val domainModule = module {
    single {
        GetLoginInfoUseCase(get())
    }
}

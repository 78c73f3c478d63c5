/*
 * Koin module that builds LoginViewModel by constructor reference, resolving its dependencies.
 */
package com.garrifen.login.presentation

import com.garrifen.login.presentation.screen.login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val presentationModule = module {
   viewModelOf(::LoginViewModel)
}

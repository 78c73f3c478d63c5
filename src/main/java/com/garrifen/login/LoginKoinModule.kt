/*
 * Bundles the login presentation, domain and data Koin modules so they can be loaded together.
 */
package com.garrifen.login

import com.garrifen.login.data.datamodule
import com.garrifen.login.domain.domainModule
import com.garrifen.login.presentation.presentationModule

import org.koin.core.module.Module

val loginModule: List<Module> = listOf(presentationModule, domainModule, datamodule)

package com.garrifen.base

import org.koin.dsl.module

/**
 * Empty Koin module: it registers no definitions, so nothing can be resolved from it.
 */
val baseModule = module {
}

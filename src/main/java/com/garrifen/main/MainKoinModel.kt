/*
 * Groups the presentation, data and domain Koin modules into one list.
 */
package com.garrifen.main

import com.garrifen.main.data.datamodule
import com.garrifen.main.domain.domainModule
import com.garrifen.main.presentation.presentationModule

val mainModule = listOf(presentationModule, datamodule, domainModule)

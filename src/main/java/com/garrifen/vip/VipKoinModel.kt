/*
 * Combines the presentation, data and domain Koin modules into one list for loading together.
 */
package com.garrifen.vip

import com.garrifen.vip.data.datamodule
import com.garrifen.vip.domain.domainModule
import com.garrifen.vip.presentation.presentationModule

val vipModule = listOf(presentationModule, datamodule,domainModule)

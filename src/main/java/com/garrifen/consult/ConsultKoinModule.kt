/*
 * Collects the data, domain and presentation Koin modules into one list to load together.
 */
package com.garrifen.consult

import com.garrifen.consult.data.dataModule
import com.garrifen.consult.domain.domainModule
import com.garrifen.consult.presentation.presentationModule

val consultKoinModule = listOf(dataModule, domainModule, presentationModule)

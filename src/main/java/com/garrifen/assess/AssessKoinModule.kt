/*
 * Combines the data, domain and presentation Koin modules into one list so they can be loaded
 * together.
 */
package com.garrifen.assess

import com.garrifen.assess.data.dataModule
import com.garrifen.assess.domain.domainModule
import com.garrifen.assess.presentation.presentationModule

val assessKoinModule = listOf(
    dataModule, domainModule, presentationModule
)

package com.garrifen.me

import com.garrifen.me.data.dataModule
import com.garrifen.me.domain.domainModule
import com.garrifen.me.presentation.presentationModule

/**
 * Lists the "me" part's data, domain and presentation modules so the Application loads them in one call.
 */
val meKoinModule = listOf(
    dataModule, domainModule, presentationModule
)

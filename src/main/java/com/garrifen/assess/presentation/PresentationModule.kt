/*
 * Registers the three assessment screen view models with Koin, so each screen gets an instance
 * built with its constructor dependencies resolved from the container.
 */
package com.garrifen.assess.presentation

import com.garrifen.assess.presentation.screen.allassess.AssessAllDataViewModel
import com.garrifen.assess.presentation.screen.allassess.AssessListFragmentViewModel
import com.garrifen.assess.presentation.screen.home.AssessHomeViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val presentationModule = module(createdAtStart = false) {

    viewModelOf(::AssessHomeViewModel)
    viewModelOf(::AssessAllDataViewModel)
    viewModelOf(::AssessListFragmentViewModel)

}

/*
 * Declares a Koin module of screen view model factories; once loaded into Koin, each view model is
 * built on request, with constructor arguments filled from other definitions.
 */
package com.garrifen.main.presentation

import com.garrifen.main.presentation.screen.assessanswer.AnswerResultViewModel
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerViewModel
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailViewModel
import com.garrifen.main.presentation.screen.assessselect.AssessSelectViewModel
import com.garrifen.main.presentation.screen.basepage.PolicyViewModel
import com.garrifen.main.presentation.screen.home.HomeFragmentViewModel
import com.garrifen.main.presentation.screen.search.SearchViewModel
import com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val presentationModule = module {

    // viewModelOf takes the constructor reference and resolves each parameter by type.
    viewModelOf(::HomeFragmentViewModel)
    // Explicit lambda form, where the single get() supplies the one constructor argument by its
    // type.
    viewModel {
        AssessDetailViewModel(
            get()
        )
    }
    viewModelOf(::AssessSelectViewModel)
    viewModelOf(::AssessAnswerViewModel)
    viewModelOf(::AnswerResultViewModel)
    viewModelOf(::ToolPageViewModel)
    viewModelOf(::PolicyViewModel)

    viewModelOf(::SearchViewModel)

}

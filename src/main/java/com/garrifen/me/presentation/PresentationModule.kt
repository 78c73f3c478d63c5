/*
 * Registers the profile screens' view models with Koin, and builds each one around a MeUseCase
 * that Koin resolves from its graph. The MeUseCase must therefore be declared in a module that is
 * loaded as well.
 */
package com.garrifen.me.presentation

import com.garrifen.me.domain.usecase.MeUseCase
import com.garrifen.me.presentation.screen.assessreport.MyAssessReportViewModel
import com.garrifen.me.presentation.screen.mainpage.MeViewModel
import com.garrifen.me.presentation.screen.member.MemberViewModel
import com.garrifen.me.presentation.screen.membermodify.MemberAddViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val presentationModule = module {

    // With factory, Koin builds a new MemberViewModel on each lookup and does not keep it in a
    // ViewModelStore the way the viewModel entries below do.
    factory<MemberViewModel> {
        MemberViewModel(get<MeUseCase>())
    }

    viewModel<MemberAddViewModel> {
        MemberAddViewModel(get<MeUseCase>())
    }

    viewModel<MyAssessReportViewModel> {
        MyAssessReportViewModel(get<MeUseCase>())
    }

    viewModel<MeViewModel> {
        MeViewModel(get<MeUseCase>())
    }
}

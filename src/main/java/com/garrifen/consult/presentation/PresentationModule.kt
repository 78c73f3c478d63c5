/*
 * Declares the Koin module that builds the consult feature's screen view models. When a screen
 * asks with by viewModel(), viewModelOf creates the instance from the constructor reference and
 * fills each constructor parameter from definitions elsewhere in the container. The instance then
 * lives as long as that screen's ViewModelStore.
 */
package com.garrifen.consult.presentation

import com.garrifen.consult.presentation.screen.activation_card.ActivationCardViewModel
import com.garrifen.consult.presentation.screen.chage_teaher.ChangeTeacherViewModel
import com.garrifen.consult.presentation.screen.consult_card.ConsultCardViewModel
import com.garrifen.consult.presentation.screen.home.ConsultViewModel
import com.garrifen.consult.presentation.screen.litav_list.LitAvListFragmentViewModel
import com.garrifen.consult.presentation.screen.litav_list.LitAvListViewModel
import com.garrifen.consult.presentation.screen.liteav.ChatVideoViewModel
import com.garrifen.consult.presentation.screen.liteav.ConsultReserveRealViewModel
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveViewModel
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailVieModel
import com.garrifen.consult.presentation.screen.search.SearchTeacherViewModel
import com.garrifen.consult.presentation.screen.treehole.my_confide_hall.MyConfideHallViewModel
import com.garrifen.consult.presentation.screen.treehole.my_confide_list.MyConfideListViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

// Each view model is built from the shared ConsultUseCase (the two tree-hole ones take nothing).
val presentationModule = module {
    // Thirteen distinct types are listed, each once. A screen that asks for an unlisted type, or
    // for a type whose parameter has no definition, fails only when that screen first asks.
    viewModelOf(::ConsultViewModel)
    viewModelOf(::SearchTeacherViewModel)
    viewModelOf(::ConsultReserveViewModel)
    viewModelOf(::ReserveDetailVieModel)
    viewModelOf(::ConsultCardViewModel)
    viewModelOf(::ActivationCardViewModel)
    viewModelOf(::ChangeTeacherViewModel)
    viewModelOf(::LitAvListViewModel)
    viewModelOf(::LitAvListFragmentViewModel)
    viewModelOf(::MyConfideHallViewModel)
    viewModelOf(::MyConfideListViewModel)
    viewModelOf(::ChatVideoViewModel)
    viewModelOf(::ConsultReserveRealViewModel)
}

/*
 * Main-page view model that keeps the MeUseCase passed in at construction.
 */
package com.garrifen.me.presentation.screen.mainpage

import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.me.domain.usecase.MeUseCase

class MeViewModel(private val meUseCase: MeUseCase) : BaseViewModel() {
    fun checkVersionData(){
    }

}

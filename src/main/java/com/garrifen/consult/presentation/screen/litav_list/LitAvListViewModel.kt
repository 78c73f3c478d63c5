/*
 * Holds a ConsultUseCase but adds no state or methods beyond BaseViewModel.
 */
package com.garrifen.consult.presentation.screen.litav_list

import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.domain.usecase.ConsultUseCase

class LitAvListViewModel(
    private val useCase: ConsultUseCase
) : BaseViewModel()

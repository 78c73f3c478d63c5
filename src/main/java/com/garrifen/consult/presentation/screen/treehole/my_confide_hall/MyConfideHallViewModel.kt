/*
 * Hall view model, with nothing beyond what BaseViewModel provides.
 */
package com.garrifen.consult.presentation.screen.treehole.my_confide_hall

import com.garrifen.base.common.viewmodel.BaseViewModel

class MyConfideHallViewModel :BaseViewModel()

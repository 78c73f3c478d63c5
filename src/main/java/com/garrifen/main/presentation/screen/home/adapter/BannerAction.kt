/*
 * Gson target for a banner's action JSON; clicks read only param.
 */
package com.garrifen.main.presentation.screen.home.adapter

data class BannerAction(
    val param: String,
    val type: String
)

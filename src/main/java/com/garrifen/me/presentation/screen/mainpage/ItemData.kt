/*
 * Holds one menu entry: display title plus drawable resource id.
 */
package com.garrifen.me.presentation.screen.mainpage

data class ItemData(val title: String, val drawable: Int)

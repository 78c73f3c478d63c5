/*
 * Holds the three strings that ReserveDataAdapter shows for one date row.
 */
package com.garrifen.consult.presentation.screen.reserve_detail

data class CustomShowDateBean(val date: String, val shengyu: String, val weekday: String)

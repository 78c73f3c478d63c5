/*
 * Receives keyboard height and screen orientation from KeyboardHeightProvider.
 */
package com.garrifen.consult.presentation.screen.liteav

interface KeyboardHeightListener {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}

/*
 * Turns TextWatcher into one callback: implementers override only onChange, which receives the
 * text after each edit.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.text.Editable
import android.text.TextWatcher

interface TextFieldChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    fun onChange(s: String)
    override fun afterTextChanged(s: Editable) {
        var result = s.toString()
        // Strips every character up to the space character, control characters included, from both
        // ends only.
        result = result.trim { it <= ' ' }
        onChange(result)
    }

}

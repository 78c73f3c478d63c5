/*
 * Holds form values in a key-sorted map with typed getters that fall back to empty or zero values.
 * It detects edits by comparing a hash of the current values with one saved by commit. Callers
 * fill fields through set, call commit once the initial values are in place, then read isChange;
 * clear resets both the values and the saved hash.
 */
package com.garrifen.consult.presentation.screen.liteav

import java.io.File
import java.util.TreeMap
import org.apache.commons.lang3.math.NumberUtils

class FormKit private constructor() {
    private var initialHash = 0
    val fields: TreeMap<String, Any?>

    init {
        fields = TreeMap()
    }

    operator fun set(key: String, value: Any?): FormKit {
        fields[key] = value
        return this
    }

    fun getString(key: String): String {
        val value = fields[key]
        return if (value != null) value.toString() else ""
    }

    fun getLong(key: String): Long {
        val str = getString(key)
        // Any decimal point gives 0 rather than truncating, so "3.5" yields 0; unparsable text
        // also yields 0.
        return if (str.contains(".")) 0 else NumberUtils.toLong(str)
    }

    fun getBoolean(key: String): Boolean {
        val value = fields[key]
        // Only a stored Boolean counts, so the string "true" returns false.
        return if (value is Boolean) value else false
    }

    fun getDouble(key: String): Double {
        return NumberUtils.toDouble(getString(key))
    }

    fun clear() {
        initialHash = 0
        fields.clear()
    }

    fun commit() {
        initialHash = calcFieldsHashCode()
    }

    val isChange: Boolean
        get() = initialHash != calcFieldsHashCode()

    /**
     * Values are joined in sorted key order, so insertion order does not matter. Keys are not part
     * of the hash, and null adds nothing, just as an empty string does. After clear, the empty
     * join hashes to 0, which matches initialHash, so isChange is false.
     */
    private fun calcFieldsHashCode(): Int {
        val indexBuffer = StringBuilder()
        for (key in fields.keys) {
            val value = fields[key]
            if (value == null) {
                indexBuffer.append("")
            } else if (value is File) {
                indexBuffer.append(value.absolutePath)
            } else {
                indexBuffer.append(value)
            }
        }
        return indexBuffer.toString().hashCode()
    }

    companion object {
        fun create(): FormKit {
            return FormKit()
        }
    }
}

/*
 * Reads and writes simple key-value settings in the MMKV store with ID "app". Each call opens that
 * store by ID, so every method shares the same data.
 */
package com.garrifen.base.common.utils

import com.tencent.mmkv.MMKV

object CacheUtil {
    fun saveStringData(key: String?, value: String?) {
        MMKV.mmkvWithID("app").encode(key, value)
    }

    fun getStringData(key: String?, defValue: String?): String? {
        return MMKV.mmkvWithID("app").decodeString(key, defValue)
    }

    fun getBooleanData(key: String?, defValue: Boolean): Boolean {
        return MMKV.mmkvWithID("app").decodeBool(key, defValue)
    }

    fun saveBooleanData(key: String?, defValue: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode(key, defValue)
    }

    fun clear() {
        // Removes every key in that store, including the login and first flags.
        MMKV.mmkvWithID("app").clearAll()
    }

    fun remove(vararg keys: String) {
        MMKV.mmkvWithID("app").removeValuesForKeys(keys)
    }

    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    fun isFirst(): Boolean {
        // Defaults to true when the flag was never written, so a fresh install counts as first.
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }
}

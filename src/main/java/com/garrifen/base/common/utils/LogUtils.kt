/*
 * Forwards debug and warning messages to Timber, which drops them unless a Tree has been planted.
 */
package com.garrifen.base.common.utils

import timber.log.Timber

object LogUtils {
    fun debugInfo(msg: String) {
        Timber.d(msg)
    }

    fun warnInfo(msg: String) {
        Timber.w(msg)
    }
}

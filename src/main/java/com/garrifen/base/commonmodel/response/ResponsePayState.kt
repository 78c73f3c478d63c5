/*
 * Wraps a single integer state value as an immutable data class.
 */
package com.garrifen.base.commonmodel.response

data class ResponsePayState(
    val state: Int
)

/*
 * Wraps the configuration entries the configs endpoint returns, each holding a boolean value.
 */
package com.garrifen.login.data.datasource.api.response

data class ConfigInfo(val configs: List<Config>) {
    data class Config(val cata: String, val key: String, val type: Int, val value: Boolean)
}

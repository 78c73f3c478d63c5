/*
 * Converts objects to and from JSON with one shared Gson and wraps the JSON in OkHttp request
 * bodies. It also flattens HTML to plain text.
 */
package com.garrifen.base.common.utils

import android.text.Html

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object GsonUtil {

    /**
     * serializeNulls makes null properties appear as "key": null instead of being dropped.
     */
    private var gson: Gson = GsonBuilder().serializeNulls().create()

    fun anyToJson(params: Any): String {
        return gson.toJson(params)
    }

    fun paramsToRequestBody(params: Any): RequestBody {
        val mediaType: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()

        return anyToJson(params).toRequestBody(mediaType)
    }


    fun getHtmlStr(html: String): String? {

        if(html.isEmpty()){
            return "--"
        }

        // Tags are dropped and entities decoded, e.g. "a&amp;b<br>c" gives "a&b" and "c" on
        // separate lines.
        return Html.fromHtml(html, 0).toString()
    }

    fun <T> strToBean(json: String?, classOfT: Class<T>?) : T? {

        return try {
            // Malformed JSON is printed and yields null. A null json string also gives null.
            gson.fromJson(json, classOfT)
        } catch (e: JsonSyntaxException) {
            println("$e------------------------------")
            e.printStackTrace()
            null
        }
    }

    fun jsonToMap(str: String): Map<String, Any> {
        // The anonymous TypeToken subclass keeps the generic Map type at runtime. Gson reads JSON
        // numbers in such a map as Double, and unlike strToBean, syntax errors propagate to the
        // caller.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(str, type)
    }

}

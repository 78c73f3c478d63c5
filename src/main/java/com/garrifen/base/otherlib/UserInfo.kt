/*
 * Models one member record parsed from JSON, for Gson to fill in. Each @SerializedName ties a JSON
 * key to the property of the same name, and nested JSON objects map onto the nested data classes.
 * Data flows one way, from a parsed JSON object into an immutable tree rooted at UserInfo.member.
 * The classes add no methods or shared state beyond what Kotlin data classes generate.
 */
package com.garrifen.base.otherlib

import com.google.gson.annotations.SerializedName

/**
 * Root wrapper: the JSON object must hold the member record under the "member" key, and this class
 * carries nothing else.
 */
data class UserInfo(
    @SerializedName("member")
    val member: Member
) {
    /**
     * Mixes text fields with nested objects. family is the only Int here and is read as a JSON
     * number, while level, expire and register are kept as text exactly as sent.
     */
    data class Member(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("level")
        val level: String,
        @SerializedName("expire")
        val expire: String,
        @SerializedName("idc")
        val idc: Idc,
        @SerializedName("filing")
        val filing: Filing,
        @SerializedName("family")
        val family: Int,
        @SerializedName("lock")
        val lock: Lock,
        @SerializedName("last")
        val last: Last,
        @SerializedName("register")
        val register: String,
        @SerializedName("station")
        val station: Station
    ) {
        /**
         * gender is read as an integer, and birth stays a string with no date parsing here.
         */
        data class Filing(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("gender")
            val gender: Int,
            @SerializedName("birth")
            val birth: String
        )

        /**
         * Both fields of the "idc" object are kept as plain text.
         */
        data class Idc(
            @SerializedName("idno")
            val idno: String,
            @SerializedName("name")
            val name: String
        )

        /**
         * All four fields are plain strings, and none is validated or parsed.
         */
        data class Last(
            @SerializedName("time")
            val time: String,
            @SerializedName("ip")
            val ip: String,
            @SerializedName("city")
            val city: String,
            @SerializedName("device")
            val device: String
        )

        /**
         * flag is read as a JSON boolean, and the other four fields stay strings.
         */
        data class Lock(
            @SerializedName("flag")
            val flag: Boolean,
            @SerializedName("oper")
            val oper: String,
            @SerializedName("resume")
            val resume: String,
            @SerializedName("time")
            val time: String,
            @SerializedName("cause")
            val cause: String
        )

        /**
         * Nests District one level deeper, so the "station" object must itself contain a
         * "district" object. enable is read as a boolean.
         */
        data class Station(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("code")
            val code: String,
            @SerializedName("linkman")
            val linkman: String,
            @SerializedName("linktel")
            val linktel: String,
            @SerializedName("district")
            val district: District,
            @SerializedName("address")
            val address: String,
            @SerializedName("location")
            val location: String,
            @SerializedName("enable")
            val enable: Boolean
        ) {
            /**
             * All five fields stay strings, and path is not split or checked here.
             */
            data class District(
                @SerializedName("code")
                val code: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("province")
                val province: String,
                @SerializedName("city")
                val city: String,
                @SerializedName("path")
                val path: String
            )
        }
    }
}

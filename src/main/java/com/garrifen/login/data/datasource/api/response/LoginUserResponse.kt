/*
 * Gson-mapped sign-in result: one user with id, name, avatar, numeric type and the token that the
 * sign-in call returns.
 */
package com.garrifen.login.data.datasource.api.response

import com.google.gson.annotations.SerializedName

data class LoginUserResponse(
    @SerializedName("user")
    val user: User
) {
    data class User(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("token")
        val token: String
    )
}

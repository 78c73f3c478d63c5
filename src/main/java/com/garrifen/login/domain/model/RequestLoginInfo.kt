/*
 * Holds the name and age for a login info request, both as strings.
 */
package com.garrifen.login.domain.model

data class RequestLoginInfo(val name:String,val age:String)

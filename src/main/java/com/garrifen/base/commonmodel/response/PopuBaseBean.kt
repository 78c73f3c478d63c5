/*
 * Pairs a name with a selection flag, and both properties can change after construction.
 */
package com.garrifen.base.commonmodel.response

data class PopuBaseBean(
    var name:String,
    var isSelect:Boolean
)

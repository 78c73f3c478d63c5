/*
 * Process-wide LiveData for the user, family list, family teacher and refresh and login flags;
 * @JvmField exposes them to Java as static fields, and the getters return the same instances. Only
 * isUserToLogin starts with a value; the others hold null until something is posted.
 */
package com.garrifen.base.otherlib

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher

/**
 * 全局共享的用户数据与状态
 */
object AppManager {
    @JvmField
    val userInfo = MutableLiveData<UserInfo?>()

    @JvmField
    val familyList = MutableLiveData<ResponseFamilyListInfo?>()

    @JvmField
    val familyTeacher = MutableLiveData<ResponseFamilyTeacher?>()

    @JvmField
    val isRefreshUserInfo = MutableLiveData<Boolean>()

    /** 为 true 时回到登录页；MainActivity 处理后复位为 false */
    @JvmField
    val isUserToLogin = MutableLiveData(false)

    fun getUserInfo() = userInfo

    fun isRefreshUserInfo() = isRefreshUserInfo

    fun isUserToLogin() = isUserToLogin
}

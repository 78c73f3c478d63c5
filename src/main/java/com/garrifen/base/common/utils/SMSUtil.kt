/*
 * Provides stateless device and input helpers: phone-number checks, a single runtime-permission
 * request, app and system version strings, device names, a WeChat install check and a random
 * numeric string. Each call reads the system or its argument afresh, so the order of calls does
 * not matter. The permission request needs an Activity, whose onRequestPermissionsResult later
 * receives the combined request code.
 */
package com.garrifen.base.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList
import java.util.Random
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object SMSUtil {

    /**
     * 判断手机号长度
     *
     * @param activity
     * @param phoneNums
     * @return
     */
    fun judgePhoneNums(activity: Activity?, phoneNums: String): Boolean {
        // Only the length is checked: any 11-character string passes, whatever its characters are.
        return isMatchLength(phoneNums, 11)
    }

    /**
     * 验证手机格式
     */
    private fun isMobileNO(mobileNums: String): Boolean {
        if (TextUtils.isEmpty(mobileNums)) return false
        return Regex("1[358]\\d{9}").matches(mobileNums)
    }

    /**
     * 判断str是n位的数字
     * @param str
     * @param length
     * @return
     */
    private fun isMatchLength(str: String, length: Int): Boolean {
        // isNotEmpty matters only when length is 0, and then it makes every string fail.
        return str.isNotEmpty() && str.length == length
    }

    /**
     * 权限验证
     * @param activity
     */
    fun checkPermission(activity: Activity){
        // Each flag is a distinct bit, so OR-ing them records which permissions are missing. For
        // example, missing RECEIVE_SMS and READ_CONTACTS gives 0x0002 or 0x0008 = 0x000A, which is
        // request code 10.
        var PHONE_STATE_REQUEST = 0x0001
        var RECEIVE_SMS_REQUEST = 0x0002
        var READ_SMS_REQUEST = 0x0004
        var READ_CONTACTS_REQUEST = 0x0008
        var READ_EXTERNAL_STORAGE_REQUEST = 0x0010

        val permission_state=activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
        val permission_sms=activity.checkSelfPermission(Manifest.permission.RECEIVE_SMS)
        val permission_read_sms=activity.checkSelfPermission(Manifest.permission.READ_SMS)
        val permission_read_contacts=activity.checkSelfPermission(Manifest.permission.READ_CONTACTS)
        val permission_read_external_storage=activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The list holds exactly the permissions whose bit is set, in the order they are checked.
        val permission_list = ArrayList<String>()

        var permission_request_code = 0

        if (PackageManager.PERMISSION_GRANTED != permission_state)
        {
            permission_request_code = permission_request_code or PHONE_STATE_REQUEST
            permission_list.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (PackageManager.PERMISSION_GRANTED != permission_sms)
        {
            permission_request_code = permission_request_code or RECEIVE_SMS_REQUEST
            permission_list.add(Manifest.permission.RECEIVE_SMS)
        }

        if (PackageManager.PERMISSION_GRANTED != permission_read_sms)
        {
            permission_request_code = permission_request_code or READ_SMS_REQUEST
            permission_list.add(Manifest.permission.READ_SMS)
        }

        if (PackageManager.PERMISSION_GRANTED != permission_read_contacts)
        {
            permission_request_code = permission_request_code or READ_CONTACTS_REQUEST
            permission_list.add(Manifest.permission.READ_CONTACTS)
        }

        if (PackageManager.PERMISSION_GRANTED != permission_read_external_storage)
        {
            permission_request_code = permission_request_code or READ_EXTERNAL_STORAGE_REQUEST
            permission_list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // When every permission is already granted the code stays 0 and nothing is requested.
        // checkSelfPermission and requestPermissions on Activity exist from API 23.
        if (permission_request_code > 0)
        {
            activity.requestPermissions(permission_list.toTypedArray(),permission_request_code)
        }
    }
    /**
     * 获取app当前版本号
     * @param con
     * @return
     */
    fun getVersion(con: Context): String {
        var version: String
        try {
            // versionName can be null, and then !! throws. That case and a missing package both
            // return "error".
            version = con.packageManager.getPackageInfo(con.packageName, 0).versionName!!
        } catch (e: Exception) {
            version = "error"
        }
        return version
    }

    /**
     * 获取系统版本
     * @return
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取手机型号
     * @return
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 手机设备名称
     * @return
     */

    fun getDeviceName(): String? {
        // Joins brand and model as BRAND(MODEL).
        return Build.BRAND+"(" + Build.MODEL+")"
    }



    /**
     * 获取手机品牌
     *
     * @return
     */
    fun getDeviceBrand(): String {
        return android.os.Build.BRAND
    }

    @Throws(PatternSyntaxException::class)
    fun isPhoneLegal(str: String): Boolean {
        // Returns true if either the mainland pattern or the Hong Kong pattern matches the whole
        // string.
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str)
    }

    // 判断中国的手机号码
    @Throws(PatternSyntaxException::class)
    fun isChinaPhoneLegal(str: String): Boolean {
        // For example, "13912345678" matches: the prefix 139 comes from 13[0-9], followed by eight
        // digits. A twelfth digit fails because of the ^ and $ anchors.
        val regExp = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])" + "|(18[0-9])|(19[8,9]))\\d{8}$"
        val p: Pattern = Pattern.compile(regExp)
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

    // 判断香港的手机号码
    @Throws(PatternSyntaxException::class)
    fun isHKPhoneLegal(str: String): Boolean {
        // Matches eight digits starting with 5, 6, 8 or 9, such as "91234567". The pattern is
        // compiled on each call.
        val regExp = "^(5|6|8|9)\\d{7}$"
        val p: Pattern = Pattern.compile(regExp)
        val m: Matcher = p.matcher(str)
        return m.matches()
    }




    fun isWxAppInstalledAndSupported(context: Context): Boolean {
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

        //先判断是否安装微信APP
        if (iwxapi.isWXAppInstalled) {
            return true
        }
        //未检测到时，遍历已安装的包，查找微信包名com.tencent.mm
        val all: MutableList<PackageInfo> = context.packageManager.getInstalledPackages(0)

        // Returns on the first matching package. An empty list falls through to false.
        for (pi in all) {
            if (pi.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }
    fun generateRandomValue():String{

        // The text of a random Long keeps its sign. A negative value yields "-" followed by 14
        // digits: -1234567890123456789 gives "-12345678901234".
        return Random().nextLong().toString().substring(0,15)
    }
}

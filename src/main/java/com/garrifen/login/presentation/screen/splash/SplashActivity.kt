/*
 * Acts as the launch screen and decides where the user goes next, based on two cached values: a
 * saved token and a "Policy" acceptance flag. If the policy was accepted earlier, it waits one
 * second, then opens LoginActivity when there is no token, or the routed main screen with a fade
 * otherwise. If not, it shows a PrivacyDialog whose tips text has tappable, blue, 15dp titles that
 * open the policy page. Enter saves the flag and routes the same way at once; exit just closes.
 */
package com.garrifen.login.presentation.screen.splash

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseActivity
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_login.R
import com.garrifen.login.presentation.screen.login.LoginActivity
import com.garrifen.login.presentation.widget.PrivacyDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(R.layout.activity_splash) {
    /**
     * Returns null because this screen only reads CacheUtil and shows a dialog.
     */
    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {
        // Read once before the branch, so the delayed route and the enter button both use the same
        // value; a null or empty token sends the user to LoginActivity.
        val token = CacheUtil.getStringData("token","")
        // Only the enter button below sets this flag, so after one acceptance the dialog is
        // skipped on every later launch.
        if (CacheUtil.getBooleanData("Policy", false)) {
            lifecycleScope.launch {
                // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
                // destroyed during this second, and then no navigation happens.
                delay(1000)
                if (token.isNullOrEmpty()) startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                else ARouter.getInstance().build("/main/MainActivity").withTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                ).navigation()
                // Finishing removes the splash from the back stack on both routes.
                finish()
            }
        } else {
            val dialog = PrivacyDialog(this)
            val tv_privacy_tips = dialog.findViewById<TextView>(R.id.tv_privacy_tips)
            val btn_exit = dialog.findViewById<TextView>(R.id.btn_exit)
            val btn_enter = dialog.findViewById<TextView>(R.id.btn_enter)
            val checkbox = dialog.findViewById<CheckBox>(R.id.checkbox)
            dialog.show()

            val str_rul = resources.getString(R.string.privacy_rul)
            val str_yinsizhengce = resources.getString(R.string.privacy_yinsizhengce)
            val str_xiansheng = resources.getString(R.string.privacy_tips)

            // Positions of the agreement and policy titles inside the tips text
            val start_rul = str_xiansheng.indexOf(str_rul)
            // Each span covers start up to start plus length; for example, a title found at index
            // 10 with length 6 covers characters 10 to 15.
            val start_yinsi = str_xiansheng.indexOf(str_yinsizhengce)
            var showText = SpannableString(str_xiansheng)
            showText.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorBlue)),
                start_rul, start_rul + str_rul.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            showText.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorBlue)),
                start_yinsi, start_yinsi + str_yinsizhengce.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The true flag makes 15 a dip value, so the titles scale with screen density.
            val sizeSpan = AbsoluteSizeSpan(15, true)
            showText.setSpan(
                sizeSpan,
                start_rul, start_rul + str_rul.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            showText.setSpan(
                AbsoluteSizeSpan(15, true),
                start_yinsi, start_yinsi + str_yinsizhengce.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val url = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    ARouter.getInstance().build("/basepage/PolicyActivity").withString("tagStr","Agreement").navigation()
                }

                // Leaving out super keeps the blue from the ForegroundColorSpan, not the default
                // link colour, and removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            val Privacy = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    ARouter.getInstance().build("/basepage/PolicyActivity").withString("tagStr","Policy").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            showText.setSpan(
                url,
                start_rul, start_rul + str_rul.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            showText.setSpan(
                Privacy,
                start_yinsi, start_yinsi + str_yinsizhengce.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the
            // transparent highlight hides the tint drawn on a pressed link.
            tv_privacy_tips.highlightColor = Color.TRANSPARENT
            tv_privacy_tips.movementMethod = LinkMovementMethod.getInstance()
            tv_privacy_tips.text = showText

            // Dialog takes 80% of the screen width
            val display = windowManager.defaultDisplay
            val layoutParams = dialog.window!!.attributes
            // For a display 1080 px wide, the dialog becomes 864 px wide.
            layoutParams.width = (display.width * 0.8).toInt()
            dialog.window!!.attributes = layoutParams

            btn_exit.setOnClickListener {
                // The flag is not saved here, so the dialog appears again on the next launch.
                dialog.cancel()
                finish()
            }
            btn_enter.setOnClickListener {
                // Saved before navigating so that a relaunch takes the delayed path; routing here
                // has no delay.
                CacheUtil.saveBooleanData("Policy", true)
                dialog.dismiss()
                if (token.isNullOrEmpty()) startActivity(Intent(this@SplashActivity, LoginActivity::class.java)) else ARouter.getInstance().build("/main/MainActivity").withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation()
                finish()
            }
        }
    }
}

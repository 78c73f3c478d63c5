/*
 * Walks the app the way a user would and saves a screenshot of each screen as a PNG. It goes
 * through the splash screen and the privacy dialog, logs in with the seed phone number and the
 * code the server fills in, then visits every bottom tab of the main screen. Native graphics mode
 * and the fixed screen size give the drawn bitmaps real pixels and a stable size.
 */
package com.garrifen.heartservice

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.garrifen.feature_login.R
import com.garrifen.login.presentation.screen.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part, in place of a phone: starts the stand-in server, launches the launcher activity, follows each
 * activity the app starts and writes a screenshot of each screen to target/screens/. Run it with the README's command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HostExample : AppTest() {
    /**
     * The folder is created when the class is set up, before any screenshot.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    private fun shot(name: String, view: View) {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun shot(name: String, activity: Activity) = shot(name, activity.window.decorView)

    @Test
    fun run() {
        val splash = launch(SplashActivity::class.java)
        // On a first launch the splash shows the privacy dialog, captured separately because it
        // has its own window.
        val privacy = ShadowDialog.getLatestDialog()
        shot("1-splash", splash)
        shot("2-privacy", privacy.window!!.decorView)
        privacy.findViewById<TextView>(R.id.btn_enter).performClick()

        val login = followStarted()
        login.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<TextView>(R.id.tv_vcode).performClick()
        val code = login.findViewById<EditText>(R.id.et_vcode)
        // The code field is filled once the server answers the code request.
        waitUntil { code.text.length >= 4 }
        shot("3-login", login)
        login.findViewById<TextView>(R.id.bt_login).performClick()
        // Login finishes itself once it succeeds, and only then does it start the main screen.
        waitUntil { login.isFinishing }

        val main = followStarted()
        val tabs = main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view)
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            // The condition holds at once, so this runs the main looper once and returns without
            // waiting three seconds.
            waitUntil(3_000) { true }
            shot("4-main-tab${i + 1}", main)
        }
    }
}

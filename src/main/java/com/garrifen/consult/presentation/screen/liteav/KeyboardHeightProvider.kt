/*
 * Measures the soft keyboard's height with an invisible popup window that resizes with the input
 * method, reporting how far its visible frame falls short of the screen bottom. The init block
 * inflates the popup, sets the resize mode and adds a global layout listener. start shows the
 * popup over the activity's content view, and each layout pass of the popup notifies the
 * registered KeyboardHeightListener. close clears the observer before dismissing, so no callbacks
 * follow.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.garrifen.feature_consult.R

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {
    private val popupView: View
    private val parentView: View
    private var observer: KeyboardHeightListener? = null
    fun start() {
        // Showing needs the content view attached to a window, so calling start before that, or
        // while the popup is already showing, does nothing.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightListener?) {
        this.observer = observer
    }

    private fun getScreenOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val orientation = getScreenOrientation()
        // With a 2000 pixel screen height and a visible frame ending at 1200, the keyboard height
        // is 800. With the keyboard hidden, the frame reaches the screen bottom and 0 is reported.
        val keyboardHeight = screenSize.y - rect.bottom
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            notifyKeyboardHeightChanged(keyboardHeight, orientation)
        } else {
            notifyKeyboardHeightChanged(keyboardHeight, orientation)
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        if (observer != null) {
            observer!!.onKeyboardHeightChanged(height, orientation)
        }
    }

    companion object {
        private const val TAG: String = "sample_KeyboardHeightProvider"
    }

    init {
        val inflator = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflator.inflate(R.layout.popup_keyboard, null, false)
        contentView = popupView
        // Adjust-resize makes the popup's window shrink when the keyboard opens, which is what
        // moves the visible frame bottom measured on each layout pass.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        parentView = activity.findViewById(android.R.id.content)
        // Zero width with full height lets the popup follow vertical resizing while taking no
        // horizontal space over the activity.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleOnGlobalLayout() }
    }
}

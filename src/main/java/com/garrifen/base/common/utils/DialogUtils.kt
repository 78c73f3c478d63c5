/*
 * Shows Material alert dialogs whose cancel and confirm buttons always use the action_cancel and
 * action_confirm string resources. Every overload ends in one of four builder chains that show the
 * dialog at once. The shorter overloads fill in icon 0, cancelable true or a null negative
 * listener, then delegate. Tapping either button closes the dialog; a null listener only means no
 * callback runs.
 */
package com.garrifen.base.common.utils

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.feature_base.R

object DialogUtils {
    fun show(context: Context, titleId: Int, messageId: Int, positiveListener: DialogInterface.OnClickListener?) {
        // A null negative listener is passed on, so Cancel just closes the dialog. The resource-id
        // overload it calls sets no icon and keeps the builder's default cancelability.
        show(context, titleId, messageId, null, positiveListener)
    }

    fun show(context: Context, title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        // Icon 0 makes setIcon show no icon.
        show(context, 0, title, message, true, listener)
    }

    fun show(context: Context, icon: Int, title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        show(context, icon, title, message, true, listener)
    }

    fun show(context: Context, title: String?, message: String?, cancelable: Boolean, listener: DialogInterface.OnClickListener?) {
        show(context, 0, title, message, cancelable, listener)
    }

    /**
     * When cancelable is false, back and outside touches do not close the alert; only its two
     * buttons do.
     */
    fun show(context: Context, icon: Int, title: String?, message: String?, cancelable: Boolean, listener: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(context)
                .setIcon(icon)
                .setTitle(title)
                .setCancelable(cancelable)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_confirm, listener)
                .show()
    }

    fun show(context: Context, titleId: Int, messageId: Int,
             negativeListener: DialogInterface.OnClickListener?,
             positiveListener: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setNegativeButton(R.string.action_cancel, negativeListener)
                .setPositiveButton(R.string.action_confirm, positiveListener)
                .show()
    }
    /**
     * Despite the parameter names, this overload takes literal strings, not resource ids.
     */
    fun show(context: Context, titleId: String, messageId: String,
             negativeListener: DialogInterface.OnClickListener?,
             positiveListener: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setNegativeButton(R.string.action_cancel, negativeListener)
                .setPositiveButton(R.string.action_confirm, positiveListener)
                .show()
    }
    /**
     * neturalbuttonId must name a string resource. getText keeps any styling in that resource. The
     * neutral button sits beside Cancel and Confirm, each with its own listener.
     */
    fun show(context: Context, titleId: Int, messageId: Int, neturalbuttonId: Int,
             negativeListener: DialogInterface.OnClickListener?,
             positiveListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?) {
        val builder = MaterialAlertDialogBuilder(context)
        builder
                .setTitle(titleId)
                .setMessage(messageId)
                .setNeutralButton(context.getText(neturalbuttonId), neutralListener)
                .setNegativeButton(R.string.action_cancel, negativeListener)
                .setPositiveButton(R.string.action_confirm, positiveListener)
                .show()
    }
}

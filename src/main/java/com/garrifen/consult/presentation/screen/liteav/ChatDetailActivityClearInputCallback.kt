/*
 * Empties the chat input field and then passes it to the activity's closeInput; the Void argument
 * is ignored.
 */
package com.garrifen.consult.presentation.screen.liteav

class ChatDetailActivityClearInputCallback(private val activity: ChatDetailActivity) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        activity.mDatabind.etInput.setText("")
        activity.closeInput(activity.mDatabind.etInput)
    }

}

/*
 * Appends the chosen emoji to the chat input as an inline image, built by parsing an img tag with
 * the activity's shared imageGetter.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.text.Html

class ChatDetailActivityEmojiSelectListener(private val activity: ChatDetailActivity) :
    ChatDetailActivity.EmojiPanel.OnSelectedListener {
    override fun onSelected(url: String) {
        activity.mDatabind.etInput.append(Html.fromHtml("<img src='$url'/>", ChatDetailActivity.imageGetter, null))
    }

}

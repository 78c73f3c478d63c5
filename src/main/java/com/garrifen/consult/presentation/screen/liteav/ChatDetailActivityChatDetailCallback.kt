/*
 * Applies a chat detail response to a ChatDetailActivity. A "Run" topic fills the header, the call
 * fields and the parsed begin and close times, and for non-text topics starts a timer that fires
 * once a second. Any other state clears those fields, hides the state and call views, and cancels
 * the timer. A null response does nothing, and any exception thrown during the update is caught
 * and dropped.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.view.View
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import java.util.Timer

class ChatDetailActivityChatDetailCallback(private val activity: ChatDetailActivity) :
    (ResponseChatDetailInfo?) -> Unit {
    override fun invoke(detail: ResponseChatDetailInfo?) {
        if (detail == null) {
            return
        }
        try {
            // A null topic or null state becomes an empty string, so it takes the else branch.
            when (detail.topic?.state.orEmpty()) {
                "Run" -> {
                    activity.mDatabind.tvHeaderTitle.text = detail.topic.cta.origin.name
                    activity.mDatabind.llConsultState.visibility = View.VISIBLE
                    activity.type = detail.topic.type
                    activity.room = detail.topic.room
                    activity.cta = detail.topic.cta
                    activity.beginDes = detail.topic.begin
                    activity.begin = DateKit.parseYMDHMS(detail.topic.begin)
                    activity.close = DateKit.parseYMDHMS(detail.topic.close)
                    if (detail.topic.type == "Text") {
                        activity.mDatabind.llConsultState.visibility = View.GONE
                    } else {
                        // The null check stops repeated "Run" responses from scheduling a second
                        // timer. The first tick comes 1000 ms after scheduling and then every 1000
                        // ms.
                        if (activity.timer == null) {
                            activity.timer = Timer()
                            activity.timer!!.scheduleAtFixedRate(activity.timerTask, 1000, 1000)
                        }
                    }
                }

                else -> {
                    activity.isLoopTag = false
                    activity.begin = null
                    activity.beginDes = null
                    activity.close = null
                    activity.mDatabind.llConsultState.visibility = View.GONE
                    activity.mDatabind.btnCall.visibility = View.GONE
                    // The timer is reset to null after cancel so a later "Run" response can create
                    // a new one, because a cancelled Timer cannot be scheduled again.
                    if (activity.timer != null) {
                        activity.timer!!.cancel()
                        activity.timer = null
                    }
                }
            }
        } catch (ignored: Exception) {

        }
    }

}

/*
 * Routes the result of a real-call request. When the room has a non-blank rid, uid and sig, it
 * opens the audio or video call screen picked by the activity's isAudio flag and passes the room
 * credentials and contact details. Otherwise it opens ConsultRealActivity with the matching
 * action, the paying data and zxId2. A null status counts as an invalid call.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.Intent
import com.garrifen.consult.data.datasource.api.response.ResponseRealCallNowInfo
import java.io.Serializable

class ChatDetailActivityRealCallNowCallback(private val activity: ChatDetailActivity) :
    (ResponseRealCallNowInfo?) -> Unit {
    override fun invoke(status: ResponseRealCallNowInfo?) {
        val room = status?.topic?.room
        // The room counts only when rid, uid and sig are all non-null and non-blank. A single
        // blank value sends the user to ConsultRealActivity instead.
        val callValid = room != null &&
                !room.rid.isNullOrBlank() &&
                !room.uid.isNullOrBlank() &&
                !room.sig.isNullOrBlank()
        if (callValid) {
            val intent = if (activity.isAudio) {
                Intent(activity, ChatAudioActivity::class.java)
            } else {
                Intent(activity, ChatVideoActivity::class.java)
            }
            intent.putExtra("Type", "Consult")
            intent.putExtra("ConsultID", status?.topic?.id)
            intent.putExtra("filingId", activity.filingId)
            intent.putExtra("RoomID", room?.rid)
            intent.putExtra("UserID", room?.uid)
            intent.putExtra("UserSig", room?.sig)
            // A missing name falls back to "--"; the avatar may be null.
            intent.putExtra("name", status?.topic?.cta?.origin?.name ?: "--")
            intent.putExtra("avatar", status?.topic?.cta?.origin?.avatar)
            activity.startActivity(intent)
        } else {
            if (activity.isAudio) {
                val intent = Intent(activity, ConsultRealActivity::class.java)
                intent.putExtra("action", "Audio")
                intent.putExtra("paying", status?.paying as Serializable?)
                intent.putExtra("zxId", activity.zxId2)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, ConsultRealActivity::class.java)
                intent.putExtra("action", "Video")
                intent.putExtra("paying", status?.paying as Serializable?)
                intent.putExtra("zxId", activity.zxId2)
                activity.startActivity(intent)
            }
        }
    }

}

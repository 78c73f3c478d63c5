/*
 * Runs a single audio call screen. Once the microphone and camera permissions are granted, it
 * reads the call details from intent extras, sets up the shared TRTCCloud instance with
 * speech-quality local audio, and polls the view model once a second to follow the call. The
 * `loop` flag picks which query each poll sends. While room credentials are still unknown it asks
 * `getRealCallNow`. Once a room is known it asks `getChatDetail`, and a "Create" or "Active" state
 * keeps that polling going. Every way of ending the call goes through `realCallEnd`, whose
 * observer finishes the activity. `onDestroy` then cancels the tick timer and tears down TRTC.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.permissionx.guolindev.PermissionX
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.presentation.SoundPlayer
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityChatAudioBinding
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatAudioActivity :
    BaseDBActivity<ActivityChatAudioBinding>(R.layout.activity_chat_audio) {
    var roomId: String? = null
    var userId: String? = null
    var userSig: String? = null
    var consultId: String? = null
    var filingId: String? = null
    var topicId: String? = null
    var type: String? = null
    /**
     * Read from the intent. True means no room credentials exist yet, so the screen plays the
     * waiting sound and polls `getRealCallNow` until a room arrives. It is reset to false once
     * that room is entered.
     */
    private var isNedRomData: Boolean = false
    var name: String? = null
    var avatar: String? = null
    val mViewModel: ChatVideoViewModel by viewModel()
    var trtcCloud: TRTCCloud? = null
    var listener: TRTCCloudImplListener? = null
    var txDeviceManager: TXDeviceManager? = null

    /**
     * Call duration in seconds. Each timer tick adds one, and `enterRoom` resets it to 0.
     */
    var time = 0L
    var decimalFormat: DecimalFormat? = null
    var timer: Timer? = null

    private var soundPlayer: SoundPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later use goes through `?.`, so any sound call made while this is still null is
        // skipped.
        soundPlayer = SoundPlayer(this)
    }


    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initData() {
        // Nothing else in the call starts unless both permissions are granted: no timer, TRTC
        // setup, polling or observers. A denial only shows a toast.
        PermissionX.init(this).permissions(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList, "此功能需要您同意以下权限才能正常使用", "Allow", "Deny"
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                initUI()
            } else {
                ToastUtil.showToast("您未授权App使用相关权限，无法进行此操作")
            }
        }


        // Success and error both finish the activity. When both ids are known, this observer is
        // the way the screen closes.
        mViewModel.realCallEnd.observe(this@ChatAudioActivity, Observer { resultState ->
            parseState(
                this@ChatAudioActivity, resultState!!, {
                    soundPlayer?.playConnectSound()
                    finish()
                }, onError = {
                    LogUtils.debugInfo(it.errorMsg.toString())
                    finish()
                }
            )
        })
    }

    /**
     * The back key never closes the screen directly; only confirming the dialog does. With both
     * ids set, finishing waits for the `realCallEnd` result. If either id is null or blank, the
     * activity finishes at once. A blank but non-null pair does both.
     */
    override fun onBackPressed() {
        com.garrifen.base.common.utils.DialogUtils.show(
            this@ChatAudioActivity,
            "温馨提醒",
            "请确认是否关闭?",
            null,
            { dialog, which ->
                filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
                if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                    LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                    finish()
                }
            })
    }

    /**
     * Runs on the `Timer` thread, so it only posts message 10000 to the main-thread handler and
     * never touches views itself.
     */
    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            handler.sendEmptyMessage(10000)
        }
    }

    /**
     * Bound to the main looper, so the duration text is updated on the UI thread. The same handler
     * also schedules the one-second polling retries.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                10000 -> {
                    time++
                    dispTime()
                }

                else -> { }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
        // This asks for the call to end again even if a hang-up already asked. It then stops the
        // ticks and releases TRTC through `exitRoom`.
        filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
        timer?.run {
            cancel()
            timer = null
        }
        exitRoom()
    }


    fun initUI() {

        timer = Timer()
        // Ticks start after a one-second delay and repeat every second from permission grant. The
        // shown count restarts from zero when `enterRoom` runs.
        timer?.scheduleAtFixedRate(timerTask, 1000, 1000)

        isNedRomData = intent.getBooleanExtra("isNedRomData", false)
        type = intent.getStringExtra("Type")
        consultId = intent.getStringExtra("ConsultID")
        filingId = intent.getStringExtra("filingId")
        roomId = intent.getStringExtra("RoomID")
        userId = intent.getStringExtra("UserID")
        userSig = intent.getStringExtra("UserSig")
        name = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")

        // The listener is added before capture starts, and the 2000 ms volume evaluation interval
        // applies to the shared instance. Local speech audio starts capturing before any room is
        // entered.
        listener = TRTCCloudImplListener(this)
        trtcCloud = TRTCCloud.sharedInstance(applicationContext)
        txDeviceManager = trtcCloud!!.deviceManager
        trtcCloud!!.addListener(listener)
        trtcCloud?.enableAudioVolumeEvaluation(2000, true)
        trtcCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)

        // Each mic button hides itself, shows its twin and mutes or unmutes. The `mic` flag keeps
        // the state so `dispCtrl` can redraw it the same way.
        mDatabind.llCallMicOn.setOnClickListener { v ->
            mDatabind.llCallMicOn.visibility = View.GONE
            mDatabind.llCallMicOff.visibility = View.VISIBLE
            trtcCloud?.muteLocalAudio(true)
            mic = false
        }
        mDatabind.llCallMicOff.setOnClickListener { v ->
            mDatabind.llCallMicOff.visibility = View.GONE
            mDatabind.llCallMicOn.visibility = View.VISIBLE
            trtcCloud?.muteLocalAudio(false)
            mic = true
        }
        // Speaker off routes audio to the earpiece and speaker on routes it to the loudspeaker.
        // `spk` records the choice for `dispCtrl`.
        mDatabind.llCallSpkOn.setOnClickListener { v ->
            mDatabind.llCallSpkOff.visibility = View.VISIBLE
            mDatabind.llCallSpkOn.visibility = View.GONE
            txDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
            spk = false
        }
        mDatabind.llCallSpkOff.setOnClickListener { v ->
            mDatabind.llCallSpkOff.visibility = View.GONE
            mDatabind.llCallSpkOn.visibility = View.VISIBLE
            txDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
            spk = true
        }
        // `calling` becomes true even when `enterRoom` returns early because `roomId` is blank.
        mDatabind.llCallOn.setOnClickListener { v ->
            enterRoom()
            calling = true
            dispCtrl()
        }
        // Hang-up uses the same confirm-then-end flow as the back key.
        mDatabind.llCallOff.setOnClickListener { v ->
            com.garrifen.base.common.utils.DialogUtils.show(
                this@ChatAudioActivity,
                "温馨提醒",
                "请确认是否关闭?",
                null,
                { _, _ ->
                    filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
                    if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                        LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                        finish()
                    }
                })
        }


        //用户
        if (!avatar.isNullOrBlank()) GlideUtil.loadImage(
            mDatabind.ivAvatar,
            avatar
        )
        if (!name.isNullOrBlank()) mDatabind.tvName.text = name
        dispCtrl()

        // Without credentials, the waiting sound plays after 200 ms and polling starts in
        // `getRealCallNow` mode. With credentials from the intent, polling uses `getChatDetail`,
        // which needs `consultId` and `filingId` to be non-null, and the room is entered at once.
        if (isNedRomData) {
            Handler().postDelayed({
                soundPlayer?.playVideoSound()
            }, 200)
            loop = false
            loopQuery()
        } else {
            loopQuery()
            enterRoom()
        }

        // If the topic or room is missing, the state falls back to "", which requests the end like
        // any state other than "Create" or "Active". `topicId` is only filled in when it is still
        // empty. A null result or a swallowed exception stops the polling chain.
        mViewModel.chatDetail.observe(this@ChatAudioActivity, Observer { resultState ->
            parseState(this@ChatAudioActivity, resultState!!, {
                if (it == null) {
                    return@parseState
                }
                try {
                    val state: String = it.topic?.room?.state ?: ""
                    if (topicId.isNullOrBlank()) {
                        topicId = it.topic?.id
                    }
                    // keep polling while the room is still being created or is active
                    if (state == "Create" || state == "Active") {
                        handler.postDelayed({
                            loopQuery()
                        }, 1000)
                    } else {
                        filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
                    }
                } catch (e: java.lang.Exception) {

                }
            }, onError = { it ->
                ToastUtil.showToast(it.toString())
                handler.postDelayed({
                    loopQuery()
                }, 1000)
            })
        })

        // The branches are checked in this order: paying ends the call, "Reject" ends it, a
        // complete room is joined, and anything else retries after 1 s. Errors also retry, so
        // waiting continues until one of those outcomes.
        mViewModel.realCallNow.observe(this@ChatAudioActivity, Observer { resultState ->
            parseState(this@ChatAudioActivity, resultState!!, {
                if (it?.paying == true) {
                    if (topicId.isNullOrBlank()) {
                        topicId = it?.topic?.id
                    }
                    filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
                    if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                        LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                        finish()
                    }
                    return@parseState
                }

                val state = it?.topic?.state
                val room = it?.topic?.room
                // Both ids are overwritten with the topic id on every response that is not paying.
                topicId = it?.topic?.id
                consultId = it?.topic?.id

                if (state == "Reject") {
                    filingId?.let { topicId?.let { it1 -> mViewModel.realCallEnd(it, it1) } }
                    return@parseState
                }

                if (room != null) {
                    // All three of rid, uid and sig must be non-blank. A response carrying only a
                    // rid keeps waiting.
                    if (!(room.rid.isNullOrBlank() || room.uid.isNullOrBlank() || room.sig.isNullOrBlank())) {
                        soundPlayer?.stopVideoSound()  //关闭占线提示音乐
                        soundPlayer?.playConnectSound() //播放接通提示音

                        roomId = room.rid
                        userId = room.uid
                        userSig = room.sig
                        // This switches polling to `getChatDetail` mode before entering the room,
                        // so the room state now decides when the call ends.
                        loop = true
                        loopQuery()
                        enterRoom()
                        isNedRomData = false
                        return@parseState
                    }
                }
                // Forces the `getRealCallNow` mode for the retry.
                loop = false
                handler.postDelayed({
                    loopQuery()
                }, 1000)

            }, onError = {
                ToastUtil.showToast(it.toString())
                handler.postDelayed({
                    loopQuery()
                }, 1000)
            })
        })

    }


    /**
     * False polls `getRealCallNow`. True polls `getChatDetail`, where `!!` throws if `consultId`
     * or `filingId` is null.
     */
    var loop = true
    fun loopQuery() {
        if (!loop) {
            mViewModel.getRealCallNow()
            return
        }
        mViewModel.getChatDetail(consultId!!, filingId!!)
    }

    fun enterRoom() {
        // A blank room id makes this a no-op, so the buttons and the handlers can call it freely
        // before a room exists.
        if (roomId.isNullOrBlank()) {
            return
        }
        dispCtrl()
        soundPlayer?.pauseAll()

        time = 0
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.sdkAppId = 1400697589
        trtcParams.userId = userId
        // `roomId` must be a decimal integer string. For example, "12345" becomes 12345, while a
        // value such as "abc" makes `toInt` throw `NumberFormatException`.
        trtcParams.roomId = roomId!!.toInt()
        trtcParams.userSig = userSig
        trtcCloud?.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    fun exitRoom() {
        // Capture is stopped before leaving the room. The listener is removed before the field is
        // cleared, because `removeListener` is reached through `trtcCloud`. After the shared
        // instance is destroyed, every later `trtcCloud?.` call is skipped.
        if (trtcCloud != null) {
            trtcCloud?.stopLocalAudio()
            trtcCloud?.exitRoom()
        }
        if (listener != null) {
            trtcCloud?.removeListener(listener)
        }
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
    }

    fun dispTime() {
        mDatabind.tvTime.text = formatTime(time)
    }

    private fun formatTime(time: Long): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00")
        }
        // Example: 3725 s gives h = 3725 / 3600 = 1 → "01", m = 125 / 60 = 2 → "02", s = 5 → "05",
        // so "01:02:05". 125 s gives h "00", so the result is shortened to "02:05".
        var h = decimalFormat!!.format(time / 3600)
        var m = decimalFormat!!.format(time % 3600 / 60)
        var s = decimalFormat!!.format(time % 60)
        if (h == "00") {
            return "$m:$s";
        } else {
            return "$h:$m:$s";
        }
    }

    /**
     * `calling` is set by the call button or by a remote user entering. The mic and speaker flags
     * start on, matching capture and route at setup.
     */
    var calling = false
    var mic = true
    var spk = true

    fun dispCtrl() {
        // While in a call, the answer button is hidden and the mic and speaker pairs follow their
        // flags. Before a call only hang-up is forced visible, and the answer button keeps
        // whatever visibility it had.
        if (calling) {
            mDatabind.llCallOn.visibility = View.GONE
            mDatabind.llCallOff.visibility = View.VISIBLE
            if (mic) {
                mDatabind.llCallMicOn.visibility = View.VISIBLE
                mDatabind.llCallMicOff.visibility = View.GONE
            } else {
                mDatabind.llCallMicOn.visibility = View.GONE
                mDatabind.llCallMicOff.visibility = View.VISIBLE
            }
            if (spk) {
                mDatabind.llCallSpkOn.visibility = View.VISIBLE
                mDatabind.llCallSpkOff.visibility = View.GONE
            } else {
                mDatabind.llCallSpkOn.visibility = View.GONE
                mDatabind.llCallSpkOff.visibility = View.VISIBLE
            }
        } else {
            mDatabind.llCallOff.visibility = View.VISIBLE
            mDatabind.llCallMicOff.visibility = View.GONE
            mDatabind.llCallMicOn.visibility = View.GONE
            mDatabind.llCallSpkOff.visibility = View.GONE
            mDatabind.llCallSpkOn.visibility = View.GONE
        }
        if (calling) {
            mDatabind.llProfile.visibility = View.VISIBLE
            mDatabind.llActions.visibility = View.VISIBLE
            mDatabind.tvState.visibility = View.GONE
        } else {
            mDatabind.llProfile.visibility = View.VISIBLE
            mDatabind.llActions.visibility = View.VISIBLE
            mDatabind.tvState.visibility = View.VISIBLE
        }
        // The status line is only visible while not calling. Its text depends solely on whether
        // `type` is "Welfare".
        if ("Welfare" == type) {
            mDatabind.tvState.text = "邀请你语音通话..."

        } else {
            mDatabind.tvState.text = "正在等待接入..."
        }
    }

    /**
     * As an inner class, each callback acts directly on the enclosing activity's fields and
     * methods.
     */
    inner class TRTCCloudImplListener(activity: ChatAudioActivity) : TRTCCloudListener() {
        private val weakReference: WeakReference<ChatAudioActivity>

        init {
            weakReference = WeakReference<ChatAudioActivity>(activity)
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            Log.d("TAG", "TRTCCloudImplListener sdk callback onError")
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            Log.d("TAG", "TRTCCloudImplListener onRemoteUserEnterRoom $userId")
            super.onRemoteUserEnterRoom(userId)
            // A remote user joining is what switches the screen to the in-call controls when the
            // room was entered without pressing the answer button.
            calling = true
            dispCtrl()
        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            Log.d("TAG", "TRTCCloudImplListener onRemoteUserLeaveRoom $userId  $reason")
            super.onRemoteUserLeaveRoom(userId, reason)
            // Any remote user leaving ends the screen. `onDestroy` then requests the end and exits
            // the room.
            finish()
        }

        override fun onNetworkQuality(
            trtcQuality: TRTCCloudDef.TRTCQuality,
            arrayList: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
            Log.d(
                "TAG",
                "onNetworkQuality"
            )
            // Only the first entry of the remote quality list is logged. An empty list logs just
            // the tag message.
            if (arrayList.size > 0) {
                val quality: TRTCCloudDef.TRTCQuality = arrayList.get(0)
                Log.d(
                    "TAG",
                    "onNetworkQuality:userId = " + quality.userId + ", quality = " + quality.quality
                )
            }
        }

    }
}

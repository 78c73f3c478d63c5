/*
 * Runs one side of a TRTC video consultation call. Once camera and microphone permission is
 * granted, it reads the call parameters from the intent, starts local preview and audio, and wires
 * the camera, mic, speaker, answer and hang-up buttons. Server call state is polled about once a
 * second through the view model: getRealCallNow while loop is false and a room is still awaited,
 * and getChatDetail while loop is true. Each response decides whether to join the room, keep
 * polling or end the call. Ending goes through realCallEnd, whose observer finishes the activity.
 * onDestroy then stops the timer and destroys the shared TRTC instance.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import com.permissionx.guolindev.PermissionX
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import com.garrifen.consult.data.datasource.api.response.ResponseRealCallNowInfo
import com.garrifen.consult.presentation.SoundPlayer
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityChatVideoBinding
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ChatVideoActivity :
    BaseDBActivity<ActivityChatVideoBinding>(R.layout.activity_chat_video) {

    /**
     * roomId, userId and userSig start as intent extras. A room returned by getRealCallNow can
     * overwrite them before enterRoom reads them.
     */
    var userId: String? = null
    var userSig: String? = null
    var roomId: String? = null
    var consultId: String? = null
    var type: String? = null
    var avatar: String? = null
    var name: String? = null
    /**
     * Set from the "isNedRomData" extra. When true, the screen starts in waiting mode, ringing and
     * polling getRealCallNow. When false, it enters the room at once.
     */
    private var isNedRomData: Boolean = false
    /**
     * True once joining has been requested. dispCtrl uses it to switch between the profile/answer
     * layout and the in-call layout.
     */
    var calling: Boolean = false
    /**
     * realCallEnd is sent only when both filingId and topicId are non-null. topicId is normally
     * learnt from server responses.
     */
    var filingId: String? = null
    var topicId: String? = null

    //声音，麦
    var mic = true
    /**
     * spk true means audio is routed to the speakerphone; false means the earpiece. camera true
     * means local preview is running.
     */
    var spk = true
    var camera = true
    /**
     * Passed to every startLocalPreview call. Nothing here changes it.
     */
    var frontCamera = true
    /**
     * Elapsed seconds shown in tvTime. The handler increments it on each tick, and enterRoom
     * resets it to 0.
     */
    var time: Long = 0

    //事件回调监听，处理sdk回调事件
    var listener: TRTCCloudImplListener? = null

    //trtc sdk实例对象，全局使用
    var trtcCloud: TRTCCloud? = null
    /**
     * Taken from trtcCloud in initUI and used only to switch the audio route.
     */
    var txDeviceManager: TXDeviceManager? = null

    /**
     * Created in onCreate and released in onDestroy.
     */
    private var soundPlayer: SoundPlayer? = null

    /**
     * Started in initUI and cancelled in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Created lazily by formatTime on first use and reused afterwards.
     */
    var decimalFormat: DecimalFormat? = null

    val mViewModel: ChatVideoViewModel by viewModel()


    /**
     * Only the sound player is built here. View and call setup wait for the permission result in
     * initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundPlayer = SoundPlayer(this@ChatVideoActivity)
    }


    /**
     * Called on the main thread from the handler once per timer tick.
     */
    fun dispTime() {
        mDatabind.tvTime.text = formatTime(time)
    }

    /**
     * 格式化时间
     *
     */
    private fun formatTime(time: Long): String {
        // Example: time 3725 gives h "01", m 125/60 = "02" and s "05", so "01:02:05". Time 65
        // gives h "00", which is dropped, so "01:05".
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00")
        }
        val format = decimalFormat
        val h: String = format!!.format(time / 3600)
        val m: String = format!!.format(time % 3600 / 60)
        val s: String = format!!.format(time % 60)
        return if (h == "00") {
            "$m:$s"
        } else "$h:$m:$s"
    }

    /**
     * Runs on the Timer's own thread, so it only posts message 10000. The view update then happens
     * on the main looper inside handler.
     */
    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            handler.sendEmptyMessage(10000)
        }
    }

    //定时器
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Only what 10000 advances the counter. The same handler also carries the delayed
        // loopQuery retries.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 10000) {
                time++
                dispTime()
            }
        }
    }

    /**
     * Returns the Koin-injected view model to the base activity.
     */
    override fun onBindViewModel(): BaseViewModel? {
        return mViewModel
    }

    /**
     * Asks for RECORD_AUDIO and CAMERA. initUI runs only if both are granted; otherwise a toast is
     * shown and no call is set up.
     */
    override fun initData() {
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "此功能需要您同意以下权限才能正常使用",
                    "Allow",
                    "Deny"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    initUI()
                } else {
                    ToastUtil.showToast("您未授权App使用相关权限，无法进行此操作")
                }
            }

        // Registered regardless of permission. Both success and error finish the screen, so any
        // realCallEnd response closes it.
        mViewModel.realCallEnd.observe(this) {
            parseState(it, {
                soundPlayer?.playConnectSound()
                this@ChatVideoActivity.finish()
            }, {
                LogUtils.debugInfo("${it.errorMsg}")
                this@ChatVideoActivity.finish()
            })
        }
    }

    fun initUI() {

        // Starts before any room is joined, so the counter runs while waiting. enterRoom later
        // resets it to zero.
        timer = Timer()
        timer?.scheduleAtFixedRate(timerTask, 1000, 1000)
        isNedRomData = intent.getBooleanExtra("isNedRomData", false)
        type = intent?.getStringExtra("Type")
        consultId = intent?.getStringExtra("ConsultID")
        filingId = intent?.getStringExtra("filingId")
        roomId = intent?.getStringExtra("RoomID")
        userId = intent?.getStringExtra("UserID")
        userSig = intent?.getStringExtra("UserSig")
        name = intent?.getStringExtra("name")
        avatar = intent?.getStringExtra("avatar")

        // 回调监听
        listener = TRTCCloudImplListener(this)
        // The listener is attached before preview and audio start, so SDK errors from here on
        // reach onError and finish the screen.
        trtcCloud = TRTCCloud.sharedInstance(applicationContext)
        txDeviceManager = trtcCloud?.deviceManager
        trtcCloud?.addListener(listener)

        // 打开本地预览
        trtcCloud?.startLocalPreview(frontCamera, mDatabind.txcvvSub)
        // 打开本地音频的上行链路
        trtcCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)

        // Each toggle swaps its paired On/Off views and updates its flag. Turning the camera off
        // stops only the local preview.
        mDatabind.llCallCameraOn.setOnClickListener {
            mDatabind.llCallCameraOn.visibility = View.GONE
            mDatabind.llCallCameraOff.visibility = View.VISIBLE

            trtcCloud?.stopLocalPreview()
            camera = false
        }

        mDatabind.llCallCameraOff.setOnClickListener {
            mDatabind.llCallCameraOff.visibility = View.GONE
            mDatabind.llCallCameraOn.visibility = View.VISIBLE
            trtcCloud?.startLocalPreview(frontCamera, mDatabind.txcvvSub)
            camera = true
        }

        mDatabind.llCallMicOn.setOnClickListener {
            mDatabind.llCallMicOn.visibility = View.GONE
            mDatabind.llCallMicOff.visibility = View.VISIBLE
            // The mic is toggled with muteLocalAudio, which leaves the audio started in initUI
            // running.
            trtcCloud?.muteLocalAudio(true)
            mic = false
        }

        mDatabind.llCallMicOff.setOnClickListener {
            mDatabind.llCallMicOff.visibility = View.GONE
            mDatabind.llCallMicOn.visibility = View.VISIBLE
            trtcCloud?.muteLocalAudio(false)
            mic = true
        }

        mDatabind.llCallSpkOn.setOnClickListener {
            mDatabind.llCallSpkOff.visibility = View.VISIBLE
            mDatabind.llCallSpkOn.visibility = View.GONE
            // Switching to the earpiece routes call audio away from the speakerphone; the Off
            // handler restores it.
            txDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
            spk = false
        }

        mDatabind.llCallSpkOff.setOnClickListener {
            mDatabind.llCallSpkOff.visibility = View.GONE
            mDatabind.llCallSpkOn.visibility = View.VISIBLE
            txDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
            spk = true
        }

        // The answer button joins with whatever room values are currently held. If roomId is
        // blank, enterRoom returns without joining, but calling is still set.
        mDatabind.llCallOn.setOnClickListener {
            enterRoom()
            calling = true
            dispCtrl()
        }

        mDatabind.llCallOff.setOnClickListener {
            // With both ids non-null, realCallEnd is requested and its observer finishes the
            // screen. With either id null or blank, the screen finishes directly. A non-null but
            // blank id takes both paths.
            DialogUtils.show(
                this,
                "温馨提醒",
                "请确认是否关闭?",
                null
            ) { dialog, which ->
                if (filingId != null && topicId != null) {
                    mViewModel.realCallEnd(filingId!!, topicId!!)
                }
                if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                    LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                    this@ChatVideoActivity.finish()
                }
            }
        }

        // Avatar and name are shown only when they are non-blank.
        if (!avatar.isNullOrBlank()) {
            GlideUtil.loadImage(mDatabind.ivAvatar, avatar)
        }

        if (!name.isNullOrBlank()) {
            mDatabind.tvName.text = name
        }

        dispCtrl()

        // The waiting path plays the ring after 200 ms and sets loop false, so polling uses
        // getRealCallNow. Otherwise loop keeps its default of true, so polling uses getChatDetail
        // and the room from the intent is joined immediately.
        if (isNedRomData) {
            Handler().postDelayed({
                soundPlayer?.playVideoSound()
            }, 200)
            loop = false
            loopQuery()
        } else {
            loopQuery()
            enterRoom()
            calling = true
        }


        // Redrawn after the branch so the layout reflects any change to calling.
        dispCtrl()

        // The first response with a topic id fills topicId if it is still blank. A room state
        // other than "Create" or "Active", including a missing state read as "", ends the call.
        // Otherwise the detail is polled again after one second.
        mViewModel.chatDetail.observe(this) {
            parseState(it, { result: ResponseChatDetailInfo? ->
                if (result == null) return@parseState
                try {
                    var state: String = result?.topic?.room?.state ?: ""

                    if (this@ChatVideoActivity.topicId.isNullOrBlank()) {
                        topicId = result?.topic?.id
                    }

                    if (state != "Create" && state != "Active") {
                        if (filingId != null && topicId != null) {
                            mViewModel.realCallEnd(filingId!!, topicId!!)
                        }
                    } else {
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                loopQuery()
                            }
                        }, 1000)

                    }
                } catch (ex: Exception) {
                    // 解析失败时停止轮询
                }
            }, {
                // On request failure the error is toasted and the same poll is retried after one
                // second, so polling never stops on errors.
                ToastUtil.showToast("${it}")
                handler.postDelayed({ loopQuery() }, 1000)
            })
        }


        // paying == true ends the call. A topic state of "Reject" also ends it. A room carrying
        // rid, uid and sig switches to the joined flow. Any other response keeps polling every
        // second.
        mViewModel.realCallNow.observe(this) {

            parseState(it, { result: ResponseRealCallNowInfo? ->
                if (result != null && result.paying == true) {
                    if (filingId != null && topicId != null) {
                        mViewModel.realCallEnd(filingId!!, topicId!!)
                    }
                    if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                        LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                        this@ChatVideoActivity.finish()
                    }
                } else {
                    val room = result?.topic?.room
                    topicId = result?.topic?.id
                    // consultId is replaced by the topic id, so later getChatDetail polls are
                    // keyed by it.
                    consultId = result?.topic?.id
                    val state = result?.topic?.state
                    if (state == "Reject") {
                        if (filingId != null && topicId != null) {
                            mViewModel.realCallEnd(filingId!!, topicId!!)
                        }

                    } else {
                        if (room != null && !room.rid.isNullOrBlank() && !room.uid.isNullOrBlank() && !room.sig.isNullOrBlank()) {
                            soundPlayer?.stopVideoSound()
                            soundPlayer?.playConnectSound()
                            roomId = room?.rid
                            userId = room?.uid
                            userSig = room?.sig
                            // loop becomes true before loopQuery, so this call and all later polls
                            // use getChatDetail.
                            loop = true
                            loopQuery()
                            enterRoom()
                            calling = true
                            dispCtrl()
                        } else {
                            loop = false
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    loopQuery()
                                }
                            }, 1000)
                        }
                    }
                }

            }, {
                ToastUtil.showToast("${it}")
                handler.postDelayed({ loopQuery() }, 1000)
            })
        }
    }

    /**
     * Selects the poll target: false means getRealCallNow, true means getChatDetail.
     */
    var loop: Boolean = true

    fun loopQuery() {
        if (!loop) {
            mViewModel.getRealCallNow()
        } else {
            // Requires consultId and filingId to be non-null, because the !! operators throw
            // otherwise.
            mViewModel.getChatDetail(consultId!!, filingId!!)
        }
    }

    /**
     * Returns early without a room id. Otherwise it pauses any ringing and restarts the call
     * counter before joining.
     */
    fun enterRoom() {
        if (roomId.isNullOrBlank()) return
        soundPlayer?.pauseAll()
        time = 0;
        val param = TRTCCloudDef.TRTCParams()
        // TRTC 应用的 SDKAppID
        param.sdkAppId = 1400697589
        param.userId = userId
        //房间号码
        param.roomId = roomId?.toInt() ?: 0
        //userSig为用户进房间的口令，相当于登录密码
        param.userSig = userSig
        //  TRTC.VIDEOCALL_SCENE_VIDEO_CALL：视频通话场景，快速接通，稳定性强
        //  TRTC.VIDEOCALL_SCENE_AUDIO_CALL：语音通话场景，低功耗，弱网对抗
        trtcCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Stops local audio and preview, leaves the room and detaches the listener, then destroys the
     * shared instance. Nulling trtcCloud turns later button presses into no-ops.
     */
    fun exitRoom() {
        if (trtcCloud != null) {
            trtcCloud?.stopLocalAudio()
            trtcCloud?.stopLocalPreview()
            trtcCloud?.exitRoom()
            if (null != listener) {
                trtcCloud?.removeListener(listener)
            }
        }
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
    }

    /**
     * Redraws the controls from mic, spk, camera and calling, which the toggle handlers keep up
     * to date.
     */
    fun dispCtrl() {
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

        if (camera) {
            mDatabind.llCallCameraOn.visibility = View.VISIBLE
            mDatabind.llCallCameraOff.visibility = View.GONE
        } else {
            mDatabind.llCallCameraOn.visibility = View.GONE
            mDatabind.llCallCameraOff.visibility = View.VISIBLE
        }

        if (calling) {
            mDatabind.llCallOn.visibility = View.GONE
            mDatabind.llCallOff.visibility = View.VISIBLE
        } else {
            mDatabind.llCallOff.visibility = View.VISIBLE
        }

        if (calling) {
            mDatabind.txcvvSub.visibility = View.VISIBLE
            mDatabind.llProfile.visibility = View.GONE
            mDatabind.llActions.visibility = View.GONE
            mDatabind.tvState.visibility = View.GONE
        } else {
            mDatabind.txcvvSub.visibility = View.GONE
            mDatabind.llProfile.visibility = View.VISIBLE
            mDatabind.llActions.visibility = View.VISIBLE
            mDatabind.tvState.visibility = View.VISIBLE
        }

        // Only type "Welfare" keeps the answer button. Any other type shows the waiting text and
        // hides llCallOn, which overrides the tvState visibility set by the calling branch above.
        if ("Welfare" == type) {
            mDatabind.tvState.text = "邀请你视频通话..."
        } else {
            mDatabind.tvState.text = "正在等待接入..."
            mDatabind.tvState.visibility = View.VISIBLE
            mDatabind.llCallOn.visibility = View.GONE

        }
    }

    /**
     * Releases sounds and notifies the server if both ids are known. Cancelling the timer stops
     * further ticks before the room is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
        if (filingId != null && topicId != null) {
            mViewModel.realCallEnd(filingId!!, topicId!!)
        }

        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        exitRoom()
    }

    /**
     * Shows the same confirmation as hang-up. super is never called, so Back alone never closes
     * the screen.
     */
    override fun onBackPressed() {
        DialogUtils.show(
            this,
            "温馨提醒",
            "请确认是否关闭?",
            null
        ) { dialog, which ->
            if (filingId != null && topicId != null) {
                mViewModel.realCallEnd(filingId!!, topicId!!)
            }
            if (filingId.isNullOrBlank() || topicId.isNullOrBlank()) {
                LogUtils.debugInfo("filingId = $filingId ,topicId=$topicId")
                this@ChatVideoActivity.finish()
            }
        }
    }

    /**
     * Holds the activity through a weak reference, so the shared SDK instance does not keep a
     * finished activity reachable. Every callback tolerates a cleared reference.
     */
    class TRTCCloudImplListener(activity: ChatVideoActivity) : TRTCCloudListener() {
        private val weakReference: WeakReference<ChatVideoActivity>

        //初始化 弱引用 activity
        init {
            weakReference = WeakReference<ChatVideoActivity>(activity)
        }

        /**
         * 远端用户主画面可用状态变化的回调。
         *
         * @param available  true:有画面；false:无画面
         * @param userId     画面来源用户ID
         */
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            Log.d(
                "TAG",
                "TRTCCloudImplListener onUserVideoAvailable userId $userId,available $available"
            )
            // When remote video appears, it renders into txcvvMain, hides the waiting profile and
            // shows the action bar. Loss of video is only logged.
            if (available) {
                //启动画面
                weakReference.get()?.trtcCloud?.startRemoteView(
                    userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    weakReference.get()?.mDatabind?.txcvvMain
                )
                weakReference.get()?.mDatabind?.tvState?.setVisibility(View.GONE)
                weakReference.get()?.mDatabind?.llProfile?.setVisibility(View.GONE)
                weakReference.get()?.mDatabind?.llActions?.setVisibility(View.VISIBLE)
            }
        }

        /**
         * When the remote user leaves, the screen finishes, and onDestroy then ends the call and
         * exits the room.
         */
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            weakReference.get()?.finish()
        }

        override fun onNetworkQuality(
            trtcQuality: TRTCCloudDef.TRTCQuality,
            arrayList: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
            //记录第一个远端用户的网络质量
            if (arrayList.size > 0) {
                // Only the first remote user's quality is logged; nothing else reads it.
                val quality: TRTCCloudDef.TRTCQuality = arrayList[0]
                Log.d(
                    "TAG",
                    "onNetworkQuality:userId = " + quality.userId + ", quality = " + quality.quality
                )
            }
        }

        /**
         * Any SDK error closes the screen, relying on onDestroy for cleanup.
         */
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            Log.d("TAG", "TRTCCloudImplListener sdk callback  onError: $errMsg[$errCode]")
            weakReference.get()?.finish()
        }
    }
}

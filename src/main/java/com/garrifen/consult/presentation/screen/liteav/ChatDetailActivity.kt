/*
 * Runs the client side of one consultation chat. It takes its ids from ARouter injection or intent
 * extras, then loads the message list and the conversation detail through ChatVideoViewModel.
 * ViewModel results come back through LiveData observers, which are registered in initUI and
 * handed to parseState callbacks. The main-thread `handler` turns timer ticks into the countdown
 * or elapsed-time header shown between `begin` and `close`. User actions go through the send
 * methods as RequestChatMessage forms: text, emoji HTML, picked media, plan payment, calls and AI
 * replies in a bottom dialog. Lifecycle callbacks toggle `loop`, which gates `loadData`.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.parseStateTime
import com.garrifen.base.common.utils.CommonUtils
import com.garrifen.base.common.utils.DateUtil
import com.garrifen.base.common.utils.DebounceHelper
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.pictureselector.GlideEngine
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.view.MyScrollView
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList
import com.garrifen.consult.domain.model.RequestChatMessage
import com.garrifen.consult.domain.model.RequestChatMessageList
import com.garrifen.feature_base.databinding.PopupChatActionsBinding
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityChatDetailBinding
import com.garrifen.feature_consult.databinding.ItemChatEmojiNodeBinding
import com.garrifen.feature_consult.databinding.PopupChatEmojiBinding
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.io.InputStream
import java.net.URL
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang3.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 功能：客户端-会话详情页
 */
@Route(path = "/liteav/ChatDetailActivity")
class ChatDetailActivity : BaseDBActivity<ActivityChatDetailBinding>(R.layout.activity_chat_detail),
    KeyboardHeightListener {
    @JvmField
    var zxId: String? = null

    @JvmField
    var ctaAvatar: String? = null

    @JvmField
    var zxId2: String? = null

    @JvmField
    var filingId: String? = null

    @JvmField
    var topic: String? = null
    var paperPayId: String? = null

    /**
     * Assigned only when initUI gets past its id checks, so anything that reads it after an early
     * return from initUI throws for an uninitialised lateinit.
     */
    lateinit var adapter: ChartMessageAdapter
    var manager: LinearLayoutManager? = null
    var timer: Timer? = null
    /**
     * Bounds of the consultation session. The tick handler changes the header only when both are
     * non-null.
     */
    var begin: Date? = null
    var close: Date? = null
    /**
     * Text shown instead of the countdown when the session start is more than 24 whole hours away
     * (see formatTime2).
     */
    var beginDes: String? = null
    var type: String? = null
    /**
     * Conversation key placed in every send form and in the message-list condition. An empty
     * string is sent while it is unset.
     */
    var topicMessage: String? = null
    var planId: String? = null
    /**
     * The last picked or captured media. It is reset to null before each picker opens, so a
     * cancelled pick leaves nothing stale.
     */
    var localMedia: LocalMedia? = null
    var cta: ResponseChatDetailInfo.Topic.Cta? = null
    /**
     * Supplies rid, uid and sig to intoChatRoom; btnCall refuses to open a call while rid is
     * blank.
     */
    var room: ResponseChatDetailInfo.Topic.Room? = null
    var lastTakeImage: String? = null
    var finish = false
    var init = false
    /**
     * Created in initData; onResume, onPause and onDestroy dereference it with !!, so initData
     * must run first.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null


    /**
     * Re-attaches the keyboard observer and re-enables `loop` so loadData works again. The detail
     * query is posted with no delay and handed to DebounceHelper.debounce with a 1000 ms window.
     */
    override fun onResume() {
        super.onResume()
        keyboardHeightProvider!!.setKeyboardHeightObserver(this)
        loop = true
        handler.postDelayed({
            DebounceHelper.debounce(1000L) {
                loopQuery()
            }
        }, 0)

        // With no topic yet, asks for the teacher list using the first filing in
        // AppManager.familyList. Nothing is requested when the family list or its filings are
        // empty.
        if (topic.isNullOrBlank()) {
            AppManager.familyList.value?.let {
                it.filings?.firstOrNull()?.id?.let { filingId ->
                    mViewModel.getAllTeacherList(filingId, zxId2 ?: "")
                }

            }
        }
    }

    /**
     * Detaching the observer and clearing `loop` makes loadData a no-op until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider!!.setKeyboardHeightObserver(null)
        loop = false
    }

    /**
     * Stops the loading animation, releases the keyboard provider, and cancels and drops the
     * timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.animLoading.cancelAnimation()
        keyboardHeightProvider!!.close()
        loop = false
        timer?.cancel()
        timer = null
        zxId = ""
    }


    //region ViewModel
    val mViewModel by viewModel<ChatVideoViewModel>()
    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }
//endregion

    override fun initData() {

        // The permission result is ignored; the pickers and camera are opened later regardless of
        // what was granted.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->

            }

        // start() is posted rather than called directly, so it runs on a later pass of the main
        // looper, after initData returns.
        keyboardHeightProvider = KeyboardHeightProvider(this)
        handler.post {
            keyboardHeightProvider!!.start()
        }
        // `loop` must be true before initUI, because initUI calls loadData("Prov") and loadData
        // returns at once while `loop` is false.
        loop = true
        initUI()

        // Once a save succeeds, the first returned id becomes the topic and the detail query runs
        // immediately. An empty result list leaves the topic unchanged.
        mViewModel.saveResult.observe(this) {
            if (it.isSuccess) {
                val listData = it.listData
                if (listData.isNotEmpty()) {
                    topic = it.listData[0].id
                    loopQuery()
                }
            }
        }


    }

    /**
     * Only logs the reported height and orientation; no layout is adjusted here.
     */
    override fun onKeyboardHeightChanged(
        height: Int,
        orientation: Int
    ) {
        Log.d(
            "TAG",
            "onKeyboardHeightChanged in pixels: " + height + " " + if (orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Resolves the ids, builds the adapter and listeners, and registers every observer. It then
     * issues the first message-list load and the first detail query.
     */
    fun initUI() {
        if (zxId.isNullOrBlank()) {
            zxId = intent.getStringExtra("zxId") ?: ""
        }
        if (ctaAvatar.isNullOrBlank()) {
            ctaAvatar = intent.getStringExtra("ctaAvatar") ?: ""
        }
        if (zxId2.isNullOrBlank()) {
            zxId2 = intent.getStringExtra("zxId2") ?: ""
        }
        if (filingId.isNullOrBlank()) {
            filingId = intent.getStringExtra("filingId") ?: ""
        }
        if (topic.isNullOrBlank()) {
            topic = intent.getStringExtra("topic") ?: ""
        }
        // Either zxId or topic is required, and filingId is always required. Failing either check
        // shows a toast and skips all remaining setup, including the adapter.
        if (zxId.isNullOrBlank() && topic.isNullOrBlank()) {
            ToastUtil.showToast("未查询到正确的id和filingId，请重试")
            return
        }
        if (filingId.isNullOrBlank()) {
            ToastUtil.showToast("未查询到正确的id和filingId，请重试")
            return
        }

        // May be null when the filing is not in the cached family list; the adapter receives it as
        // is.
        val filing = AppManager.familyList.value?.filings?.find {
            it.id == filingId
        }

        adapter = ChartMessageAdapter(ctaAvatar, filing)


        // Stable ids let RecyclerView match rows across notifications instead of treating every
        // change as new content.
        adapter.setHasStableIds(true)

        adapter.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.getItem(position)

            // Only plan cards react to taps. A paid plan whose first paper has a blank id is
            // started directly; otherwise that plan's papers are fetched. Either way the first
            // paper must exist, because papers[0] is read without a size check.
            if (itemData?.type == "TPlan") {
                planId = itemData.plan.id
                if (itemData.plan.paid) {
                    val id1 = itemData.plan.papers[0].id
                    if (id1.isNullOrBlank()) {
                        mViewModel.assessPlanStart(itemData.plan.id, filingId, 10, listOf())
                    } else {
                        val plan = itemData.plan
                        mViewModel.getPlanPapers(plan.id)
                    }
                } else {
                    // The fee is a string, so only the literal forms "0", "0.0" and "0.00" count
                    // as free. For example, "0.00" starts the plan at once, while "0.000" or "0.5"
                    // opens the payment sheet.
                    if (itemData.plan.fee != "0" && itemData.plan.fee != "0.0" && itemData.plan.fee != "0.00") {
                        // 未支付且需要付费
                        DialogSheet.showDialogSheet(
                            "付款方式",
                            this,
                            object : DialogSheet.OnSheetClickListener {
                                override fun onItemClick(position: Int) {
                                    // The sheet lists 支付宝 first, so position 0 gives mode 31 with
                                    // isPayWX false, and any other position gives mode 21 with
                                    // isPayWX true. Both branches start the plan the same way;
                                    // subMode and isPayWX keep the choice for the result handlers.
                                    val mode = if (position == 0) 31 else 21
                                    subMode = mode
                                    if (mode == 31) {
                                        isPayWX = false
                                        mViewModel.assessPlanStart(
                                            planId ?: "",
                                            filingId,
                                            10,
                                            listOf()
                                        )

                                    } else {
                                        isPayWX = true
                                        mViewModel.assessPlanStart(
                                            planId ?: "",
                                            filingId,
                                            10,
                                            listOf()
                                        )
                                    }
                                }
                            },
                            "支付宝", "微信"
                        )
                    } else {
                        mViewModel.assessPlanStart(itemData.plan.id, filingId, 10, listOf())
                    }
                }
            }
        }

        // Plan, payment and assessment results are observed here, before any request can complete.
        // Each result is routed through parseState to its handler.
        mViewModel.planPapers.observe(this) {
            parseState(it, withPaperPickerHandler(), {})
        }
        mViewModel.payResult.observe(this) {
            parseState(it, withPayResultHandler(), withIgnoredPayError())
        }
        mViewModel.assessPlanResult.observe(this) {
            parseState(it, AssessStartResponseHandler(this), {})
        }
        mViewModel.testPayResult.observe(this) {
            parseState(it, AssessAnswerNavigator(this))
        }


        // Vertical and not reversed, so the newest message is the last position and scrolling to
        // the end shows it.
        manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mDatabind.tvHeaderTitle.setText(intent.getStringExtra("name"))
        mDatabind.btnClose.setOnClickListener {
            execClose()
        }

        // An empty or blank input shows the attachment button; any text swaps it for the send
        // button.
        mDatabind.etInput.addTextChangedListener(object : TextFieldChangeListener {
            override fun onChange(s: String) {
                if (s.isNullOrBlank()) {
                    mDatabind.btnSelect.visibility = View.VISIBLE
                    mDatabind.btnSend.visibility = View.GONE
                } else {
                    mDatabind.btnSelect.visibility = View.GONE
                    mDatabind.btnSend.visibility = View.VISIBLE
                }
            }
        })

        // Losing focus always restores the attachment button, even if text is still in the field.
        mDatabind.etInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                mDatabind.btnSelect.visibility = View.VISIBLE
                mDatabind.btnSend.visibility = View.GONE
            }
        }

        mDatabind.llBack.setOnClickListener {
            execClose()
        }

        // A chosen emoji is sent as a Text message that wraps the image URL in an HTML img tag
        // with a trailing non-breaking space.
        mDatabind.btnEmoji.setOnClickListener { v ->
            EmojiPanel.create(this, object :
                EmojiPanel.OnSelectedListener {
                override fun onSelected(url: String) {
                    val result = "ChatImage:<img src=\"${url}\"/>&nbsp;"
                    sendImageOrVideo("Text", result)
                }
            }).open(v)
        }

        // The keyboard is asked to hide first, and the action panel opens 100 ms later.
        mDatabind.btnSelect.setOnClickListener(View.OnClickListener { v ->
            closeInput(mDatabind.etInput)
            handler.postDelayed({
                SelectPanel.create(this, ChatDetailActivitySelectActionListener(this)).open(v)
            }, 100)
        })

        mViewModel.realCallNow.observe(this) {
            parseState(it, ChatDetailActivityRealCallNowCallback(this))
        }

        mDatabind.btnSend.setOnClickListener { sendText() }
        mDatabind.rvList.setAdapter(adapter)
        mDatabind.rvList.setLayoutManager(manager)
        // Every layout pass, such as the keyboard resizing the list, jumps to the last item. Any
        // exception from the scroll is logged and ignored.
        mDatabind.rvList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                try {
                    mDatabind.rvList.scrollToPosition(adapter.itemCount - 1)
                } catch (e: Exception) {
                    LogUtils.debugInfo("e")
                }
            }
        })

        // Pull-to-refresh loads nothing; it hides the keyboard and stops the spinner 100 ms later.
        mDatabind.slList.setOnRefreshListener {
            closeInput(mDatabind.etInput)
            handler.postDelayed({
                mDatabind.slList.isRefreshing = false
            }, 100)
        }
        // A call can start only after the room detail has supplied a non-blank rid.
        mDatabind.btnCall.setOnClickListener {
            if (room?.rid.isNullOrBlank()) {
                ToastUtil.showToast("等待创建房间，请稍后...")
            } else {
                intoChatRoom()
            }
        }
        // The first load pulls older messages ("Prov"). Because `ms` is still 0, the cursor starts
        // at the current time.
        loadData("Prov")

        loopQuery()

        mViewModel.sendTextResult.observe(this) {
            parseState(it, ChatDetailActivityClearInputCallback(this), AppExceptionToastHandler)
        }
        mViewModel.chatDetail.observe(this) {
            parseState(it, ChatDetailActivityChatDetailCallback(this), {})
        }
        // Uses parseStateTime instead of parseState for the message list.
        mViewModel.messageList.observe(this) {
            // 聊天消息
            parseStateTime(it, ChatDetailActivityMessagesCallback(this), {})
        }
        // Upload results go to the upload handler, and any failure shows a single toast.
        mViewModel.fileSelect.observe(this) {
            parseState(it, withUploadResultHandler(), {
                ToastUtil.showToast("文件无法上传")
            })
        }
    }

    /**
     * Chooses the call screen from `type`; any value other than "Video" or "Audio" returns without
     * starting anything. It reads `room` with !!, so callers must have a room loaded, as btnCall
     * ensures.
     */
    fun intoChatRoom() {
        val intent: Intent
        if ("Video" == type) {
            intent = Intent(this, ChatVideoActivity::class.java)
        } else if ("Audio" == type) {
            intent = Intent(this, ChatAudioActivity::class.java)
        } else {
            return
        }
        intent.putExtra("Type", "Consult")
        intent.putExtra("ConsultID", topic)
        intent.putExtra("filingId", filingId)
        intent.putExtra("RoomID", room!!.rid)
        intent.putExtra("UserID", room!!.uid)
        intent.putExtra("UserSig", room!!.sig)
        intent.putExtra("name", cta?.origin?.name ?: "--")
        intent.putExtra("avatar", cta?.origin?.avatar)
        this.startActivity(intent)
    }

    /**
     * Formats seconds as hh:mm:ss; for example, 3725 becomes "01:02:05". The "00" pattern is a
     * minimum width, so 360000 seconds gives "100:00:00".
     */
    private fun formatTime(time: Long): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00") //构造方法的字符格式这里如果小数不足2位,会以0补足.
        }
        return decimalFormat!!.format(time / 3600) + ":" +
                decimalFormat!!.format(time % 3600 / 60) + ":" +
                decimalFormat!!.format(time % 60)
    }

    /**
     * Same format as formatTime, but returns `des` once the hour field exceeds 24. For example,
     * 86400 seconds gives "24:00:00", while 90000 gives 25 hours and returns `des`, or "" when
     * `des` is null.
     */
    private fun formatTime2(time: Long, des: String? = ""): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00") //构造方法的字符格式这里如果小数不足2位,会以0补足.
        }
        val s1 = decimalFormat!!.format(time / 3600)
        val s2 = decimalFormat!!.format(time % 3600 / 60)
        val s3 = decimalFormat!!.format(time % 60)
        try {
            if (s1.toInt() > 24) {
                return des ?: ""
            }
        } catch (e: Exception) {

        }
        return s1 + ":" +
                s2 + ":" +
                s3
    }

    /**
     * When false, loopQuery returns immediately and no detail request is made.
     */
    var isLoopTag: Boolean = true


    /**
     * 查询会话详情
     */
    fun loopQuery() {
        // Needs a non-blank topic; filingId is dereferenced with !!, so it must be set, which
        // initUI checks.
        if (!isLoopTag) return
        if (topic.isNullOrBlank()) {
            return
        }
        topic?.let { topic ->
            mViewModel.getChatDetail(topic, filingId!!)
        }


    }

    /**
     * Sends the trimmed input as a Text message, and blank input sends nothing. The input field is
     * not cleared by this method.
     */
    fun sendText() {
        val text = mDatabind.etInput.text.toString().trim()
        if (text.isBlank()) {
            return
        }
        val messageForm = RequestChatMessage.Form(filingId!!, topicMessage ?: "", "Text", text)
        mViewModel.sendTextMessage(RequestChatMessage(messageForm))
    }

    /**
     * Sends nothing when the body is blank or no topic is known yet. sendType becomes the message
     * type, such as "Text" for emoji HTML.
     */
    internal fun sendImageOrVideo(sendType: String, sendBody: String?) {
        if (!sendBody.isNullOrBlank() && !topic.isNullOrBlank()) {
            val messageForm = RequestChatMessage.Form(filingId!!, topicMessage ?: "", sendType, sendBody)
            mViewModel.sendTextMessage(RequestChatMessage(messageForm))
        }
    }

    /**
     * At most one request is in flight: `loading` is set here and must be cleared elsewhere before
     * another load can start. `tempMs` records when the request was issued.
     */
    fun loadData(dir: String) {
        if (!loading && loop) {
            loading = true
            tempMs = System.currentTimeMillis()
            // 首次向前拉取时以当前时间为起点
            val cond = RequestChatMessageList.Cond(
                zxId!!,
                dir,
                filingId!!,
                50000,
                if ("Prov" == dir && ms == 0L) System.currentTimeMillis() else ms,
                topicMessage ?: ""
            )
            mViewModel.getMessageList(RequestChatMessageList(cond))
        }
    }

    /**
     * The first scroll puts the last item at the top. The second, posted after layout so the item
     * view exists, moves it down so its bottom meets the list bottom.
     */
    internal fun scrollToBottom(recyclerView: RecyclerView) {
        val position = adapter.itemCount - 1
        manager!!.scrollToPositionWithOffset(position, 0)
        recyclerView.post {
            // 让最后一条消息的底部贴齐列表底部
            val view = manager!!.findViewByPosition(position)
            if (view != null) {
                // Example: a 1200 px list and a 300 px last message give an offset of 900, so the
                // item's top sits 900 px down and its bottom is flush with the list. The step is
                // skipped if the item is not laid out.
                val offset = recyclerView.measuredHeight - view.measuredHeight
                manager!!.scrollToPositionWithOffset(position, offset)
            }
        }
    }

    fun execClose() {
        finish()
    }

    /**
     * Captures a photo and keeps only the first result. Its MIME prefix picks the upload type used
     * to request a QiNiu token.
     */
    fun imageTake() {
        localMedia = null
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setRequestedOrientation(requestedOrientation)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.debugInfo("imageTake = " + GsonUtil.anyToJson(result))
                    if (result.isEmpty()) {
                        return
                    }
                    localMedia = result[0]
                    val mimeType = localMedia!!.mimeType
                    // Prefix checks run in order, so "video/mp4" maps to "Video", "image/jpeg" to
                    // "Image", "audio/aac" to "Audio", and anything else to "File".
                    val fileType = if (mimeType.startsWith("video")) {
                        "Video"
                    } else if (mimeType.startsWith("image")) {
                        "Image"
                    } else if (mimeType.startsWith("audio")) {
                        "Audio"
                    } else {
                        "File"
                    }
                    mViewModel.getQiNiuToken(fileType)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Opens the gallery for any media type and uses only the first chosen item, mapped to an
     * upload type in the same way as imageTake.
     */
    fun imageFile() {
        localMedia = null
        // Luban skips compressing files under 100 KB. ChatDetailActivityImageFileListener receives
        // the result along with the selector's callback.
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll()).setSelectionMode(1)
            .setCompressEngine(CompressFileEngine { context, sourceList, call ->
                Luban.with(context).load(sourceList).ignoreBy(100)
                    .setCompressListener(ChatDetailActivityImageFileListener(call)).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogUtils.debugInfo("imageFile = " + GsonUtil.anyToJson(result!!))
                    if (result.isEmpty()) {
                        return
                    }
                    localMedia = result[0]
                    val mimeType = localMedia!!.mimeType
                    val fileType = if (mimeType.startsWith("video")) {
                        "Video"
                    } else if (mimeType.startsWith("image")) {
                        "Image"
                    } else if (mimeType.startsWith("audio")) {
                        "Audio"
                    } else {
                        "File"
                    }
                    mViewModel.getQiNiuToken(fileType)
                }

                override fun onCancel() {
                    LogUtils.debugInfo("取消")
                }
            })
    }

    /**
     * Clamps alpha to the range 0.1 to 1.0, so 0 dims to 0.1 and 1.5 stays fully opaque.
     */
    fun setBackgroundAlpha(alpha: Float) {
        val attributes = window.attributes
        attributes.alpha = Math.max(Math.min(alpha, 1.0f), 0.1f)
        window.attributes = attributes
    }

    fun closeInput(et: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(et.windowToken, 0)
    }

    /**
     * Shows the AI question dialog for the latest message. A non-AI message or an "Abort" question
     * dismisses and discards the dialog, so the next question builds a fresh one.
     */
    fun showBottomDialog(lastData: ResponseChatMessageList.Msg) {
        if (lastData.type != "AIMessage") {
            bottomDialog?.dismiss()
            bottomDialog = null
            return
        }
        val aimessage = lastData.aimessage
        if (aimessage.type == "Abort") {
            LogUtils.debugInfo("消息终止")
            bottomDialog?.dismiss()
            bottomDialog = null
            return
        }
        // The dialog and its views are built once and reused while questions keep arriving; only
        // their content and visibility change per call.
        if (bottomDialog == null) {
            bottomDialog = Dialog(this, com.garrifen.feature_base.R.style.DialogBottom)
            contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_chat, null)
            bottomDialog!!.setContentView(contentView!!)
            recyclerView = contentView!!.findViewById(R.id.recyclerView)
            myScrollView = contentView!!.findViewById(R.id.myScrollview)
            tvDes = contentView!!.findViewById(R.id.tv_des)
            edit = contentView!!.findViewById(R.id.et_edit)
            btSubmit = contentView!!.findViewById(R.id.bt_submit)
            progress = contentView!!.findViewById(R.id.progress)
            // Limits the scroll area to 300 dp, converted to pixels for this device.
            myScrollView!!.setMaxHeight(CommonUtils.dip2px(this, 300.0f))
        }
        tvDes?.text = aimessage.text
        tvDes?.visibility = View.VISIBLE
        // Only "Radio", "Checkbox" and "Text" change the answer area. Any other type updates the
        // description and keeps the previous visibility.
        when (aimessage.type) {
            "Radio", "Checkbox" -> {
                recyclerView?.visibility = View.VISIBLE
                progress?.visibility = View.GONE
                edit?.visibility = View.GONE
                btSubmit?.visibility = View.GONE
                val bottomAdapter = DialogBottomAdapter()
                dialogBottomAdapter = bottomAdapter
                recyclerView?.adapter = bottomAdapter
                dialogBottomAdapter?.submitList(aimessage.answers)
                // A tap marks the answer, sends its id as an AIReply tagged with this question's
                // qid, and swaps the list for the progress bar until the next message arrives.
                dialogBottomAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                    item?.isSelect = true
                    dialogBottomAdapter?.notifyDataSetChanged()
                    val messageForm = RequestChatMessage.Form(
                        filingId!!,
                        topicMessage ?: "",
                        "AIReply",
                        item?.id ?: "",
                        aiqid = aimessage.qid
                    )
                    mViewModel.sendTextMessage(RequestChatMessage(messageForm))
                    recyclerView?.visibility = View.GONE
                    progress?.visibility = View.VISIBLE
                }
            }

            "Text" -> {
                recyclerView?.visibility = View.GONE
                progress?.visibility = View.GONE
                edit?.visibility = View.VISIBLE
                btSubmit?.visibility = View.VISIBLE
                // The listener is replaced on every call, so it always answers the current
                // question's qid. Blank text shows a toast and sends nothing.
                btSubmit?.setOnClickListener {
                    val text = edit?.text.toString().trim()
                    if (text.isBlank()) {
                        ToastUtil.showToast("请填写内容")
                        return@setOnClickListener
                    }
                    ToastUtil.showToast(text)
                    val messageForm = RequestChatMessage.Form(
                        filingId!!,
                        topicMessage ?: "",
                        "AIReply",
                        text,
                        aiqid = aimessage.qid
                    )
                    mViewModel.sendTextMessage(RequestChatMessage(messageForm))
                    edit?.setText("")
                    edit?.visibility = View.GONE
                    btSubmit?.visibility = View.GONE
                    progress?.visibility = View.VISIBLE
                }
            }
        }
        // Outside taps do not dismiss the dialog; it is pinned to the bottom at full width before
        // being shown.
        bottomDialog!!.setCanceledOnTouchOutside(false)
        val dialogWindow = bottomDialog!!.window!!
        val attributes = dialogWindow.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = attributes
        bottomDialog!!.show()
    }

    /**
     * A popup grid of emoji images. Picking one reports its URL to the listener and closes the
     * popup.
     */
    class EmojiPanel private constructor(var activity: ChatDetailActivity) : PopupWindow(activity) {
        lateinit var mDatabind: PopupChatEmojiBinding
        var listener: OnSelectedListener? = null

        companion object {

            /**
             * Shared by every panel and filled once when the companion object initialises.
             */
            var emojis: MutableList<String> = ArrayList()

            init {
                // Builds 36 URLs numbered with two-digit, zero-padded suffixes: i = 0 gives "01"
                // and i = 35 gives "36".
                for (i in 0..35) {
                    emojis.add(
                        "https://img.consult.example/psy6/emoji/" + StringUtils.leftPad(
                            "${i + 1}", 2, "0"
                        ) + ".png"
                    )
                }
            }

            fun create(
                activity: ChatDetailActivity,
                listener: OnSelectedListener?
            ): EmojiPanel {
                val panel = EmojiPanel(activity)
                panel.listener = listener
                return panel
            }
        }

        /**
         * Focusable and outside-touchable, with a background drawable set, so a tap outside the
         * popup can dismiss it.
         */
        init {
            mDatabind = PopupChatEmojiBinding.inflate(LayoutInflater.from(activity))
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable())
            contentView = mDatabind.root
            initUI()
        }

        fun initUI() {
            val adapter = EmojiAdapter(this)
            mDatabind.emojeGrid.adapter = adapter
            // Six columns, so the 36 emojis form six rows.
            mDatabind.emojeGrid.layoutManager = GridLayoutManager(activity, 6)
            adapter.setEmojis(emojis)
        }

        /**
         * Stretches the popup from the anchor's bottom to the bottom of the screen; for example, a
         * 2400 px screen and an anchor bottom of 1800 give a height of 600.
         */
        override fun showAsDropDown(anchor: View) {
            val r = Rect()
            anchor.getGlobalVisibleRect(r)
            val h = anchor.resources.displayMetrics.heightPixels - r.bottom
            height = h
            super.showAsDropDown(anchor)
        }

        /**
         * Places the popup at the computed position, offset from the top-left and shifted 20 px
         * left.
         */
        fun open(view: View) {
            // 计算弹窗的显示位置
            val position = x.calcPopupWindowPosition(view, mDatabind.root, activity)
            showAtLocation(view, Gravity.TOP or Gravity.START, position[0] - 20, position[1])


        }

        interface OnSelectedListener {
            fun onSelected(url: String)
        }

        /**
         * Binds the shared URL list to image cells; each tap looks its URL up through the row's
         * tag.
         */
        class EmojiAdapter(var panel: EmojiPanel) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            private var emojis: List<String> = ArrayList()


            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val itemView =
                    ItemChatEmojiNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .root
                return ItemViewHolder(itemView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder !is ItemViewHolder) return
                // The position is stored on the view so the click handler reads the row currently
                // bound to it, not a captured value.
                holder.itemView.tag = position
                val url = Uri.parse(emojis[position])
                x.loadImage(holder.mDatabind.ivEmoji, url)

                holder.itemView.setOnClickListener { v ->
                    val emoji = emojis[(v.tag as Int)]
                    val listener = panel.listener
                    // A blank URL, or a panel with no listener, ignores the tap and leaves the
                    // popup open.
                    if (StringUtils.isNotBlank(emoji) && listener != null) {
                        listener.onSelected(emoji)
                        panel.dismiss()
                    }
                }
            }

            override fun getItemCount(): Int {
                return emojis.size
            }

            /**
             * Ids equal positions, which holds because the list is replaced as a whole by
             * setEmojis.
             */
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            fun setEmojis(emojis: List<String>) {
                this.emojis = emojis
                notifyDataSetChanged()
            }

            class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                // the row was inflated through its binding, which holds the root: reuse it
                var mDatabind: ItemChatEmojiNodeBinding = androidx.databinding.DataBindingUtil.getBinding(itemView) ?: ItemChatEmojiNodeBinding.bind(itemView)
            }
        }
    }

    /**
     * A popup of chat actions. Each button dismisses the popup and passes a fixed action name to
     * the listener.
     */
    class SelectPanel private constructor(var activity: ChatDetailActivity) :
        PopupWindow(activity) {

        lateinit var mDatabind: PopupChatActionsBinding

        var listener: OnActionListener? = null

        companion object {
            fun create(
                activity: ChatDetailActivity,
                listener: OnActionListener?
            ): SelectPanel {
                val panel = SelectPanel(activity)
                panel.listener = listener
                return panel
            }
        }

        init {
            mDatabind = PopupChatActionsBinding.inflate(LayoutInflater.from(activity))
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable())
            contentView = mDatabind.root
            initUI()
        }

        /**
         * The listener is dereferenced with !!, so create must receive a non-null listener. The
         * "Create" action comes from the llEdit button.
         */
        fun initUI() {
            mDatabind.llCamera.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Camera")
            }
            mDatabind.llPicture.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Picture")
            }
            mDatabind.llEdit.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Create")
            }
            mDatabind.llPayment.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Payment")
            }
            mDatabind.llVideo.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Video")
            }
            mDatabind.llAudio.setOnClickListener { v ->
                dismiss()
                listener!!.onSelected("Audio")
            }
        }

        /**
         * Same height rule as EmojiPanel: from the anchor's bottom to the bottom of the screen.
         */
        override fun showAsDropDown(anchor: View) {
            val r = Rect()
            anchor.getGlobalVisibleRect(r)
            val h = anchor.resources.displayMetrics.heightPixels - r.bottom
            height = h
            super.showAsDropDown(anchor)
        }

        fun open(view: View) {
            // 计算弹窗的显示位置
            val position = x.calcPopupWindowPosition(view, mDatabind.root, activity)
            showAtLocation(view, Gravity.TOP or Gravity.START, position[0] - 20, position[1])


        }

        interface OnActionListener {
            fun onSelected(action: String?)
        }
    }

    var isAudio: Boolean = true
    var uploadManager: UploadManager = UploadManager(Configuration.Builder().build())

    companion object {

        /**
         * 为 Html 加载网络图片
         */
        var imageGetter: Html.ImageGetter = Html.ImageGetter { source ->
            try {
                // Fetches the image synchronously on the calling thread and decodes it with its
                // intrinsic size as bounds. Any failure, including a non-stream content type,
                // makes the getter return null.
                val url = URL(source)

                val stream = url.content as InputStream
                val drawable: Drawable? =
                    Drawable.createFromStream(stream, "src")
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                stream.close()
                drawable
            } catch (e: Exception) {
                null
            }
        }
    }

    val form = FormKit.create()
    /**
     * The paper opened by AssessAnswerActivity after either payment flow in mHandler.
     */
    internal var paperId = ""
    /**
     * Both fields are written by the payment sheet in initUI: mode 31 with Alipay, or 21 with
     * WeChat.
     */
    internal var isPayWX = true
    internal var subMode = 10
    val ALIPAY_PAY_FLAG = 1 //支付宝支付结果消息
    val WXPAY_PAY_FLAG = 9999 //微信支付确认消息

    /**
     * Runs on the main looper and dispatches on msg.what: ALIPAY_PAY_FLAG carries an Alipay result
     * in msg.obj, and WXPAY_PAY_FLAG asks the user to confirm payment.
     */
    internal val mHandler = object : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                // msg.obj is serialised to JSON and parsed back as ZFBPay, so any object whose
                // fields match can be read.
                val resultJson = GsonUtil.anyToJson(msg.obj)
                Timber.d(resultJson.toString())
                val zfbPay: ZFBPay? = GsonUtil.strToBean(resultJson, ZFBPay::class.java)
                // A resultStatus of exactly "9000" opens the answer screen; any other value, or a
                // parse that yields null, shows the memo instead.
                if ("9000" != zfbPay?.resultStatus) {
                    ToastUtil.showToast(zfbPay?.memo)
                } else {
                    ARouter.getInstance()
                        .build("/assessanswer/AssessAnswerActivity")
                        .withString("paperId", paperId)
                        .navigation()
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // The first lambda belongs to "我已支付": it closes the dialog and opens the answer
                // screen. The second belongs to "取消支付" and only closes the dialog.
                x.showConfirmDialog(
                    this@ChatDetailActivity,
                    "正在进行支付",
                    "是否已完成支付?",
                    "我已支付",
                    "取消支付",
                    { dialogInterface, i ->
                        dialogInterface.cancel()
                        ARouter.getInstance()
                            .build("/assessanswer/AssessAnswerActivity")
                            .withString("paperId", paperId)
                            .navigation()
                    },
                    { dialogInterface, i ->
                        dialogInterface.cancel()
                    }
                )
            }
        }
    }

    /**
     * Each read builds a new task, because a java.util.TimerTask can be scheduled only once. Its
     * run posts message 10000 to `handler`, so the UI work happens on the main thread.
     */
    val timerTask: TimerTask get() = object : TimerTask() {
        override fun run() {
            handler.sendEmptyMessage(10000)
        }
    }
    /**
     * Message 10000 refreshes the session header: a countdown before `begin`, elapsed time until
     * `close`, and hidden controls afterward.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 10000) {
                // The close button is hidden on every tick, whatever the session state.
                mDatabind.btnClose.visibility = View.GONE
                if (begin != null && close != null) {
                    // Before the start, the countdown in seconds goes through formatTime2; for
                    // example, 3725 seconds shows "01:02:05", and more than 24 hours shows
                    // `beginDes`.
                    if (begin!!.time > System.currentTimeMillis()) {

                        mDatabind.tvRunning.text = ""
                        mDatabind.btnCall.visibility = View.VISIBLE
                        mDatabind.tvNostart.visibility = View.VISIBLE
                        mDatabind.tvRunning.visibility = View.GONE
                        mDatabind.tvTime.text = formatTime2(
                            (begin!!.time - System.currentTimeMillis()) / 1000,
                            beginDes
                        )

                        mDatabind.tvTime.visibility = View.VISIBLE

                    } else {

                        // During the session, the elapsed time since `begin` is shown in seconds
                        // with no 24-hour cutoff.
                        if (close!!.time > System.currentTimeMillis()) {
                            mDatabind.btnCall.visibility = View.VISIBLE
                            mDatabind.tvNostart.visibility = View.GONE
                            mDatabind.tvRunning.visibility = View.VISIBLE
                            mDatabind.tvTime.text =
                                formatTime((System.currentTimeMillis() - begin!!.time) / 1000)
                            mDatabind.tvTime.visibility = View.VISIBLE
                        } else {
                            // After `close`, the call button and the state bar are hidden, and
                            // they stay hidden on later ticks.
                            mDatabind.btnCall.visibility = View.GONE
                            mDatabind.llConsultState.visibility = View.GONE
                            mDatabind.btnClose.visibility = View.GONE
                        }

                    }
                }
            }
        }
    }
    /**
     * Views of the AI question dialog, cached by showBottomDialog and set to null when it discards
     * the dialog.
     */
    private var bottomDialog: Dialog? = null
    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var myScrollView: MyScrollView? = null
    private var tvDes: TextView? = null
    private var edit: EditText? = null
    private var btSubmit: MaterialButton? = null
    private var progress: ProgressBar? = null
    var bottomSheetDialog: Dialog? = null
    private var dialogBottomAdapter: DialogBottomAdapter? = null

    var decimalFormat: DecimalFormat? = null //格式化对象


    /**
     * Paging cursor for loadData. The value 0 means no cursor yet, and the first "Prov" load then
     * uses the current time.
     */
    var ms = 0L
    var tempMs = 0L
    /**
     * Guards loadData against overlapping requests.
     */
    var loading = false
    /**
     * Enabled in initData and onResume, disabled in onPause and onDestroy; loadData does nothing
     * while it is false.
     */
    var loop = false

}

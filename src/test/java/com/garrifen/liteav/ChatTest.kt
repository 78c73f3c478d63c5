/*
 * Tests the consultation chat screens end to end against the server's shared in-memory store:
 * opening a chat, polling and sending messages, paging, the timer, audio and video calls, buying a
 * call, AI questions and plans. Most tests seed the store through topic and ChatApi.ctaSays, open
 * screens with openChat or launch, act on views, then wait. They wait either with waitUntil or
 * with waitTicking, which also moves the main looper's clock so the screens' polls run. keepStore
 * snapshots the store before each test and restoreStore puts it back after the activities are
 * closed, so one test's writes do not reach the next.
 */
package com.garrifen.liteav

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.consult.ConsultTestBase
import com.garrifen.consult.presentation.screen.liteav.ChatAudioActivity
import com.garrifen.consult.presentation.screen.liteav.ChatDetailActivity
import com.garrifen.consult.presentation.screen.liteav.ChatVideoActivity
import com.garrifen.consult.presentation.screen.liteav.ConsultRealActivity
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailActivity
import com.garrifen.feature_consult.R
import com.garrifen.stubserver.ChatApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The chat with a counsellor, its timing, calls and buying a call, from the consultation tab. */
class ChatTest : ConsultTestBase() {
    /**
     * The conversation key of family member F1 with counsellor CO002; msgs, the seeding calls and
     * the chat under test all use this one entry.
     */
    private val conv = ChatApi.conversation("F1", "CO002")
    /**
     * Formats now plus [minutes] in the pattern the topics use; at(-10) is ten minutes ago and
     * at(90) an hour and a half ahead.
     */
    private fun at(minutes: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() + minutes * 60_000))
    /**
     * Replaces TP9 and any topic carrying a real field with a running topic of the given type,
     * whose begin and close lie the given minutes from now; the default room leaves every field
     * empty.
     */
    private fun topic(type: String, begin: Long, close: Long, room: String = """{"rid":"","uid":"","sig":"","state":""}""") = store {
        // Removing first keeps a single TP9 in the list, so calling topic twice in one test does
        // not stack topics.
        consultTopics.removeIf { it["id"].asString == "TP9" || it.has("real") }
        consultTopics += JsonParser.parseString("""{"id":"TP9","owner":"M00001","filing":"F1","state":"Run","type":"$type","subject":"s",
            "begin":"${at(begin)}","close":"${at(close)}","cta":"CTA002","room":$room}""").asJsonObject
    }
    /** Runs the main looper with its clock moving, so the 1 s polls and tickers come due. */
    private fun waitTicking(condition: () -> Boolean) {
        // Gives up after 10 s of wall time; each pass moves the looper 300 ms of virtual time,
        // then sleeps 20 ms so work on other threads can post its results.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(20)
        }
    }
    /**
     * Snapshots taken by keepStore; kept holds the key sets of payments, plans and papers in that
     * order, and restoreStore reads them by index.
     */
    private lateinit var topics: List<JsonObject>
    private lateinit var cards: List<JsonObject>
    private lateinit var kept: List<Set<String>>

    @org.junit.Before
    fun keepStore() = store {
        // Deep copies, because tests change these JsonObjects in place with addProperty, and a
        // shallow copy would keep those changes.
        topics = consultTopics.map { it.deepCopy() }
        cards = consultCards.map { it.deepCopy() }
        kept = listOf(consultPayments.keys.toSet(), chatPlans.keys.toSet(), papers.keys.toSet())
    }

    /** Puts back what the chat tests change in the shared store, once the screens that use it are closed. */
    @org.junit.After
    fun restoreStore() {
        // Screens close first, so none of them is still polling the store while it is rebuilt.
        closeActivities()
        store {
            consultTopics.clear(); consultTopics += topics
            consultCards.clear(); consultCards += cards
            // Entries a test added are dropped by keeping only the keys recorded before it.
            consultPayments.keys.retainAll(kept[0]); chatPlans.keys.retainAll(kept[1]); papers.keys.retainAll(kept[2])
            // Messages, files and upload tokens are emptied outright instead of being restored.
            chatMessages.clear(); chatFiles.clear(); chatUploadTokens.clear()
        }
    }

    /**
     * Copies are taken inside store, so assertions read a snapshot rather than objects the server
     * may still change.
     */
    private fun msgs() = store { chatMessages[conv].orEmpty().map { it.deepCopy() } }
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    /** Tab -> counsellor -> 私信: the chat of F1 with that counsellor. */
    private fun openChat(): ChatDetailActivity {
        val (_, fragment) = openConsultTab()
        // Saved after the tab is open and before a counsellor is chosen, so the chat that follows
        // is for F1.
        CacheUtil.saveStringData("meId", "F1")
        val counsellors = list(fragment.requireView(), R.id.mainRecycleView)
        waitUntil { counsellors.adapter!!.itemCount >= 2 }
        // Row 1 is the second counsellor; the wait above makes sure that row exists.
        counsellors.rows()[1].performClick()
        val detail = followStarted() as ReserveDetailActivity
        waitUntil { list(detail.window.decorView, R.id.image_recyclerview).adapter != null }   // the counsellor's detail has loaded
        detail.findViewById<View>(R.id.ll_sixin).performClick()
        val chat = followStarted() as ChatDetailActivity
        waitUntil { chat.init }
        return chat
    }

    @Test
    fun chatLoadsPollsSendsTextEmojiAndFiles() {
        topic("Text", -10, 50)
        // The conversation is emptied before one counsellor message is added, so the first load
        // must show exactly one item.
        store { chatMessages.remove(conv); ChatApi.ctaSays(this, conv, "Text", json("""{"text":"你好"}""")) }
        val chat = openChat()
        assertEquals(1, chat.adapter.itemCount)
        store { ChatApi.ctaSays(this, conv, "Text", json("""{"text":"最近怎么样"}""")) }
        waitTicking { chat.adapter.itemCount == 2 }   // arrives by polling
        chat.mDatabind.etInput.setText("还好")
        chat.mDatabind.btnSend.performClick()
        // Sending counts as done once the input is cleared and a third item shows; the stored
        // message must then be from the Mem side with the typed text.
        waitTicking { chat.mDatabind.etInput.text.isEmpty() && chat.adapter.itemCount == 3 }
        assertEquals("Mem" to "还好", msgs().last().let { it["sender"].asJsonObject["idt"].asString to it["text"].asString })
        chat.mDatabind.btnEmoji.performClick()
        // The emoji panel opens as a popup window; its first RecyclerView is the grid, and tapping
        // the first cell must send text starting with an image tag.
        val grid = shadowOf(app).latestPopupWindow.contentView.all(androidx.recyclerview.widget.RecyclerView::class.java).first()
        grid.rows()[0].performClick()
        waitUntil { msgs().last()["text"].asString.startsWith("ChatImage:<img src=") }
        // A camera picture, as the picker builds it: its own file, with no compressed copy.
        val file = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Setting localMedia and calling getQiNiuToken directly skips the picker; the three-byte
        // file must end up among the stored chat files.
        chat.localMedia = LocalMedia.generateLocalMedia(app, file.path)
        chat.mViewModel.getQiNiuToken("Image")
        waitUntil { msgs().last()["type"].asString == "Image" }
        assertTrue(store { chatFiles.values.any { it.size == 3 } })
        // Sending the same path after the file is deleted must end in the upload error toast.
        file.delete()
        chat.localMedia = LocalMedia.generateLocalMedia(app, file.path)
        chat.mViewModel.getQiNiuToken("Image")
        waitUntil { lastToast() == "文件无法上传" }
    }

    @Test
    fun messagePagingAndPolling() {
        // A separate conversation, CO009, so paging sees only the five messages m0 to m4 seeded
        // here.
        val conv = ChatApi.conversation("F1", "CO009")
        store { repeat(5) { ChatApi.ctaSays(this, conv, "Text", json("""{"text":"m$it"}""")) } }
        // Their tms values in seeding order, so first[3] belongs to m3.
        val first = store { chatMessages[conv]!!.map { it["tms"].asLong } }
        storeLoginToken()
        // The token the server maps to M00001, taken after storeLoginToken has signed in.
        val token = store { tokens.entries.first { it.value == "M00001" }.key }
        fun ask(dir: String, tms: Long, size: Int): List<JsonObject> {
            // Posts straight to the message list endpoint without the app, with direction, anchor
            // tms and page size in cond.
            val c = java.net.URL("http://127.0.0.1:${server.port()}/biz/mem/consult/message/list").openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("token", token)
            c.outputStream.use { it.write("""{"cond":{"cta":"CO009","dir":"$dir","filing":"F1","size":$size,"tms":$tms,"topic":""}}""".toByteArray()) }
            return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["msgs"].asJsonArray.map { it.asJsonObject }
        }
        // With tms 0 and Prov the newest page comes back oldest first: of m0 to m4 with size 2,
        // that is m3 then m4.
        assertEquals(listOf("m3", "m4"), ask("Prov", 0, 2).map { it["text"].asString })          // the newest page
        assertEquals(listOf("m1", "m2"), ask("Prov", first[3], 2).map { it["text"].asString })   // older than m3
        // Next from m3's tms returns only what is newer, m4, even though the page could hold 50.
        assertEquals(listOf("m4"), ask("Next", first[3], 50).map { it["text"].asString })        // newer: the poll
    }

    @Test
    fun timingCountsDownThenUpThenHides() {
        // Each call clears every topic, seeds TP9 with the given window and launches the chat for
        // it directly; it then waits up to 3 s for timer text or a hidden state bar.
        fun open(begin: Long, close: Long): ChatDetailActivity {
            store { consultTopics.clear() }
            topic("Video", begin, close)
            storeLoginToken(); givenProfile()
            val chat = launch(ChatDetailActivity::class.java, Intent().putExtra("zxId", "CO002").putExtra("zxId2", "CTA002")
                .putExtra("topic", "TP9").putExtra("filingId", "F1"))
            waitUntil { chat.begin != null }
            waitUntil(3000) { chat.mDatabind.tvTime.text.isNotEmpty() || chat.mDatabind.llConsultState.visibility == View.GONE }
            return chat
        }
        // Begins in 90 minutes: the not-started label shows and the countdown reads 01:30 or
        // 01:29, depending on how many seconds have gone by.
        open(90, 150).mDatabind.let {
            assertEquals(View.VISIBLE, it.tvNostart.visibility)
            assertTrue(it.tvTime.text.matches(Regex("01:(29|30):\\d\\d")))
        }
        // Began 5 minutes ago: the running label shows and the time counts up, reading 00:04 or
        // 00:05.
        open(-5, 55).mDatabind.let {
            assertEquals(View.VISIBLE, it.tvRunning.visibility)
            assertTrue(it.tvTime.text.matches(Regex("00:0[45]:\\d\\d")))
        }
        // Closed 10 minutes ago: both the state bar and the call button are hidden.
        open(-70, -10).mDatabind.let {
            assertEquals(View.GONE, it.llConsultState.visibility)
            assertEquals(View.GONE, it.btnCall.visibility)
        }
    }

    /** A running consultation of this type with its room: the chat's call button opens the call screen, which enters the room. */
    private fun joinCall(type: String, rid: Int): android.app.Activity {
        // Audio and camera permissions are granted before the call button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The room has the given rid and an empty peer, so the counsellor has not yet joined.
        topic(type, -5, 55, """{"rid":"$rid","uid":"M00001","sig":"sig","state":"Active","peer":""}""")
        val chat = openChat()
        waitUntil { chat.room != null }
        chat.mDatabind.btnCall.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val call = followStarted()
        // The join counts once TRTCCloud's current instance reports this same room id.
        waitUntil { TRTCCloud.current()?.room()?.roomId == rid }
        return call
    }

    @Test
    fun voiceCallJoinsMutesSpeakerAndHangsUp() {
        val call = joinCall("Audio", 100009) as ChatAudioActivity
        store { consultTopics.last()["room"].asJsonObject.addProperty("peer", "CTA002") }   // the counsellor joins
        // The wait moves the clock, because the peer only appears through the screen's poll of the
        // store.
        waitTicking { call.mDatabind.llCallMicOn.visibility == View.VISIBLE }
        // MicOn must mute local audio and MicOff unmute it; the check reads TRTCCloud's state
        // rather than the views.
        call.mDatabind.llCallMicOn.performClick()
        assertTrue(TRTCCloud.current()!!.isLocalAudioMuted)
        call.mDatabind.llCallMicOff.performClick()
        assertTrue(!TRTCCloud.current()!!.isLocalAudioMuted)
        call.mDatabind.llCallSpkOn.performClick()
        // Hanging up asks for confirmation; after the positive button the topic must turn Finish
        // and the screen must finish.
        call.mDatabind.llCallOff.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { store { consultTopics.last()["state"].asString } == "Finish" }
        waitUntil { call.isFinishing }
    }

    @Test
    fun buyingACallStaysUnpaidUntilPaidThenCalls() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val chat = openChat()
        chat.mDatabind.btnSelect.performClick()
        // 200 ms of looper time lets the selection popup show before its Audio row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_audio).performClick()   // the panel's "Audio"
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns, so the loop keeps taking intents
        // until the ConsultRealActivity one comes up and holds it in started.
        waitUntil { started = shadowOf(app).nextStartedActivity; started?.component?.className == ConsultRealActivity::class.java.name }
        // The intent is launched by hand, since the started activity is only recorded, not run.
        val buy = launch(ConsultRealActivity::class.java, started)
        waitUntil { buy.getMDatabind().tvName.text.isNotEmpty() }
        assertEquals(View.VISIBLE, buy.getMDatabind().llContent.visibility)   // no call is open: the form asks who and how
        buy.getMDatabind().tvPople.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView.all(TextView::class.java).first { it.text == "李小明" }.parent as View).performClick()
        buy.getMDatabind().llZfbSelect.performClick()
        buy.getMDatabind().btPay.performClick()
        waitUntil { lastToast() == "用户取消" }   // the Alipay stand-in: nothing is paid
        val payment = store { consultPayments.values.last() }
        // The new payment is in state 1 with mode 31, and the newest topic is filed under F2.
        assertEquals(1 to 31, store { payment["state"].asInt to payment["mode"].asInt })
        assertEquals("F2", store { consultTopics.last()["filing"].asString })
        store { payment.addProperty("state", 2) }   // paid, by the test
        // With the payment in state 2, pressing pay again must start the audio call screen.
        buy.getMDatabind().btPay.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ChatAudioActivity::class.java.name }
    }

    /** The Ai questions come as the counsellor's messages; each answer is sent as a reply and the next one follows. */
    @Test
    fun aiQuestionsAreAnsweredAsRadioCheckboxAndTextReplies() {
        topic("Text", -10, 50)
        // Seeds the first AI question as a counsellor AIMessage, with book set to false on its
        // copy.
        store { chatMessages.remove(conv); ChatApi.ctaSays(this, conv, "AIMessage", JsonObject().apply { add("aimessage", chatAiQuestions[0].deepCopy().apply { addProperty("book", false) }) }) }
        val chat = openChat()
        // The decor view of the last shown dialog that has a tv_des view, or null if none has.
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tv_des) != null }?.window?.decorView
        fun tapFirstAnswer(qid: String) {
            // Waits until that dialog shows the stored text of question qid.
            waitTicking { dialog()?.findViewById<TextView>(R.id.tv_des)?.text?.toString() == store { chatAiQuestions.first { it["qid"].asString == qid }["text"].asString } }
            list(dialog()!!, R.id.recyclerView).rows()[0].performClick()
            // Each tap must store an AIReply for that qid before the next question is awaited.
            waitTicking { msgs().any { it["type"].asString == "AIReply" && it["aireply"].asJsonObject["qid"].asString == qid } }
        }
        tapFirstAnswer("AQ1")
        tapFirstAnswer("AQ2")
        // Each reply carries the first answer of its question, AQ1A and AQ2A.
        assertEquals(listOf("AQ1A", "AQ2A"), msgs().filter { it["type"].asString == "AIReply" }.map { it["aireply"].asJsonObject["result"].asString })
        waitTicking { dialog()?.findViewById<View>(R.id.et_edit)?.visibility == View.VISIBLE }
        val text = dialog()!!
        // Submitting with the box empty must be refused with a toast.
        text.findViewById<View>(R.id.bt_submit).performClick()
        assertEquals("请填写内容", lastToast())
        text.findViewById<EditText>(R.id.et_edit).setText("总是睡不好")
        text.findViewById<View>(R.id.bt_submit).performClick()
        // Done once the last message is an AIMessage of type Abort and no question dialog is still
        // showing.
        waitTicking { msgs().last()["aimessage"]?.asJsonObject?.get("type")?.asString == "Abort" && ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_des) != null } }
        assertEquals("总是睡不好", msgs().last { it["type"].asString == "AIReply" }["aireply"].asJsonObject["result"].asString)
    }

    /** A plan the counsellor sends: unpaid, the payment is offered and stays unpaid; paid (by the test), its paper opens. */
    @Test
    fun planFromTheChatOffersPaymentThenOpensItsPaper() {
        topic("Text", -10, 50)
        // Seeds unpaid plan PL1 with two papers, one for scale S0003 and one for S0002.
        store { chatMessages.remove(conv); ChatApi.ctaSays(this, conv, "TPlan", json("""{"plan":{"id":"PL1","fee":"30.00","paid":false,"expire":"2030-01-01",
            "papers":[{"amount":"0","id":"","state":0,"scale":{"id":"S0003","title":"抑郁自评量表","cover":"","frees":[],"price":{"disp":"0","real":"0"}}},
            {"amount":"0","id":"","state":0,"scale":{"id":"S0002","title":"焦虑自评量表","cover":"","frees":[],"price":{"disp":"0","real":"0"}}}]}}""")) }
        val chat = openChat()
        // Picks a dialog row by clicking the parent of the TextView whose text matches.
        fun pick(row: String) = (ShadowDialog.getLatestDialog().window!!.decorView.all(TextView::class.java).first { it.text == row }.parent as View).performClick()
        fun payWithAlipay() {
            // Row 0 of the chat list is the plan message; tapping it offers the payment choice.
            chat.mDatabind.rvList.rows()[0].performClick()
            pick("支付宝")
        }
        payWithAlipay()
        waitUntil { lastToast() == "用户取消" }   // the Alipay stand-in: nothing is paid
        // The payment made for goodsId PL1 must be in state 1 until the test marks it paid.
        val payment = store { consultPayments.values.last { it["goodsId"].asString == "PL1" } }
        assertEquals(1, store { payment["state"].asInt })
        store { payment.addProperty("state", 2) }   // paid, by the test
        payWithAlipay()
        // Once paid, tapping the plan again must offer a dialog to choose a scale.
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.all(TextView::class.java).any { it.text == "请选择测评量表" } }
        pick("焦虑自评量表")
        val answer = followStarted()
        assertTrue(answer is com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity)
        // The answer screen's paperId must name a stored paper for scale S0002 filed under F1.
        val paper = store { papers[answer.intent.getStringExtra("paperId")]!! }
        assertEquals("S0002" to "F1", paper.scale to paper.filing)
    }

    @Test
    fun videoCallShowsBothPicturesTogglesTheCameraAndEndsWhenTheCounsellorLeaves() {
        val call = joinCall("Video", 100010) as ChatVideoActivity
        // Before the peer joins, the small view shows the local stream.
        assertEquals("local", call.mDatabind.txcvvSub.stream)
        store { consultTopics.last()["room"].asJsonObject.addProperty("peer", "CTA002") }   // the counsellor joins
        // Once the poll sees the peer, the main view must show CTA002's stream.
        waitTicking { call.mDatabind.txcvvMain.stream == "CTA002" }
        // CameraOn must stop the local preview and CameraOff start it again.
        call.mDatabind.llCallCameraOn.performClick()
        assertTrue(!TRTCCloud.current()!!.isPreviewing)
        call.mDatabind.llCallCameraOff.performClick()
        assertTrue(TRTCCloud.current()!!.isPreviewing)
        store { consultTopics.last()["room"].asJsonObject.addProperty("peer", "") }        // and leaves
        // An empty peer must end the call and finish the screen.
        waitTicking { call.isFinishing }
    }

    /** The call screen polls the consultation; once the server closes the room, it ends the call and closes. */
    @Test
    fun callEndsWhenTheServerClosesTheRoom() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Seeds an active room with the peer already present.
        topic("Audio", -5, 55, """{"rid":"100011","uid":"M00001","sig":"sig","state":"Active","peer":"CTA002"}""")
        storeLoginToken(); givenProfile()
        // The call screen is launched with its room extras, without passing through the chat.
        val call = launch(ChatAudioActivity::class.java, Intent().putExtra("Type", "Consult").putExtra("ConsultID", "TP9")
            .putExtra("filingId", "F1").putExtra("RoomID", "100011").putExtra("UserID", "M00001").putExtra("UserSig", "sig"))
        // The action bar showing means the call is up before the room is closed.
        waitTicking { call.mDatabind.llActions.visibility == View.VISIBLE }
        // The test closes the room in the store; the screen must then finish and the topic turn
        // Finish.
        store { consultTopics.last()["room"].asJsonObject.addProperty("state", "Close") }
        waitTicking { call.isFinishing }
        assertEquals("Finish", store { consultTopics.last()["state"].asString })
    }

    /** Besides the counsellor's page: the signed counsellor on the tab, a search result and the home panel open the chat. */
    @Test
    fun chatOpensFromTheSignedCounsellorSearchAndTheHomePanel() {
        // The consultation tab opens with a signed counsellor, CTA002 of CO002.
        val (main, fragment) = openConsultTab("""{"cta":{"id":"CTA002","origin":{"id":"CO002","name":"李敏","level":"二级咨询师","avatar":""}}}""")
        CacheUtil.saveStringData("meId", "F1")
        // Takes the next started intent and checks that it opens the chat with zxId2 CTA002 and
        // filingId F1.
        fun opened() = shadowOf(app).nextStartedActivity.let {
            it.component?.className == ChatDetailActivity::class.java.name && it.getStringExtra("zxId2") == "CTA002" && it.getStringExtra("filingId") == "F1"
        }
        fragment.requireView().findViewById<View>(R.id.included_two_teacher).findViewById<View>(R.id.bt_action_1).performClick()
        assertTrue(opened())
        fragment.requireView().findViewById<View>(R.id.action_search).performClick()
        val search = followStarted()
        val rows = list(search.window.decorView, R.id.mainRecycleView)
        // The search must list 20 rows before the signed counsellor's row is looked up by name.
        waitUntil { rows.adapter!!.itemCount == 20 }
        rows.rows().first { row -> row.all(TextView::class.java).any { it.text == "李敏" } }.findViewById<View>(R.id.bt_action_1).performClick()
        assertTrue(opened())
        // Switches to the home tab, and idling the looper lets the home fragment attach before its
        // list is read.
        main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view).selectedItemId = com.garrifen.feature_main.R.id.item_home
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val home = list(main.supportFragmentManager.fragments.first { it is com.garrifen.main.presentation.screen.home.HomeFragment }.requireView(), R.id.mainRecycleView)
        // The list is scrolled to the top and its rows fetched before the panel's button is looked
        // up in it.
        home.scrollToPosition(0)
        home.rows()
        home.findViewById<View>(com.garrifen.feature_main.R.id.tv_start_teacher).performClick()
        assertTrue(opened())
    }

    @Test
    fun buyingACallWithAConsultCardUsesItAndStartsTheVideoCall() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Adds card C8 for M00001 with 5 uses and none used yet.
        store { consultCards += json("""{"id":"C8","owner":"M00001","tmpl":"TM02","count":5,"used":0,"create":"","effect":"","expire":"2099-01-01","isSelect":false,"active":{"batch":"B","code":"C8","flag":true,"time":""}}""") }
        storeLoginToken(); givenProfile()
        // Opens the buying screen directly for a Video call with CTA001.
        val buy = launch(ConsultRealActivity::class.java, Intent().putExtra("action", "Video").putExtra("zxId", "CTA001"))
        waitUntil { buy.getMDatabind().tvName.text.isNotEmpty() }
        // Switches to paying by consult card by tapping the tab with that label.
        buy.getMDatabind().magicIndicator.all(TextView::class.java).first { it.text == "咨询卡支付" }.performClick()
        val cards = buy.getMDatabind().recyclerView
        waitUntil { cards.adapter!!.itemCount >= 1 }
        cards.rows().first { it.findViewById<TextView>(R.id.tv_card_num).text.contains("C8") }.performClick()
        buy.getMDatabind().btPay.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ChatVideoActivity::class.java.name }
        // Paying must raise the card's used count from 0 to 1; the card is then removed here as
        // well as by restoreStore.
        assertEquals(1, store { consultCards.first { it["id"].asString == "C8" }["used"].asInt })
        store { consultCards.removeIf { it["id"].asString == "C8" } }
    }
}

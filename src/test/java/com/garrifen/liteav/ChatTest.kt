package com.garrifen.liteav

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.consult.ConsultTestBase
import com.garrifen.consult.presentation.screen.liteav.ChatAudioActivity
import com.garrifen.consult.presentation.screen.liteav.ChatDetailActivity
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
    private val conv = ChatApi.conversation("F1", "CO002")
    private fun at(minutes: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() + minutes * 60_000))
    private fun topic(type: String, begin: Long, close: Long, room: String = """{"rid":"","uid":"","sig":"","state":""}""") = store {
        consultTopics.removeIf { it["id"].asString == "TP9" || it.has("real") }
        consultTopics += JsonParser.parseString("""{"id":"TP9","owner":"M00001","filing":"F1","state":"Run","type":"$type","subject":"s",
            "begin":"${at(begin)}","close":"${at(close)}","cta":"CTA002","room":$room}""").asJsonObject
    }
    /** Runs the main looper with its clock moving, so the 1 s polls and tickers come due. */
    private fun waitTicking(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(20)
        }
    }
    @org.junit.After
    fun forgetChats() = store { consultTopics.removeIf { it["id"].asString == "TP9" || it.has("real") }; chatMessages.clear() }

    private fun msgs() = store { chatMessages[conv].orEmpty().map { it.deepCopy() } }
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    /** Tab -> counsellor -> 私信: the chat of F1 with that counsellor. */
    private fun openChat(): ChatDetailActivity {
        val (_, fragment) = openConsultTab()
        CacheUtil.saveStringData("meId", "F1")
        list(fragment.requireView(), R.id.mainRecycleView).rows()[1].performClick()
        val detail = followStarted() as ReserveDetailActivity
        waitUntil { list(detail.window.decorView, R.id.recyclerView).adapter?.itemCount == 7 }
        detail.findViewById<View>(R.id.ll_sixin).performClick()
        val chat = followStarted() as ChatDetailActivity
        waitUntil { chat.init }
        return chat
    }

    @Test
    fun chatLoadsPollsSendsTextEmojiAndFiles() {
        topic("Text", -10, 50)
        store { chatMessages.remove(conv); ChatApi.ctaSays(this, conv, "Text", json("""{"text":"你好"}""")) }
        val chat = openChat()
        assertEquals(1, chat.adapter.itemCount)
        store { ChatApi.ctaSays(this, conv, "Text", json("""{"text":"最近怎么样"}""")) }
        waitTicking { chat.adapter.itemCount == 2 }   // arrives by polling
        chat.mDatabind.etInput.setText("还好")
        chat.mDatabind.btnSend.performClick()
        waitTicking { chat.mDatabind.etInput.text.isEmpty() && chat.adapter.itemCount == 3 }
        assertEquals("Mem" to "还好", msgs().last().let { it["sender"].asJsonObject["idt"].asString to it["text"].asString })
        chat.mDatabind.btnEmoji.performClick()
        val grid = shadowOf(app).latestPopupWindow.contentView.all(androidx.recyclerview.widget.RecyclerView::class.java).first()
        grid.rows()[0].performClick()
        waitUntil { msgs().last()["text"].asString.startsWith("ChatImage:<img src=") }
        val file = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        chat.localMedia = LocalMedia.generateLocalMedia(file.path, "image/png").apply { compressPath = file.path; fileName = "pic.png" }
        chat.mViewModel.getQiNiuToken("Image")
        waitUntil { msgs().last()["type"].asString == "Image" }
        assertTrue(store { chatFiles.values.any { it.size == 3 } })
        chat.localMedia = LocalMedia.generateLocalMedia("/no/such.png", "image/png").apply { compressPath = "/no/such.png"; fileName = "such.png" }
        chat.mViewModel.getQiNiuToken("Image")
        waitUntil { lastToast() == "文件无法上传" }
    }

    @Test
    fun messagePagingAndPolling() {
        val conv = ChatApi.conversation("F1", "CO009")
        store { repeat(5) { ChatApi.ctaSays(this, conv, "Text", json("""{"text":"m$it"}""")) } }
        val first = store { chatMessages[conv]!!.map { it["tms"].asLong } }
        storeLoginToken()
        val token = store { tokens.entries.first { it.value == "M00001" }.key }
        fun ask(dir: String, tms: Long, size: Int): List<JsonObject> {
            val c = java.net.URL("http://127.0.0.1:${server.port()}/biz/mem/consult/message/list").openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("token", token)
            c.outputStream.use { it.write("""{"cond":{"cta":"CO009","dir":"$dir","filing":"F1","size":$size,"tms":$tms,"topic":""}}""".toByteArray()) }
            return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["msgs"].asJsonArray.map { it.asJsonObject }
        }
        assertEquals(listOf("m3", "m4"), ask("Prov", 0, 2).map { it["text"].asString })          // the newest page
        assertEquals(listOf("m1", "m2"), ask("Prov", first[3], 2).map { it["text"].asString })   // older than m3
        assertEquals(listOf("m4"), ask("Next", first[3], 50).map { it["text"].asString })        // newer: the poll
    }

    @Test
    fun timingCountsDownThenUpThenHides() {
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
        open(90, 150).mDatabind.let {
            assertEquals(View.VISIBLE, it.tvNostart.visibility)
            assertTrue(it.tvTime.text.matches(Regex("01:(29|30):\\d\\d")))
        }
        open(-5, 55).mDatabind.let {
            assertEquals(View.VISIBLE, it.tvRunning.visibility)
            assertTrue(it.tvTime.text.matches(Regex("00:0[45]:\\d\\d")))
        }
        open(-70, -10).mDatabind.let {
            assertEquals(View.GONE, it.llConsultState.visibility)
            assertEquals(View.GONE, it.btnCall.visibility)
        }
    }

    @Test
    fun voiceCallJoinsMutesSpeakerAndHangsUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        topic("Audio", -5, 55, """{"rid":"100009","uid":"M00001","sig":"sig","state":"Active","peer":""}""")
        val chat = openChat()
        waitUntil { chat.room != null }
        chat.mDatabind.btnCall.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val call = followStarted() as ChatAudioActivity
        waitUntil { TRTCCloud.current()?.room()?.roomId == 100009 }
        store { consultTopics.last()["room"].asJsonObject.addProperty("peer", "CTA002") }   // the counsellor joins
        waitTicking { call.mDatabind.llCallMicOn.visibility == View.VISIBLE }
        call.mDatabind.llCallMicOn.performClick()
        assertTrue(TRTCCloud.current()!!.isLocalAudioMuted)
        call.mDatabind.llCallMicOff.performClick()
        assertTrue(!TRTCCloud.current()!!.isLocalAudioMuted)
        call.mDatabind.llCallSpkOn.performClick()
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
        chat.isAudio = true
        chat.mViewModel.getRealCallNow(true)     // the panel's "Audio"
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started?.component?.className == ConsultRealActivity::class.java.name }
        val buy = launch(ConsultRealActivity::class.java, started)
        waitUntil { buy.getMDatabind().tvName.text.isNotEmpty() }
        buy.getMDatabind().btPay.performClick()
        waitUntil { lastToast() == "用户取消" }   // the Alipay stand-in: nothing is paid
        val payment = store { consultPayments.values.last() }
        assertEquals(1, store { payment["state"].asInt })
        store { payment.addProperty("state", 2) }   // paid, by the test
        buy.getMDatabind().btPay.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ChatAudioActivity::class.java.name }
    }
}

/*
 * Tests booking a consultation and using consult cards by driving the real activities and checking
 * the toasts, the screens and what the shared server store holds afterwards. reserve and pickTime
 * prepare a booking screen with a stored login, the test profile and a picked time. Then a test
 * either pays online, which leaves the payment at state 1 and the screen open, or pays with a
 * seeded card, which uses up one count and closes the screen. The card-list test buys a card,
 * activates one with a wrong and then a right password, and reopens the list to check its order.
 */
package com.garrifen.consult

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.consult.presentation.screen.activation_card.ActivationCardActivity
import com.garrifen.consult.presentation.screen.consult_card.ConsultCardListActivity
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveActivity
import com.garrifen.feature_consult.R
import com.google.gson.JsonParser
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 4 and 5: booking a consultation, and consult cards (list, buy, activate). */
class ConsultBookingCardsTest : ConsultTestBase() {

    /**
     * The token and profile are stored before the launch because the screen reads them while it
     * starts. The wait needs both the default member label and the counsellor's name, so both the
     * profile and the counsellor load have reached the views before any click.
     */
    private fun reserve(cta: String = "CTA001", name: String = "王静"): ConsultReserveActivity {
        storeLoginToken()
        givenProfile()
        val screen = launch(ConsultReserveActivity::class.java, Intent().putExtra("ctaId", cta))
        waitUntil { screen.findViewById<TextView>(R.id.tv_pople).text.toString() == "自己" && screen.window.decorView.all(TextView::class.java).any { it.text.toString() == name } }
        return screen
    }

    /**
     * Confirms the date dialog without changing it, so the picker's default is kept, and returns
     * the text the screen then shows so a test can compare it with the stored begin time.
     */
    private fun ConsultReserveActivity.pickTime(): String {
        findViewById<View>(R.id.tv_date_picker).performClick()
        // getLatestDialog is the picker opened by the click just before; its confirm button id
        // belongs to the base feature module, not this one.
        ShadowDialog.getLatestDialog().findViewById<View>(com.garrifen.feature_base.R.id.tv_confirm).performClick()
        return findViewById<TextView>(R.id.tv_date_picker).text.toString()
    }

    @Test
    fun bookingChecksMemberSubjectAndTime() {
        val screen = reserve()
        val pay = screen.findViewById<View>(R.id.bt_pay)
        pay.performClick()
        // Validation runs one field per click: the subject comes first, so an empty form only
        // reports the missing subject.
        assertEquals("请输入咨询主题", lastToast())
        screen.findViewById<EditText>(R.id.et_objiect).setText("孩子厌学")
        pay.performClick()
        assertEquals("请选择咨询时间", lastToast())
        // No time has been picked yet, but the toast after this click is the filing one, so the
        // filing ID check runs before the time check.
        screen.filingId = ""
        pay.performClick()
        assertEquals("未获取到正确档案ID，请重新选择", lastToast())
    }

    @Test
    fun bookingPaidOnlineStaysUnpaid() {
        val screen = reserve()
        screen.findViewById<EditText>(R.id.et_objiect).setText("孩子厌学")
        val time = screen.pickTime()
        screen.findViewById<View>(R.id.radio_button_female).performClick()
        screen.findViewById<View>(R.id.bt_pay).performClick()
        // The order is placed over the network, so the test waits for this toast before it reads
        // the store instead of asserting at once.
        waitUntil { lastToast() == "请安装微信最新版本" }
        val topic = store { consultTopics.last() }
        assertEquals("Video", topic["type"].asString)
        // F1 is the default member's filing set by givenProfile, so the booking was made for that
        // member.
        assertEquals("F1", topic["filing"].asString)
        // Only the part of the stored begin before the first space, the day, is compared, and it
        // must be the start of the picker's text.
        assertTrue(time.startsWith(topic["begin"].asString.substringBefore(" ")))
        // The payment is found by the id stored on the topic, and state 1 means it was never paid.
        assertEquals(1, store { consultPayments[topic["payment"].asString]!!["state"].asInt })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun bookingWithTheSelectedCardUsesIt() {
        // Seeds an active card owned by the test member, with count 5 and used 0, so the booking
        // can spend one use and the test can see it.
        store { consultCards += JsonParser.parseString("""{"id":"C9","owner":"M00001","tmpl":"TM02","count":5,"used":0,"create":"","effect":"","expire":"2099-01-01","isSelect":false,"active":{"batch":"B","code":"C9","flag":true,"time":""}}""").asJsonObject }
        val screen = reserve("CTA003", "张伟")  // a counsellor that takes cards, not booked by the other tests
        screen.findViewById<EditText>(R.id.et_objiect).setText("夫妻沟通")
        screen.pickTime()
        // the card tab, then the card
        screen.findViewById<MagicIndicator>(R.id.magic_indicator).all(TextView::class.java).first { it.text.toString() == "咨询卡支付" }.performClick()
        val cards = list(screen.window.decorView, R.id.recyclerView)
        waitUntil { cards.adapter!!.itemCount >= 1 }
        // rows() forces a layout first; the card is matched by its number text, not by its
        // position.
        cards.rows().first { it.findViewById<TextView>(R.id.tv_card_num).text.contains("C9") }.performClick()
        screen.findViewById<View>(R.id.bt_pay).performClick()
        waitUntil { lastToast() == "预约成功" }
        // used goes from 0 to 1, so exactly one card use was spent on this booking.
        assertEquals(1, store { consultCards.first { it["id"].asString == "C9" }["used"].asInt })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cardsListBuyStaysUnpaidAndActivationChecksThePair() {
        val (_, fragment) = openConsultTab()
        // On the tab this view opens the card list, which followStarted then builds.
        fragment.requireView().findViewById<View>(R.id.tv_time_1).performClick()
        val cards = followStarted() as ConsultCardListActivity
        val rows = list(cards.window.decorView, R.id.recyclerView)
        waitUntil { rows.adapter!!.itemCount == 3 }  // no card of mine, three on sale
        // buy the first: an unpaid order, no card
        rows.rows()[0].findViewById<View>(R.id.bt_submit).performClick()
        // The buy confirmation is a dialog whose action button comes from the base module.
        ShadowDialog.getLatestDialog().findViewById<View>(com.garrifen.feature_base.R.id.bt_action).performClick()
        waitUntil { lastToast() == "请安装微信最新版本" }
        // The count keeps only card payments at state 1, so exactly one unpaid card order exists
        // and no card was issued for it.
        assertEquals(1, store { consultPayments.values.count { it["goods"].asString == "card" && it["state"].asInt == 1 } })
        assertEquals(0, store { consultCards.size })

        cards.findViewById<View>(R.id.tv_add_consult_card).performClick()
        val activation = followStarted() as ActivationCardActivity
        val number = activation.findViewById<EditText>(R.id.et_card_num)
        val password = activation.findViewById<EditText>(R.id.et_password)
        val go = activation.findViewById<View>(R.id.bt_action)
        go.performClick()
        // Activation checks the number first, then the password, and only then asks the server
        // whether the two belong together.
        assertEquals("请输入卡号！", lastToast())
        number.setText("C2024000001")
        go.performClick()
        assertEquals("请输入密码！", lastToast())
        password.setText("000000")
        go.performClick()
        // A well-formed but wrong password reaches the server, so this toast is waited for rather
        // than read at once.
        waitUntil { lastToast() == "卡号或密码错误" }
        password.setText("835172")
        go.performClick()
        waitUntil { lastToast() == "激活成功" }
        assertTrue(activation.isFinishing)

        // back on the list: my activated card first, and its template (五次咨询卡) no longer on sale
        val list = launch(ConsultCardListActivity::class.java)
        val mine = list(list.window.decorView, R.id.recyclerView)
        // Three rows: the newly activated card plus the two templates still on sale, down from
        // three.
        waitUntil { mine.adapter!!.itemCount == 3 }
        val names = mine.rows().map { row -> row.findViewById<TextView>(R.id.tv_card_name).text.toString() }
        assertEquals(listOf("五次咨询卡", "单次咨询卡", "年度畅享卡"), names)
        assertTrue(mine.rows()[0].findViewById<TextView>(R.id.tv_card_number).text.contains("C2024000001"))
    }
}

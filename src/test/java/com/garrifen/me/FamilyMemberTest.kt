/*
 * Covers adding, editing and unbinding family members and the limits the add form enforces,
 * driving the member list, add and modify screens with the helpers of MeTestBase. Tests change the
 * stub server's store, so each test snapshots its filings, the seed member's name and familyMax
 * beforehand and writes them back afterwards. Names are read from AppManager.familyList, which the
 * list screen reloads once a child screen's result is handed back with deliverResult. Robolectric
 * does not deliver that result by itself.
 */
package com.garrifen.me

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_me.R
import com.garrifen.me.presentation.screen.member.MemberActivity
import com.garrifen.me.presentation.screen.membermodify.MemberAddActivity
import com.garrifen.me.presentation.screen.membermodify.MemberModifyActivity
import com.garrifen.stubserver.Store
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FamilyMemberTest : MeTestBase() {
    /**
     * A snapshot taken before each test and written back after it.
     */
    private var seedFilings: List<Store.Filing> = emptyList()
    private var seedName = ""
    private var seedMax = intArrayOf()

    @Before
    fun keepStore() {
        // Each filing is copied into a new object, so edits the test makes to the store's filings
        // cannot change the snapshot.
        seedFilings = withStore { filings.map { f -> Store.Filing().also { c -> copy(f, c) } } }
        seedName = withStore { memberByMobile("13800000001")!!.name }
        // A copy of the array, so the snapshot stays as it was even if the store's array is
        // changed in place.
        seedMax = withStore { familyMax.clone() }
    }

    private fun members(): MemberActivity {
        // Row 0 of the me tab's family strip opens the member list.
        openMeTab().requireView().findViewById<RecyclerView>(R.id.rv_familay_pople).tap(0)
        return follow(MemberActivity::class.java).first
    }

    /**
     * Copies field by field; a field left out here would not be restored after a test.
     */
    private fun copy(f: Store.Filing, c: Store.Filing) {
        c.id = f.id; c.member = f.member; c.name = f.name; c.mobile = f.mobile; c.gender = f.gender
        c.birth = f.birth; c.relation = f.relation; c.idno = f.idno; c.insure = f.insure
    }

    @After
    fun restoreStore() {
        withStore {
            // Clearing first keeps the seed order and drops members that the test added.
            filings.clear(); filings.addAll(seedFilings)
            memberByMobile("13800000001")!!.name = seedName
            familyMax = seedMax
        }
    }

    private fun names(): List<String> = AppManager.familyList.value!!.filings.map { it.name }

    private fun MemberAddActivity.fill(name: String, relationRow: Int, phone: String = "") {
        findViewById<EditText>(R.id.et_name).setText(name)
        // The date is set as text directly, skipping the date picker. The last test checks the
        // picker path.
        findViewById<TextView>(R.id.tv_date_picker).text = "2000-01-01"
        findViewById<EditText>(R.id.et_phone).setText(phone)
        findViewById<View>(R.id.tv_link).performClick()
        // Picks the relation from the open sheet. In these tests row 0 is used for a spouse and
        // row 2 yields the label for parents.
        pickSheet(relationRow)
    }

    /**
     * Also returns the launch intent, which deliverResult needs to route the result back to the
     * list.
     */
    private fun openAdd(list: MemberActivity): Pair<MemberAddActivity, android.content.Intent> {
        list.findViewById<View>(R.id.bt_login).performClick()
        return follow(MemberAddActivity::class.java)
    }

    @Test
    fun addEditAndUnbindMembersRefreshTheList() {
        val list = members()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("李明", "李小宝", "张秀兰"), names())
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("3", list.findViewById<TextView>(R.id.tv_show_num).text.toString())

        // add a spouse
        val (add, addIntent) = openAdd(list)
        add.fill("赵敏", 0, "13600000004")
        add.findViewById<View>(R.id.bt_submit).performClick()
        waitUntil { add.isFinishing }
        assertEquals("提交成功", lastToast())
        // The list reloads only once this result reaches it.
        deliverResult(list, addIntent, add)
        waitUntil { names().contains("赵敏") }
        assertEquals(4, rows.adapter!!.itemCount)

        // edit one: position 1 is 李小宝
        rows.tap(1)
        val (edit, editIntent) = follow(MemberModifyActivity::class.java)
        edit.findViewById<EditText>(R.id.et_name).setText("李小宝宝")
        edit.findViewById<View>(com.garrifen.feature_base.R.id.rl_right_action).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("保存成功", lastToast())
        deliverResult(list, editIntent, edit)
        waitUntil { names().contains("李小宝宝") }

        // unbind 张秀兰
        rows.tap(names().indexOf("张秀兰"))
        val (unbind, unbindIntent) = follow(MemberModifyActivity::class.java)
        unbind.findViewById<View>(R.id.bt_submit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { unbind.isFinishing }
        assertEquals("解除成功", lastToast())
        deliverResult(list, unbindIntent, unbind)
        waitUntil { !names().contains("张秀兰") }
        // The renamed member keeps its place and the added member comes last.
        assertEquals(listOf("李明", "李小宝宝", "赵敏"), names())
    }

    @Test
    fun editYourselfUpdatesTheMeTab() {
        val me = openMeTab().requireView()
        me.findViewById<View>(R.id.tv_user_info).performClick()
        val (self, _) = follow(MemberModifyActivity::class.java)
        assertEquals(View.GONE, self.findViewById<View>(R.id.ll_phone).visibility)
        self.findViewById<EditText>(R.id.et_name).setText("李明明")
        self.findViewById<View>(com.garrifen.feature_base.R.id.rl_right_action).performClick()
        waitUntil { self.isFinishing }
        assertEquals("修改成功", lastToast())
        assertEquals("李明明", withStore { memberByMobile("13800000001")!!.name })
        waitUntil { me.findViewById<TextView>(R.id.tv_user_name).text.toString() == "李明明" }
        assertEquals("李明明", AppManager.familyList.value!!.filings[0].name)
    }

    @Test
    fun addingPastTheLimitIsRefused() {
        // With familyMax set to (1, 6, 10), the add button only toasts the limit and opens no
        // form.
        withStore { familyMax = intArrayOf(1, 6, 10) }
        val list = members()
        list.findViewById<View>(R.id.bt_login).performClick()
        assertEquals("家庭成员数量已达上限", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aSecondSpouseIsRefused() {
        withStore {
            familyMax = intArrayOf(10, 10, 10)
            // A filing of relation 2 is added for the seed member before the list opens.
            filings += Store.Filing().apply { id = "F09001"; member = "M00001"; name = "赵敏"; relation = 2; gender = 2 }
        }
        val (add, _) = openAdd(members())
        add.fill("钱多", 0)
        assertEquals("已经有配偶信息，无法增加", lastToast())
        // The refused pick leaves the relation label empty.
        assertEquals("", add.findViewById<TextView>(R.id.tv_link).text.toString())
    }

    @Test
    fun aFifthParentIsRefusedButAFourthIsAllowed() {
        withStore {
            familyMax = intArrayOf(10, 10, 10)
            // Adds two filings of relation 4 for the seed member.
            for (i in 1..2) filings += Store.Filing().apply { id = "F0910$i"; member = "M00001"; name = "父母$i"; relation = 4 }
        }
        val list = members()
        val (add, _) = openAdd(list)
        add.fill("第四位", 2)
        assertEquals("父母", add.findViewById<TextView>(R.id.tv_link).text.toString())
        // Closes the first form before the second one opens.
        add.finish()

        withStore { filings += Store.Filing().apply { id = "F09103"; member = "M00001"; name = "父母3"; relation = 4 } }
        // members() calls openMeTab again, which relaunches MainActivity and reloads the family,
        // so the third filing added above is seen.
        val (again, _) = openAdd(members())
        again.fill("第五位", 2)
        assertEquals("父母数量不能超4位", lastToast())
        assertEquals("", again.findViewById<TextView>(R.id.tv_link).text.toString())
    }

    @Test
    fun submitStaysOffUntilTheFormIsCompleteAlsoWithTheDatePickedLast() {
        val (add, _) = openAdd(members())
        val submit = add.findViewById<View>(R.id.bt_submit)
        assertFalse(submit.isClickable)
        add.findViewById<EditText>(R.id.et_name).setText("孙悟")
        add.findViewById<View>(R.id.tv_link).performClick()
        pickSheet(1)
        assertFalse(submit.isClickable)
        add.findViewById<View>(R.id.tv_date_picker).performClick()
        // Confirming the picker with its default date fills the date and completes the form.
        ShadowDialog.getLatestDialog().findViewById<View>(com.garrifen.feature_base.R.id.tv_confirm).performClick()
        assertTrue(submit.isClickable)
    }

    @Test
    fun aWrongPhoneIsRefusedAndNothingIsSaved() {
        // A seven-digit phone number is refused when the form is submitted.
        val (add, _) = openAdd(members())
        add.fill("孙悟", 1, "1380000")
        add.findViewById<View>(R.id.bt_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号码", lastToast())
        // The form stays open and the store gains no filing.
        assertFalse(add.isFinishing)
        assertTrue(withStore { filings.none { it.name == "孙悟" } })
    }
}

/*
 * Edits either the signed-in user's own profile or another family member's record, using a
 * data-bound form backed by MemberAddViewModel. initData picks the record, fills the form,
 * registers observers on the view model's result streams and wires the click handlers. Saving the
 * user's own record (relation 1) calls modifyUserInfo and then runs a chain through the
 * modifyResult, refreshResult and backResult observers before the screen closes. Saving another
 * member goes through submit and saveResult, and unlinking a member goes through delete and
 * deleteResult. On success, each path sets RESULT_OK and finishes.
 */
package com.garrifen.me.presentation.screen.membermodify

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.timeselector.CustomDatePicker
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.ResponseFamilyListInfo.Filing
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.ActivityMemberModifyBinding
import com.garrifen.me.domain.model.RequestDeleteMemberParam
import com.garrifen.me.domain.model.RequestSaveFamilyMemberParam
import com.garrifen.me.domain.model.RequestUserInfoParam
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/membermodify/MemberModifyActivity")
class MemberModifyActivity :
    BaseDBActivity<ActivityMemberModifyBinding>(R.layout.activity_member_modify) {
    /**
     * Set from the "isMe" intent extra by ARouter injection in onCreate. When it is true, the
     * screen edits the first filing of AppManager.familyList instead of a member passed in the
     * intent.
     */
    @JvmField
    var isMe: Boolean = false

    private val memberAddViewModel: MemberAddViewModel by viewModel()

    /**
     * The relation code sent with a family-member save. It starts from the loaded record, and the
     * relation sheet changes it to 2 (spouse), 3 (child), 4 (parent) or 9 (other).
     */
    var relation: Int = 1


    /**
     * Injection runs before super.onCreate, so isMe already holds the intent value during any
     * setup the base activity does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Binds the view model to the layout's vm variable and returns it to the base activity.
     */
    override fun onBindViewModel(): BaseViewModel = memberAddViewModel.also {
        mDatabind.vm = it
    }

    override fun initData() {

        var userInfo: Filing?

        var memberId: String? = null
        // The user's own record is read from index 0 of the family list; backResult puts it back
        // at that index after a refresh.
        if (isMe) {
            userInfo =
                AppManager.familyList.value?.filings?.get(0)
        } else {
            // A missing extra or a failed cast leaves userInfo null, which ends the screen below.
            try {
                userInfo = intent.getSerializableExtra("userInfo") as Filing?
            } catch (e: Exception) {
                userInfo = null
            }
        }
        // Without a record the screen shows a toast and closes, still returning RESULT_OK to the
        // caller.
        if (userInfo == null) {
            ToastUtil.showToast("未获取到成员详细信息")
            setResult(RESULT_OK)
            finish()
            return
        }

        // Relation 1 marks the user's own record. For it, the phone row, the relation row and the
        // unlink button are hidden.
        if (userInfo.relation == 1) {
            mDatabind.llPhone.visibility = View.GONE
            mDatabind.llGuanxi.visibility = View.GONE
            mDatabind.viewGuanxi.visibility = View.GONE
            mDatabind.viewPhone.visibility = View.GONE
            mDatabind.btSubmit.visibility = View.GONE
        } else {
            mDatabind.llPhone.visibility = View.VISIBLE
            mDatabind.llGuanxi.visibility = View.VISIBLE
            mDatabind.viewGuanxi.visibility = View.VISIBLE
            mDatabind.viewPhone.visibility = View.VISIBLE
            mDatabind.btSubmit.visibility = View.VISIBLE
        }
        mDatabind.etName.setText(userInfo.name)
        mDatabind.etPhone.setText(userInfo.mobile)
        mDatabind.etIdno.setText(userInfo.idno)
        mDatabind.tvDatePicker.setText(userInfo.birth)
        var gender = userInfo.gender
        // Any gender other than 1 or 2 falls back to 1. For example, a stored 0 selects the male
        // button.
        if (gender !in listOf(1, 2)) {
            gender = 1
        }
        if (gender == 1) {
            mDatabind.radioButtonMale.isChecked = true
        } else {
            mDatabind.radioButtonFemale.isChecked = true
        }
        relation = userInfo.relation
        mDatabind.tvLink.text = FamilyNameUtils.getLinkText(userInfo.relation)
        memberId = userInfo.id
        mDatabind.include.tvTitle.setText("修改信息")
        mDatabind.include.tvRightStr.setText("完成")
        mDatabind.include.tvRightStr.setVisibility(View.VISIBLE)
        this.mDatabind.include.actionBack.setOnClickListener {
            finish()
        }
        // parseState sends each emitted state to the success lambda or to the error lambda, which
        // toasts the message.
        memberAddViewModel.saveResult.observe(this) {
            parseState(it, {
                ToastUtil.showToast("保存成功")
                setResult(RESULT_OK)
                finish()
            }, {
                ToastUtil.showToast(it.message)
            })
        }

        memberAddViewModel.deleteResult.observe(this) {
            parseState(it, {
                ToastUtil.showToast("解除成功")
                setResult(RESULT_OK)
                finish()
            }, {
                ToastUtil.showToast(it.message)
            })
        }

        // This is step one of the own-profile save. A successful modify triggers a user-info
        // refresh; refreshResult then stores that info in AppManager and reloads the family list,
        // and backResult publishes the list.
        memberAddViewModel.modifyResult.observe(this) {
            parseState(it, {
                memberAddViewModel.refreshUserInfo()
            }, {
                ToastUtil.showToast(it.message)
            })
        }

        memberAddViewModel.refreshResult.observe(this) {
            parseState(it, {
                AppManager.userInfo.value = it
                memberAddViewModel.getFamilyList()
            }, {
                ToastUtil.showToast(it.message)
            })
        }
        // When user info exists, a relation-1 filing is built from it and inserted at index 0 of
        // the fetched list before the list is published. That position matches where isMe reads in
        // initData. The ID number is taken from the form field, and insure is fixed at 0.
        memberAddViewModel.backResult.observe(this) {
            parseState(it, {
                val userInfo = AppManager.userInfo.value
                if (null != userInfo) {
                    val filing = Filing(
                        birth = userInfo.member.filing.birth ?: "",
                        family = true,
                        gender = userInfo.member.filing.gender,
                        id = userInfo.member.id,
                        mobile = userInfo.member.mobile,
                        name = userInfo.member.filing.name,
                        relation = 1,
                        idno = mDatabind.etIdno.text.toString(),
                        insure = 0
                    )
                    it.filings?.add(0, filing)
                }
                AppManager.familyList.value = it
                ToastUtil.showToast("修改成功")
                setResult(RESULT_OK)
                finish()
            }, {
                ToastUtil.showToast(it.message)
            })
        }
        mDatabind.llAvtar.setOnClickListener {
        }

        mDatabind.tvDatePicker.setOnClickListener {
            checkTimeDay()
        }

        // Sheet positions 0 to 3 map to relation codes 2, 3, 4 and 9, with these labels in the
        // same order.
        val ss = arrayOf("配偶", "子女", "父母", "其他")
        mDatabind.tvLink.setOnClickListener {
            DialogSheet.showDialogSheet(
                this@MemberModifyActivity,
                object : DialogSheet.OnSheetClickListener {
                    override fun onItemClick(position: Int) {
                        val link: String
                        when (position) {
                            // Choosing spouse is refused with a toast while any filing in the
                            // family list already has relation 2. In that case the relation and
                            // the label stay unchanged.
                            0 -> {
                                val familyList =
                                    AppManager.familyList.value
                                val filings = familyList?.filings
                                if (familyList != null && filings != null && filings.stream()
                                        .anyMatch { it ->
                                            it.relation == 2
                                        }
                                ) {
                                    ToastUtil.showToast("已经有配偶信息，无法修改")
                                    return
                                }
                                relation = 2
                                link = "配偶"
                            }

                            1 -> {
                                relation = 3
                                link = "子女"
                            }

                            2 -> {
                                relation = 4
                                link = "父母"
                            }

                            3 -> {
                                relation = 9
                                link = "其他"
                            }

                            else -> {
                                // Any position outside the four sheet items clears the label and
                                // leaves the relation as it was.
                                link = ""
                            }
                        }
                        mDatabind.tvLink.text = link
                        // The relation label counts toward validation, so the button state is
                        // re-evaluated after every pick.
                        validation()
                    }
                },
                *ss
            )
        }

        // Each name or phone edit re-checks the required fields and restyles the unlink button.
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validation()
            }
        })
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validation()
            }

        })
        // Gives the save handler a non-null Filing value to read its relation from.
        val finalUserInfo: Filing = userInfo
        // The title-bar action saves the form. A blank phone skips the format check; a non-blank
        // phone must pass SMSUtil.judgePhoneNums or the save stops with a toast.
        mDatabind.include.rlRightAction.setOnClickListener {
            val name = mDatabind.etName.text.toString().trim()
            val birth = mDatabind.tvDatePicker.text.toString().trim()
            val phone = mDatabind.etPhone.text.toString().trim()
            if (phone.isNotBlank()) {
                if (!SMSUtil.judgePhoneNums(this@MemberModifyActivity, phone)) {
                    ToastUtil.showToast("请输入正确的手机号码")
                    return@setOnClickListener
                }
            }

            // Gender defaults to 1 and becomes 2 only when the female button is checked.
            var gender = 1
            if (mDatabind.radiagroup.checkedRadioButtonId == R.id.radio_button_female) {
                gender = 2
            }

            // The user's own record goes through modifyUserInfo with only birth, gender and name.
            // Any other member goes through submit with the full form, the id from the loaded
            // record, sort 0 and the relation picked in the sheet.
            if (finalUserInfo.relation == 1) {
                val saveForm = RequestUserInfoParam.Form(
                    birth = birth, gender = gender, name = name
                )
                val saveParam = RequestUserInfoParam(saveForm)
                memberAddViewModel.modifyUserInfo(saveParam)
            } else {
                val saveForm = RequestSaveFamilyMemberParam.Form(
                    birth = birth,
                    true,
                    gender = gender,
                    id = memberId,
                    mobile = phone,
                    name = name,
                    relation = relation, sort = 0,
                    idno = mDatabind.etIdno.text.toString()
                )
                val submitParam = RequestSaveFamilyMemberParam(saveForm)
                memberAddViewModel.submit(submitParam)
            }
        }
        mDatabind.btSubmit.setOnClickListener {
            // memberId comes from userInfo.id in initData, so null here means the loaded record
            // had no id.
            if (memberId == null) {
                ToastUtil.showToast("未找到相关成员，请重试")
                setResult(RESULT_OK)
                finish()
                return@setOnClickListener
            }
            val title = "解除关系"
            val msg = "请确认是否解除关系？"
            // The delete request is sent only from the dialog's confirm callback, carrying a
            // one-element id list.
            DialogUtils.show(
                this,
                title,
                msg,
            ) { _: DialogInterface?, _: Int ->
                memberAddViewModel.delete(
                    RequestDeleteMemberParam(
                        RequestDeleteMemberParam.Form(
                            listOf(memberId!!)
                        )
                    )
                )
            }
        }
    }


    /**
     * Styles the unlink button from the form. It gets the base colour and is clickable only when
     * name, birth, phone and relation label are all non-empty after trimming. For example, a name
     * of only spaces counts as empty and greys the button out.
     */
    private fun validation() {
        val name = mDatabind.etName.text.toString().trim()
        val birth = mDatabind.tvDatePicker.text.toString().trim()
        val phone = mDatabind.etPhone.text.toString().trim()
        val link = mDatabind.tvLink.text.toString().trim()

        if (TextUtils.isEmpty(name)
            || TextUtils.isEmpty(birth)
            || TextUtils.isEmpty(phone)
            || TextUtils.isEmpty(link)
        ) {
            mDatabind.btSubmit.setBackgroundTintList(
                ColorStateList.valueOf(
                    getColor(
                        com.garrifen.feature_base.R.color.color_e6e6
                    )
                )
            )
            mDatabind.btSubmit.setClickable(false)
        } else {
            mDatabind.btSubmit.setBackgroundTintList(
                ColorStateList.valueOf(
                    getColor(
                        com.garrifen.feature_base.R.color.base_color
                    )
                )
            )
            mDatabind.btSubmit.setClickable(true)
        }
    }

    /**
     * 时间选择器
     */
    private fun checkTimeDay() {
        //从1930年到当前
        val beginTimestamp: Long = DateFormatUtils.str2Long("1930-01-01", false)
        // The picker range runs from 1930-01-01 to the current moment. A chosen timestamp is
        // written to the birth field as a date string without the time.
        val mTimerPicker = CustomDatePicker(
            this, object : CustomDatePicker.Callback {
                override fun onTimeSelected(timestamp: Long) {
                    val time: String = DateFormatUtils.long2Str(timestamp, false)
                    mDatabind.tvDatePicker.text = time
                }
            }, beginTimestamp, System.currentTimeMillis()
        )
        mTimerPicker.setCancelable(true)

        // The picker shows dates only, and its wheels stop at the range ends instead of wrapping
        // around.
        mTimerPicker.setCanShowPreciseTime(false)
        mTimerPicker.setScrollLoop(false)
        mTimerPicker.setCanShowAnim(true)
        // With no birth set, the picker opens at the current time; otherwise it opens at the date
        // text already in the field.
        if (mDatabind.tvDatePicker.text == null || mDatabind.tvDatePicker.text.isEmpty()) {
            mTimerPicker.show(System.currentTimeMillis())
        } else {
            mTimerPicker.show(mDatabind.tvDatePicker.text.toString())
        }
    }
}

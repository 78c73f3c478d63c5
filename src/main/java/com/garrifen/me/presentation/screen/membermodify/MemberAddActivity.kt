/*
 * Collects a new family member's name, birth date, relation, optional phone, ID number and gender,
 * and submits them through MemberAddViewModel. initData wires every listener once. Each input
 * change (name or phone text, relation pick, date pick) calls validation, which keeps the submit
 * button grey and unclickable until name, birth date and relation label are all non-empty. The
 * relation sheet sets both the relation field and the tvLink label, and the submit handler reads
 * relation when it builds a RequestSaveFamilyMemberParam with a null id. saveResult is observed so
 * that only a successful save closes the screen.
 */
package com.garrifen.me.presentation.screen.membermodify

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.timeselector.CustomDatePicker
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.ActivityMemberAddBinding
import com.garrifen.me.domain.model.RequestSaveFamilyMemberParam
import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberAddActivity : BaseDBActivity<ActivityMemberAddBinding>(R.layout.activity_member_add) {

    private val memberAddViewModel: MemberAddViewModel by viewModel()

    /**
     * Relation code that is sent on submit. Submit cannot be tapped while tvLink is empty, and
     * within this code only the sheet fills tvLink, always together with relation 2, 3, 4 or 9.
     */
    var relation = 1
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = memberAddViewModel
        return memberAddViewModel
    }

    override fun initData() {
        mDatabind.include.tvTitle.setText("添加家庭成员")
        mDatabind.include.actionBack.setOnClickListener {
            finish()
        }

        memberAddViewModel.saveResult.observe(this) {
            parseState(it, {
                ToastUtil.showToast("提交成功")
                // RESULT_OK lets the caller know a member was added. A failure shows its message and
                // keeps the screen open with the form intact.
                setResult(RESULT_OK)
                finish()
            }, {
                ToastUtil.showToast(it.message)
            })
        }

        mDatabind.tvDatePicker.setOnClickListener { checkTimeDay() }

        // The array order fixes the positions in onItemClick: 0 spouse, 1 child, 2 parent, 3
        // other.
        val ss = arrayOf("配偶", "子女", "父母", "其他")
        mDatabind.tvLink.setOnClickListener {

            DialogSheet.showDialogSheet(this@MemberAddActivity, object : DialogSheet.OnSheetClickListener {
                override fun onItemClick(position: Int) {

                    var link = ""
                    when (position) {
                        0 -> {
                            // Allows only one spouse, based on the cached familyList. If the list
                            // or filings is null the check is false and the pick goes ahead. The
                            // early return leaves both relation and the label unchanged.
                            if (AppManager.familyList.value?.filings?.stream()
                                    ?.anyMatch { it.relation == 2 } == true
                            ) {
                                ToastUtil.showToast("已经有配偶信息，无法增加")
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
                            // Allows at most four parents. With 3 existing relation-4 entries the
                            // count is 3 and the pick passes; with 4 it is refused. A null list
                            // counts as 0.
                            if (((AppManager.familyList.value?.filings?.count {
                                    it.relation == 4
                                }) ?: 0) >= 4) {
                                ToastUtil.showToast("父母数量不能超4位")
                                return
                            }
                            relation = 4
                            link = "父母"
                        }
                        3 -> {
                            relation = 9
                            link = "其他"
                        }
                    }
                    mDatabind.tvLink.text = link
                    validation()
                }
            }, *ss)


        }
        // Only afterTextChanged does anything; re-validating after each edit keeps the button
        // state current.
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                validation()
            }

        })

        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                validation()
            }

        })
        // This must be registered before the validation call at the end of initData, because
        // setOnClickListener makes the view clickable again.
        mDatabind.btSubmit.setOnClickListener {
            val name = mDatabind.etName.text.toString().trim()
            val birthDate = mDatabind.tvDatePicker.text.toString().trim()
            val phone = mDatabind.etPhone.text.toString().trim()
            // Phone is optional. An empty value skips the format check, and a non-empty one must
            // pass SMSUtil.judgePhoneNums or the submit stops here.
            if (phone.isNotEmpty() && !SMSUtil.judgePhoneNums(this@MemberAddActivity, phone)) {
                ToastUtil.showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            // Gives 2 when the female button is checked and 1 otherwise, including when no button
            // is checked (id -1).
            val genderType =
                if (mDatabind.radiagroup.checkedRadioButtonId == R.id.radio_button_female) 2 else 1

            // A null id and enable true are used for a new record. idno is sent untrimmed, unlike
            // name, birth and phone.
            val param = RequestSaveFamilyMemberParam(
                RequestSaveFamilyMemberParam.Form(
                    birth = birthDate,
                    gender = genderType,
                    idno = mDatabind.etIdno.text.toString(),
                    enable = true,
                    name = name,
                    id = null,
                    mobile = phone,
                    relation = this.relation,
                    sort = 0
                )
            )
            memberAddViewModel.submit(param)
        }
        // Sets the initial button state, which is disabled for an empty form. It overrides the
        // clickable flag that setOnClickListener turned on.
        validation()
    }

    /**
     * Blocks taps through isClickable rather than isEnabled, and tints the button to signal the
     * state. Phone and ID number are not required here.
     */
    fun validation() {
        val name = mDatabind.etName.text.toString().trim()
        val birthDate = mDatabind.tvDatePicker.text.toString().trim()
        val link = mDatabind.tvLink.text.toString().trim()
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthDate) || TextUtils.isEmpty(link)) {
            mDatabind.btSubmit.setBackgroundTintList(
                ColorStateList.valueOf(
                    getColor(com.garrifen.feature_base.R.color.color_e6e6)
                )
            )
            mDatabind.btSubmit.isClickable = false
        } else {

            mDatabind.btSubmit.setBackgroundTintList(
                ColorStateList.valueOf(
                    getColor(com.garrifen.feature_base.R.color.base_color)
                )
            )
            mDatabind.btSubmit.isClickable = true
        }
    }

    private fun checkTimeDay() {
        // The picker spans 1930-01-01 up to the current moment, so a future birth date cannot be
        // chosen. It opens at the current time.
        val beginTimestamp = DateFormatUtils.str2Long("1930-01-01", false)
        val customDatePicker = CustomDatePicker(
                this@MemberAddActivity,
                object : CustomDatePicker.Callback {
                    override fun onTimeSelected(timestamp: Long) {
                        // The formatted text becomes the birth value that submit reads back from
                        // tvDatePicker. validation then re-checks whether the form is complete.
                        val date = DateFormatUtils.long2Str(timestamp, false)
                        mDatabind.tvDatePicker.text = date
                        validation()
                    }
                },
                beginTimestamp,
                System.currentTimeMillis()
        ).apply {
            setCancelable(true)
            setCanShowPreciseTime(false)
            setScrollLoop(false)
            setCanShowAnim(true)
            show(System.currentTimeMillis())
        }
    }
}

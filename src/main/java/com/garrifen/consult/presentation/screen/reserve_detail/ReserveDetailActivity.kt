/*
 * Shows one counsellor's detail page and its three actions, driven by four LiveData streams of
 * ReserveDetailVieModel. initData reads the id extra and wires observers for the detail, the week
 * config, the notice page and the sign result. It then sets the click handlers, and only after
 * that sends the three load requests. The chat and booking actions both pass through
 * profileIncomplete first; signing does not.
 */
package com.garrifen.consult.presentation.screen.reserve_detail

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityReserveDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 咨询师详情: photo, level, fee, tags, intro, certificates, the bookable days of the coming week
 * and the booking notice. From here the user signs the counsellor, opens the chat or books.
 */
@Route(path = GlobalConstants.ACTIVITY_RESERVE_DETAIL)
class ReserveDetailActivity :
    BaseDBActivity<ActivityReserveDetailBinding>(R.layout.activity_reserve_detail) {

    private val mViewModel: ReserveDetailVieModel by viewModel()

    /** The counsellor (cta) id, from the "id" extra. */
    private var id = ""

    /**
     * Sets vm on the binding so layout expressions can read the view model, and returns the same
     * instance to the base class.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        mDatabind.included.tvTitle.text = "咨询师详情"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        // A missing or blank id shows a toast and finishes. The return keeps any request from
        // being sent with an empty id.
        id = intent.getStringExtra("id") ?: ""
        if (id.isBlank()) {
            ToastUtil.showToast("未获取到咨询师id，请重试")
            finish()
            return
        }

        val dateAdapter = ReserveDataAdapter()
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.recyclerView.adapter = dateAdapter

        mViewModel.familyTeacherDetail.observe(this) { detail ->
            val cta = detail.cta
            mDatabind.labels.setLabels(cta.tags.orEmpty())
            mDatabind.webView.loadDataWithBaseURL(null, cta.origin.intro.orEmpty(), "text/html", "utf-8", null)
            mDatabind.imageRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val imageAdapter = ImageAdapter(cta.origin.certs.orEmpty())
            mDatabind.imageRecyclerview.adapter = imageAdapter
            imageAdapter.submitList(cta.origin.certs.orEmpty())
            // The config observer also writes these three counts from summs, so whichever result
            // arrives later decides what is shown.
            mDatabind.tvPeopleNum.text = "${cta.count}"
            mDatabind.tvTime.text = "${cta.hours}"
            mDatabind.tvPeopleQianyue.text = "${cta.signed}"
        }
        // The strip shows today and the six days after it, each with its number of free hours.
        mViewModel.teacherConfig.observe(this) { state ->
            parseState(state, { config ->
                val free = config.dateMap
                // Builds seven cells, for offsets 0 to 6. Each cell uses that day's
                // getSpecifiedDayAfter4 string as the dateMap key, so a day with three free
                // entries reads "3" and a day absent from the map reads "0".
                dateAdapter.submitList((0..6).map { i ->
                    val day = DateFormatUtils.getSpecifiedDayAfter4(i)
                    CustomShowDateBean(
                        DateFormatUtils.getSpecifiedDayAfter3(i),
                        "${free[day]?.size ?: 0}",
                        DateFormatUtils.dateToWeek(day)
                    )
                })
                // When summs is null, the counts from the detail observer stay.
                config.summs?.let {
                    mDatabind.tvPeopleNum.text = "${it.count}"
                    mDatabind.tvTime.text = "${it.hours}"
                    mDatabind.tvPeopleQianyue.text = "${it.signed}"
                }
            })
        }
        mViewModel.webViewData.observe(this) { state ->
            parseState(state, { page ->
                mDatabind.webViewData.loadDataWithBaseURL(null, page.spage.content, "text/html", "utf-8", null)
            })
        }
        mViewModel.signResult.observe(this) { state ->
            parseState(state, {
                ToastUtil.showToast("签约成功")
                // On success the shared isRefreshUserInfo flag is set to true; a failure only
                // shows the error message.
                AppManager.isRefreshUserInfo().value = true
            }, {
                ToastUtil.showToast(it.errorMsg)
            })
        }

        mDatabind.llSixin.setOnClickListener {
            if (profileIncomplete()) return@setOnClickListener
            // Before the detail has arrived, this click does nothing.
            val cta = mViewModel.familyTeacherDetail.value?.cta ?: return@setOnClickListener
            ARouter.getInstance().build("/liteav/ChatDetailActivity")
                .withString("zxId", cta.origin.id)
                .withString("zxId2", cta.id)
                .withString("name", cta.origin.name)
                .withString("filingId", CacheUtil.getStringData("meId", ""))
                .withString("ctaAvatar", cta.origin.avatar)
                .navigation(this)
        }
        mDatabind.llQianyue.setOnClickListener {
            mViewModel.signFamilyTeacher(id)
        }
        mDatabind.llYuyue.setOnClickListener {
            if (profileIncomplete()) return@setOnClickListener
            // The id goes out under "ctaId", the key the ConsultReserveActivity injector reads.
            startActivity(Intent(this, ConsultReserveActivity::class.java).putExtra("ctaId", id))
        }

        // Sent after every observer is registered. The config request passes DateFormatUtils.tDay
        // along with the id.
        mViewModel.getFamilyTeacherDetail(id)
        mViewModel.getFamilyTeacherConfig(id, DateFormatUtils.tDay)
        mViewModel.getBasePage(GlobalConstants.TEACHER_TAG)
    }

    /** The profile gate of the consult screens: gender 3 with no birth date asks for the profile first. */
    private fun profileIncomplete(): Boolean {
        val filing = AppManager.userInfo.value?.member?.filing
        // Only gender 3 with a null or empty birth blocks. Gender 3 with a birth date passes, and
        // so does a missing user or filing, since filing?.gender is then null.
        if (filing?.gender == 3 && filing.birth.isNullOrEmpty()) {
            DialogUtils.show(this, "温馨提醒", "为了更好的体验，请完善自己的性别和年龄信息。") { _, _ ->
                ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                    .withBoolean("isMe", true).navigation()
            }
            // Returns true as soon as the dialog is shown, so the caller stops whether or not the
            // user opens the profile screen.
            return true
        }
        return false
    }
}

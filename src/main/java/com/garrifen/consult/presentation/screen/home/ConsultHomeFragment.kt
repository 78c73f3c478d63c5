/*
 * Drives a counselling home screen with a filterable, paged list of counsellors, a header showing
 * the member's level, family members and assigned counsellor, and four drop-down filter popups for
 * area, specialty tag, level and gender. Each popup writes the user's choice into a fragment
 * field: areaSelectLevel2, shanchangTag, level or gender. Every popup dismissal calls refreshList,
 * which passes those fields to the view model. List, card and header data reach the views through
 * LiveData observers that lazyLoadData registers once. Each popup builds its options from a
 * view-model value the first time it opens, and the options keep their isSelect flags, so a
 * reopened popup shows the last choice.
 */
package com.garrifen.consult.presentation.screen.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.PopuBaseBean
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.view.MyScrollView
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.consult.presentation.screen.chage_teaher.ChangeTeacherActivity
import com.garrifen.consult.presentation.screen.home.adapter.FamilyHeadImageAdapter
import com.garrifen.consult.presentation.screen.home.adapter.PopuSelectAreaItemAdapter
import com.garrifen.consult.presentation.screen.home.adapter.PopuSelectAreaRightItemAdapter
import com.garrifen.consult.presentation.screen.home.adapter.PopuSelectGoodAtItemAdapter
import com.garrifen.consult.presentation.screen.home.adapter.PopuSelectItemAdapter
import com.garrifen.consult.presentation.screen.home.adapter.TeacherListAdapter
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveActivity
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailActivity
import com.garrifen.consult.presentation.screen.treehole.TreeHoleConfideActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.FragmentConsultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.garrifen.feature_base.R as BaseR

/**
 * The layout gets mViewModel as its vm variable through onBindViewModel. Other modules reach this
 * fragment through the ARouter path below.
 */
@Route(path = "/consult/ConsultHomeFragment")
class ConsultHomeFragment : BaseDBFragment<FragmentConsultBinding>(R.layout.fragment_consult) {

    /**
     * Supplied by Koin. Its LiveData values (titles, districts, card list, teacher list) feed the
     * popups and observers below.
     */
    private val mViewModel: ConsultViewModel by viewModel()
    /**
     * Specialty tag filter set by the specialty popup; null when its reset entry is chosen or
     * nothing was picked.
     */
    private var shanchangTag: String? = null
    /**
     * Level filter tag set by the level popup; null when its reset entry is chosen or nothing was
     * picked.
     */
    private var level: String? = null
    /**
     * Code of the district last tapped on the left side of the area popup. It only decides which
     * children the right side lists; refreshList never sends it.
     */
    private var areaSelectLevel1: String? = null
    /**
     * Code of the chosen child district. This is the only area value sent to getFamilyTeacherList,
     * and the area popup hands it to its right-hand adapter when built.
     */
    private var areaSelectLevel2: String? = null
    /**
     * Gender filter written by the gender popup: 0 for the reset entry, 1 for 男, 2 for any other
     * name.
     */
    private var gender: Int = 0
    /**
     * Assigned on the first lazyLoadData pass, before initTowTeacher registers the teacher list
     * observer that reads it. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loadSir: LoadService<Any>
    var sexPopupView: SexCustomPartShadowPopupView? = null
    /**
     * Gender options, filled once on the first load; the reset entry at index 0 starts selected.
     */
    private val popuSexData = mutableListOf<PopuBaseBean>()

    private var goodAtPopupView: GoodAtCustomPartShadowPopupView? = null
    /**
     * Specialty options copied from mTitles the first time the popup opens, with a synthetic reset
     * entry at index 0.
     */
    private val goodAtDatas = mutableListOf<ResponseAssessTitleInfo.Dictionary.Value>()

    private var levelPopupView: LevelCustomPartShadowPopupView? = null
    /**
     * Level options copied from mTypeTitles the first time the popup opens, with a synthetic reset
     * entry at index 0.
     */
    private val levelDatas = mutableListOf<ResponseAssessTitleInfo.Dictionary.Value>()

    private var areaPopupView: AreaCustomPartShadowPopupView? = null
    /**
     * Left-hand district list for the area popup. Index 0 is a synthetic entry whose single child
     * is a 全部 item, followed by the loaded districts.
     */
    private val districtsInfoLeft = mutableListOf<ResponseDistrictsInfo.District>()

    /**
     * The change-request status, memo and cause from the latest familyTeacher emission that
     * carries a change, sent as extras to ChangeTeacherActivity. They start as 0 and empty strings
     * and are overwritten only when change is present.
     */
    private var state = 0
    private var memo = ""
    private var cause = ""
    /**
     * Binds the view model into the layout and hands the same instance back to the base class.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    /**
     * The first call builds everything. Later calls only reload data, so listeners, observers and
     * the gender options are never added twice.
     */
    override fun lazyLoadData(isFirst: Boolean) {
        if (!isFirst) {
            refreshList()
            return
        }
        // The retry callback shows the loading state and reloads both the consult cards and the
        // teacher list.
        loadSir = loadServiceInit(mDatabind.mainRecycleView) {
            loadSir.showLoading()
            refreshList()
        }
        popuSexData.add(PopuBaseBean("全部", true))
        popuSexData.add(PopuBaseBean("男", false))
        popuSexData.add(PopuBaseBean("女", false))

        // Requests the specialty and level dictionaries and the district tree up front. A popup
        // opened before its data has arrived shows a toast and stays closed.
        mViewModel.getAllTitle("BIZ_CONSULT_CTA_TAG")
        mViewModel.getAllTitleType("BIZ_CONSULT_CTA_LEVEL")
        mViewModel.getDistricts(2)

        // The clicked view and the name shareSearchView form the shared-element pair for the
        // search screen's enter animation.
        mDatabind.included.actionSearch.setOnClickListener { v ->
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                mActivity,
                v,
                "shareSearchView"
            )
            ARouter.getInstance().build("/searchteacher/SearchTeacherActivity")
                .withOptionsCompat(optionsCompat)
                .navigation(mActivity)

        }

        // initTowTeacher runs after loadSir is assigned above, because its teacher list observer
        // passes loadSir to loadListData.
        initTwoFloor()
        initTowTeacher()

        // Pull-to-refresh passes true and load-more passes false as the first argument, both with
        // the current filters. Neither reloads the consult cards, unlike refreshList.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getFamilyTeacherList(
                true,
                gender,
                level,
                areaSelectLevel2,
                shanchangTag
            )
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getFamilyTeacherList(
                false,
                gender,
                level,
                areaSelectLevel2,
                shanchangTag
            )
        }


        // Each filter-bar item anchors its popup under itself and passes in the label TextView,
        // which the popup rewrites with the chosen name.
        mDatabind.llListArea.setOnClickListener {
            showAreaPopu(it, mDatabind.listAreaTxt)
        }

        mDatabind.llListGenius.setOnClickListener {
            showGoodAtPopu(it, mDatabind.listGeniusText)
        }
        mDatabind.llListLevel.setOnClickListener {
            showLevelAtPopu(it, mDatabind.listLevelTxt)
        }
        mDatabind.llListSex.setOnClickListener {
            showSexPopu(it, mDatabind.listSexTxt, popuSexData)
        }

    }

    /**
     * Builds the district options on first use by prepending the synthetic entry to the districts
     * from mDistrictsInfo. If no districts are loaded yet, it toasts and returns with
     * districtsInfoLeft still empty, so the next tap tries again.
     */
    private fun showAreaPopu(v: View, listGeniusText: TextView) {
        if (districtsInfoLeft.isEmpty()) {
            val tmpData = mViewModel.mDistrictsInfo.value
            val data = tmpData?.districts
            if (data.isNullOrEmpty()) {
                ToastUtil.showToast("没有可选择的数据")
                return
            }
            districtsInfoLeft.add(
                0,
                ResponseDistrictsInfo.District(
                    listOf(
                        ResponseDistrictsInfo.District.Children("全部", "", 1, "全部", "", "", "", true)
                    ), "全部", "", 2, "全部", "", "", "", true
                )
            )

            districtsInfoLeft.addAll(data)
        }

        // Created once and then reused. It holds districtsInfoLeft by reference, so isSelect flags
        // set inside it are still there on the next opening.
        if (areaPopupView == null) {
            areaPopupView =
                XPopup.Builder(context)
                    .atView(v)
                    .setPopupCallback(object : SimpleCallback() {
                        // While the popup is open, the bar label takes the base colour and the
                        // arrow points up; onDismiss reverses both.
                        override fun onShow(popupView: BasePopupView) {
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.base_color,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listAreaIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_up_basecolor
                                )
                            )
                        }

                        // Reloads on every dismissal, whether or not a new area was chosen, using
                        // the fields the popup's click handlers just set.
                        override fun onDismiss(popupView: BasePopupView) {
                            refreshList()
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.color_3333,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listAreaIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_down
                                )
                            )
                            goodAtPopupView = null
                        }
                    })
                    .asCustom(
                        AreaCustomPartShadowPopupView(
                            mActivity,
                            listGeniusText,
                            districtsInfoLeft
                        )
                    ) as AreaCustomPartShadowPopupView

        }
        areaPopupView?.show()
    }

    /**
     * Same lazy build as the specialty popup, but the source is mTypeTitles, the dictionary
     * requested with BIZ_CONSULT_CTA_LEVEL.
     */
    private fun showLevelAtPopu(v: View, listGeniusText: TextView) {
        if (levelDatas.isEmpty()) {
            val data = mViewModel.mTypeTitles.value
            if (data?.dictionary?.values.isNullOrEmpty()) {
                ToastUtil.showToast("没有可选择的数据")
                return
            }
            levelDatas.add(
                0,
                ResponseAssessTitleInfo.Dictionary.Value(
                    true,
                    "",
                    "全部",
                    0,
                    "",
                    true
                )
            )

            // The early return above already rules out a null or empty values list, so the elvis
            // fallback only satisfies the nullable type.
            levelDatas.addAll(data?.dictionary?.values ?: mutableListOf())
        }

        // Built on the first successful tap and shown again on later ones.
        if (levelPopupView == null) {
            levelPopupView =
                XPopup.Builder(context)
                    .atView(v)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.base_color,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listLevelIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_up_basecolor
                                )
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // Reloads the list with whatever level the popup's click handler
                            // stored.
                            refreshList()
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.color_3333,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listLevelIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_down
                                )
                            )
                            goodAtPopupView = null
                        }
                    })
                    .asCustom(
                        LevelCustomPartShadowPopupView(
                            mActivity,
                            listGeniusText,
                            levelDatas
                        )
                    ) as LevelCustomPartShadowPopupView

        }
        levelPopupView?.show()
    }

    /**
     * Copies the specialty dictionary from mTitles (requested with BIZ_CONSULT_CTA_TAG) into
     * goodAtDatas on first use, with a reset entry at index 0. With no data it toasts and returns
     * without building the popup.
     */
    private fun showGoodAtPopu(v: View, listGeniusText: TextView) {
        if (goodAtDatas.isEmpty()) {
            val data = mViewModel.mTitles.value
            if (data?.dictionary?.values.isNullOrEmpty()) {
                ToastUtil.showToast("没有可选择的数据")
                return
            }
            goodAtDatas.add(
                0,
                ResponseAssessTitleInfo.Dictionary.Value(
                    true,
                    "",
                    "全部",
                    0,
                    "",
                    true
                )
            )

            goodAtDatas.addAll(data?.dictionary?.values ?: mutableListOf())
        }

        if (goodAtPopupView == null) {
            goodAtPopupView =
                XPopup.Builder(context)
                    .atView(v)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.base_color,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listGeniusIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_up_basecolor
                                )
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            refreshList()
                            listGeniusText.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.color_3333,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listGeniusIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_down
                                )
                            )
                            // Dropping the reference makes the next tap build a new popup. That
                            // popup reads the same goodAtDatas, whose isSelect flags still mark
                            // the previous choice.
                            goodAtPopupView = null
                        }
                    })
                    .asCustom(
                        GoodAtCustomPartShadowPopupView(
                            mActivity,
                            listGeniusText,
                            goodAtDatas
                        )
                    ) as GoodAtCustomPartShadowPopupView

        }
        goodAtPopupView?.show()
    }

    /**
     * Unlike the other three popups, this one receives its option list as a parameter. popuSexData
     * is filled in lazyLoadData, so there is no empty-data check here.
     */
    private fun showSexPopu(
        v: View,
        tv: TextView,
        data: List<PopuBaseBean>
    ) {
        if (sexPopupView == null) {
            sexPopupView =
                XPopup.Builder(context)
                    .atView(v)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            tv.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.base_color,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listSexIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_up_basecolor
                                )
                            )
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            refreshList()
                            tv.setTextColor(
                                mActivity.resources.getColor(
                                    BaseR.color.color_3333,
                                    mActivity.theme
                                )
                            )
                            mDatabind.listSexIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mActivity,
                                    BaseR.drawable.arrow_down
                                )
                            )
                            // Cleared so the next tap constructs a new popup over the same option
                            // list, which keeps its selection flags.
                            sexPopupView = null
                        }
                    })
                    .asCustom(SexCustomPartShadowPopupView(mActivity, tv, data)) as SexCustomPartShadowPopupView

        }
        sexPopupView?.show()
    }

    /**
     * Reloads the consult cards and requests the teacher list with true, the same argument as
     * pull-to-refresh. It sends the current gender, level, child-area code and specialty tag; a
     * left-side area pick alone therefore does not filter.
     */
    fun refreshList() {
        mViewModel.getMyConsultCards()
        mViewModel.getFamilyTeacherList(
            true,
            gender,
            level,
            areaSelectLevel2,
            shanchangTag
        )
    }

    /**
     * Wires the header: entry buttons, the member card driven by AppManager.userInfo, the family
     * avatar row driven by AppManager.familyList, and the assigned-counsellor card driven by
     * AppManager.familyTeacher. The click handlers read the AppManager values at click time, so
     * they act on whatever was last emitted.
     */
    private fun initTwoFloor() {
        mDatabind.included.rlJilu.setOnClickListener {
            ARouter.getInstance().build("/litav_list/LitAvListActivity").navigation()
        }
        mDatabind.includedTwoFloor.tvAddFamily.setOnClickListener {
            ARouter.getInstance().build("/member/MemberActivity").navigation()
        }

        // Observed with the fragment as owner, while the two AppManager observers further down use
        // viewLifecycleOwner. On every emission where gender is 3 and birth is empty, it shows the
        // profile dialog, whose confirm button opens the member editor with isMe set.
        AppManager.userInfo.observe(this) {
            if (it != null) {
                if (it.member.filing.gender == 3) {
                    if (it.member.filing.birth.isNullOrEmpty()) {
                        DialogUtils.show(
                            mActivity,
                            "温馨提醒",
                            "为了更好的体验，请完善自己的性别和年龄信息。"
                        ) { _, _ ->
                            ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                                .withBoolean("isMe", true).navigation()
                        }
                    }
                }
                mDatabind.includedTwoFloor.tvName.text = it.member.filing.name
                val imageView = mDatabind.includedTwoFloor.ivVipLogo
                val tvTime = mDatabind.includedTwoFloor.tvTime

                // SVIP and VIP set their logo and show the expiry text. Register clears the time
                // and shows an upgrade line. Any other level only logs and leaves the views as
                // they were.
                when (it.member.level) {
                    "SVIP" -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                BaseR.drawable.iv_svip_logo
                            )
                        )
                        tvTime.text = it.member.expire
                        mDatabind.includedTwoFloor.tvDaoqi.text = "到期"
                    }
                    "VIP" -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                BaseR.drawable.iv_vip_logo
                            )
                        )
                        tvTime.text = it.member.expire
                        mDatabind.includedTwoFloor.tvDaoqi.text = "到期"
                    }
                    "Register" -> {
                        tvTime.text = ""
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                BaseR.drawable.iv_vip_logo_1
                            )
                        )
                        mDatabind.includedTwoFloor.tvDaoqi.text = "升级会员可享更多权益"
                    }
                    else -> Timber.e("check fail")

                }
            }
        }

        val rvFamilayPople = mDatabind.includedTwoFloor.rvFamilayPople
        // One adapter instance, fed by the familyList observer below.
        val rvFamilayPopleAdatper = FamilyHeadImageAdapter()
        rvFamilayPople.adapter = rvFamilayPopleAdatper

        // A non-null result is submitted even when filings is empty. The placeholder text is shown
        // only in that empty case and cleared otherwise.
        AppManager.familyList.observe(this@ConsultHomeFragment.viewLifecycleOwner) {
            if (it != null) {
                rvFamilayPopleAdatper.submitList(it.filings)
                if (it.filings.isNullOrEmpty()) {
                    mDatabind.includedTwoFloor.tvZanwu.text = "暂无"
                } else {
                    mDatabind.includedTwoFloor.tvZanwu.text = ""
                }
            }
        }
        rvFamilayPopleAdatper.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/member/MemberActivity")
                .navigation()
        }

        // This handler and the two below do nothing while familyTeacher has no cta.
        mDatabind.includedTwoTeacher.conlayout1.setOnClickListener {
            AppManager.familyTeacher.value?.cta?.let { cta ->
                val intent = Intent(rvFamilayPople.context, ReserveDetailActivity::class.java)
                intent.putExtra("id", cta.id)
                startActivity(intent)
            }
        }

        // Applies the gender/birth gate: when it matches, it shows the dialog and skips
        // navigation. Otherwise it opens the chat route with the counsellor's origin id, the cta
        // id, name and avatar, and the cached meId value as filingId.
        mDatabind.includedTwoTeacher.btAction1.setOnClickListener {
            AppManager.familyTeacher.value?.cta?.let { cta ->
                val value = AppManager.userInfo.value
                if (value?.member?.filing?.gender == 3) {
                    if (value?.member?.filing?.birth.isNullOrEmpty()) {
                        DialogUtils.show(
                            mActivity,
                            "温馨提醒",
                            "为了更好的体验，请完善自己的性别和年龄信息。"
                        ) { _, _ ->
                            ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                                .withBoolean("isMe", true).navigation()
                        }
                        return@setOnClickListener
                    }
                }
                ARouter.getInstance().build("/liteav/ChatDetailActivity")
                    .withString("zxId", cta.origin.id)
                    .withString("zxId2", cta.id)
                    .withString("name", cta.origin.name)
                    .withString("filingId", CacheUtil.getStringData("meId", ""))
                    .withString("ctaAvatar", cta.origin.avatar)
                    .navigation(mActivity)
            }
        }

        // Returns early when cta.id is null, then applies the same gate before opening the
        // reservation screen with that id as ctaId.
        mDatabind.includedTwoTeacher.btAction2.setOnClickListener {
            AppManager.familyTeacher.value?.cta?.let { cta ->

                val id = cta.id ?: return@setOnClickListener
                val value = AppManager.userInfo.value
                if (value?.member?.filing?.gender == 3) {
                    if (value?.member?.filing?.birth.isNullOrEmpty()) {
                        DialogUtils.show(
                            mActivity,
                            "温馨提醒",
                            "为了更好的体验，请完善自己的性别和年龄信息。"
                        ) { _, _ ->
                            ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                                .withBoolean("isMe", true).navigation()
                        }
                        return@setOnClickListener
                    }
                }
                val intent = Intent(mActivity, ConsultReserveActivity::class.java)
                intent.putExtra("ctaId", id)
                startActivity(intent)
            }
        }

        // A missing value or a missing cta hides the whole card. Past this return cta is non-null,
        // which the !! below relies on.
        AppManager.familyTeacher.observe(this@ConsultHomeFragment.viewLifecycleOwner) {
            if (it?.cta == null) {
                mDatabind.includedTwoTeacher.viewRoot.visibility = View.GONE
                return@observe
            }
            mDatabind.includedTwoTeacher.viewRoot.visibility = View.VISIBLE
            // Falls back to a fixed label when origin has no name.
            mDatabind.includedTwoTeacher.tvName1.text = it.cta?.origin?.name ?: "咨询师"
            mDatabind.includedTwoTeacher.ivVipLogo1.text = it.cta?.origin?.level

            GlideUtil.loadImageCircleCrop(
                mDatabind.includedTwoTeacher.imageview1,
                it.cta!!.origin.avatar
            )

            // The button label follows change.state: 1 and 3 have their own labels, and 0 or any
            // other value shows the default. For example, a change with state 1 stores 1 in state,
            // and the click handler below passes that 1 on.
            if (it.change == null) {
                mDatabind.includedTwoTeacher.btAction1Change.text = "更换咨询师"
            } else {
                state = it.change!!.state
                memo = it.change!!.memo
                cause = it.change!!.cause
                when (state) {
                    0 -> mDatabind.includedTwoTeacher.btAction1Change.text = "更换咨询师"
                    1 -> mDatabind.includedTwoTeacher.btAction1Change.text = "已申请更换"
                    3 -> mDatabind.includedTwoTeacher.btAction1Change.text = "更换未通过"
                    else -> mDatabind.includedTwoTeacher.btAction1Change.text = "更换咨询师"
                }
            }

        }
        // Opens the confide screen directly, with no profile gate.
        mDatabind.includedTwoFloor.actionShudong.setOnClickListener {
            startActivity(Intent(mActivity, TreeHoleConfideActivity::class.java))
        }

        // Sends the stored state, memo and cause. Until an emission with a change arrives, these
        // are still 0 and empty strings.
        mDatabind.includedTwoTeacher.btAction1Change.setOnClickListener {
            val intent = Intent(mActivity, ChangeTeacherActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("memo", memo)
            intent.putExtra("cause", cause)
            startActivity(intent)
        }
    }

    /**
     * Triggers the first load, attaches the teacher adapter and registers the observers that route
     * card and teacher results into the views. The observers are registered after refreshList is
     * called; LiveData still delivers the latest value once an observer becomes active.
     */
    private fun initTowTeacher() {
        refreshList()
        val teacherListAdapter = TeacherListAdapter()
        mDatabind.mainRecycleView.adapter = teacherListAdapter
        // An item without an id still opens the detail screen, with an empty id extra.
        teacherListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val intent =
                Intent(view.context, ReserveDetailActivity::class.java)
            intent.putExtra("id", item?.id ?: "")
            startActivity(intent)
        }


        // The per-item chat button applies the profile gate, then opens the chat route built from
        // the tapped item. Missing fields fall back to empty strings, except the avatar, which is
        // passed as it is.
        teacherListAdapter.addOnItemChildClickListener(R.id.bt_action_1) { adapter, view, position ->
            val value = AppManager.userInfo.value
            if (value?.member?.filing?.gender == 3) {
                if (value?.member?.filing?.birth.isNullOrEmpty()) {
                    DialogUtils.show(
                        mActivity,
                        "温馨提醒",
                        "为了更好的体验，请完善自己的性别和年龄信息。"
                    ) { _, _ ->
                        ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                            .withBoolean("isMe", true).navigation()
                    }
                    return@addOnItemChildClickListener
                }
            }

            val item = adapter.getItem(position)
            ARouter.getInstance().build("/liteav/ChatDetailActivity")
                .withString("zxId", item?.origin?.id ?: "")
                .withString("zxId2", item?.id ?: "")
                .withString("name", item?.origin?.name ?: "")
                .withString("filingId", CacheUtil.getStringData("meId", ""))
                .withString("ctaAvatar", item?.origin?.avatar)
                .navigation(view.context)

        }

        // On success with cards, shows the days until the first card's expiry inside an HTML
        // string with a coloured span. With no cards, or on error, shows the buy prompt in the
        // base colour; an error also shows its message as a toast.
        mViewModel.mConsultCardList.observe(this@ConsultHomeFragment) {
            parseState(it, { data ->
                if (!data?.cards.isNullOrEmpty()) {
                    data?.cards?.let { cards ->
                        val date = DateFormatUtils.getDistanceNow22(cards[0]?.expire ?: "")
                        mDatabind.includedTwoTeacher.tvTime1.text = Html.fromHtml(
                            "咨询卡将于" +
                                    "<font color=\"#5FCA78\"> $date </font>" +
                                    " 日后过期(续卡)")
                    }
                } else {
                    mDatabind.includedTwoTeacher.tvTime1.text = "去购买 >"
                    mDatabind.includedTwoTeacher.tvTime1.setTextColor(
                        mActivity.resources.getColor(
                            BaseR.color.base_color,
                            mActivity.theme
                        )
                    )
                }
            }, {
                mDatabind.includedTwoTeacher.tvTime1.text = "去购买 >"
                mDatabind.includedTwoTeacher.tvTime1.setTextColor(
                    mActivity.resources.getColor(
                        BaseR.color.base_color,
                        mActivity.theme
                    )
                )
                ToastUtil.showToast(it.message)
            })
        }
        // Always opens the consult card list, whichever text is showing.
        mDatabind.includedTwoTeacher.tvTime1.setOnClickListener {
            ARouter.getInstance().build("/consultcard/ConsultCardListActivity").navigation()
        }

        // Hands each result to loadListData together with the adapter, loadSir, the refresh layout
        // and the empty-state text.
        mViewModel.teacherList.observe(this@ConsultHomeFragment) {
            loadListData(
                it,
                teacherListAdapter,
                loadSir,
                mDatabind.refreshLayout, "暂无数据"
            )
        }
    }


    /**
     * Inner class so its click handler can write the fragment's gender field. dismiss() sets off
     * the onDismiss callback registered in showSexPopu, which then calls refreshList.
     */
    inner class SexCustomPartShadowPopupView(
        context: Context,
        val tv: TextView,
        val data: List<PopuBaseBean>
    ) :
        PartShadowPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.custom_part_shadow_popup
        }

        override fun onCreate() {
            super.onCreate()
            // Caps the scroll area's height so a long list scrolls instead of growing the popup.
            findViewById<MyScrollView>(R.id.scrollview).setMaxHeight(400)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = PopuSelectItemAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            adapter.submitList(data)
            // Tapping the entry that is already selected does nothing. Otherwise all flags are
            // cleared, the tapped one is set and the label updated. For example, tapping 女 sets
            // the label to 女 and gender to 2, since every name other than 全部 and 男 maps to 2.
            adapter.setOnItemClickListener { _, _, position ->
                if (data[position].isSelect) {
                    return@setOnItemClickListener
                }
                data.forEach { it.isSelect = false }
                data[position].isSelect = true
                adapter.notifyDataSetChanged()

                val name = data[position].name
                when (name) {
                    "全部" -> {
                        tv.text = "性别"
                        gender = 0
                    }
                    else -> {
                        tv.text = name
                        if (name == "男") {
                            gender = 1
                        } else {
                            gender = 2
                        }
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Specialty options shown as a horizontal list. Choosing an entry stores its tag in
     * shanchangTag; the reset entry stores null and restores the default label.
     */
    inner class GoodAtCustomPartShadowPopupView(
        context: Context,
        val tv: TextView,
        val data: List<ResponseAssessTitleInfo.Dictionary.Value>
    ) :
        PartShadowPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.custom_part_shadow_popup_good
        }

        override fun onCreate() {
            super.onCreate()
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            val adapter =
                PopuSelectGoodAtItemAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            adapter.submitList(data)
            // The same single-selection rule as the gender popup: a repeat tap is ignored, and
            // otherwise exactly one flag is left set before the popup dismisses.
            adapter.setOnItemClickListener { _, _, position ->
                if (data[position].isSelect) {
                    return@setOnItemClickListener
                }
                data.forEach { it.isSelect = false }
                data[position].isSelect = true
                adapter.notifyDataSetChanged()

                val name = data[position].name
                when (name) {
                    "全部" -> {
                        tv.text = "擅长"
                        shanchangTag = null
                    }
                    else -> {
                        tv.text = name
                        shanchangTag = data[position].tag
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Uses the same layout and adapter as the specialty popup, but the chosen entry's tag goes
     * into level.
     */
    inner class LevelCustomPartShadowPopupView(
        context: Context,
        val tv: TextView,
        val data: List<ResponseAssessTitleInfo.Dictionary.Value>
    ) :
        PartShadowPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.custom_part_shadow_popup_good
        }

        override fun onCreate() {
            super.onCreate()
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            val adapter =
                PopuSelectGoodAtItemAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            adapter.submitList(data)
            // A repeat tap is ignored. Otherwise the tapped entry becomes the only selected one,
            // its tag replaces level, and the popup dismisses.
            adapter.setOnItemClickListener { _, _, position ->
                if (data[position].isSelect) {
                    return@setOnItemClickListener
                }
                data.forEach { it.isSelect = false }
                data[position].isSelect = true
                adapter.notifyDataSetChanged()

                val name = data[position].name
                when (name) {
                    "全部" -> {
                        tv.text = "级别"
                        level = null
                    }
                    else -> {
                        tv.text = name
                        level = data[position].tag
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Two-column picker: the left column lists districts and the right column lists the children
     * of the selected one. Only a right-hand tap sets the filter and closes the popup.
     */
    inner class AreaCustomPartShadowPopupView(
        context: Context,
        val tv: TextView,
        val data: List<ResponseDistrictsInfo.District>
    ) :
        PartShadowPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.popwin_supplier_list
        }

        override fun onCreate() {
            super.onCreate()

            val leftList = findViewById<RecyclerView>(R.id.list_left)
            val rightList = findViewById<RecyclerView>(R.id.list_right)


            val leftAdapter = PopuSelectAreaItemAdapter()
            val rightAdapter = PopuSelectAreaRightItemAdapter()

            leftList.layoutManager = LinearLayoutManager(context)
            rightList.layoutManager = LinearLayoutManager(context)
            leftList.adapter = leftAdapter
            rightList.adapter = rightAdapter

            leftAdapter.submitList(data)

            // On creation the right column shows the children of data[0], the synthetic entry, and
            // the adapter gets areaSelectLevel2 as the code to mark.
            rightAdapter.setSelectCode(areaSelectLevel2)
            rightAdapter.submitList(data[0].childrens)

            // Tapping the district that is already selected does nothing. Otherwise selection
            // moves to the tapped district, areaSelectLevel1 takes its code, and its children
            // replace the right column.
            leftAdapter.setOnItemClickListener { adapter, _, position ->
                val districtsInfo = adapter.getItem(position)
                if (districtsInfo?.isSelect == true) {
                    return@setOnItemClickListener
                }
                for (index in adapter.items) {
                    index.isSelect = false
                }

                districtsInfo?.isSelect = true
                areaSelectLevel1 = districtsInfo?.code
                adapter.notifyDataSetChanged()

                rightAdapter.submitList(districtsInfo?.childrens)
                areaSelectLevel1 = districtsInfo?.code ?: ""
            }

            // Stores the child's code in areaSelectLevel2 and marks it. Picking a 全部 child resets
            // the label and clears both area fields, so refreshList then sends no area. For
            // example, a child named X with code C sets the label to X and areaSelectLevel2 to C.
            rightAdapter.setOnItemClickListener { adapter, _, position ->
                val districtsInfo = adapter.getItem(position)
                areaSelectLevel2 = districtsInfo?.code ?: ""
                rightAdapter.setSelectCode(areaSelectLevel2)
                adapter.notifyDataSetChanged()
                when (districtsInfo?.name) {
                    "全部" -> {
                        tv.text = "区域"
                        areaSelectLevel1 = null
                        areaSelectLevel2 = null
                    }
                    else -> tv.text = districtsInfo?.name
                }
                dismiss()
            }
        }
    }
}

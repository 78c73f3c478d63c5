/*
 * Shows one tab of topics, chosen by the type argument, in a refreshable list, and opens the chat
 * screen for a tapped topic. On the first lazy load it connects the LoadSir retry, pull-to-refresh
 * and load-more to LitAvListFragmentViewModel.getAllTeacherList, and feeds saveResult into
 * LitAvListAdapter. Every request uses filingId, which prefers a value set through setFilingId and
 * otherwise takes the first filing of AppManager.familyList. Assigning setFilingId requests the
 * list again at once.
 */
package com.garrifen.consult.presentation.screen.litav_list

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.FragmentLitAvListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LitAvListFragment() :
    BaseDBFragment<FragmentLitAvListBinding>(R.layout.fragment_lit_av_list) {
    // The state travels in the arguments, so a fragment the system recreates lists the same tab.
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * Falls back to an empty string when the argument is missing, for example after the
     * no-argument constructor.
     */
    private val type: String get() = requireArguments().getString("type", "")
    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }

    private val mViewModel:
            LitAvListFragmentViewModel by viewModel()
    lateinit var loadSir: LoadService<Any>

    var meAvatar: String? = null

    var paperPayId: String? = null

    private var paperId = ""
    var setFilingId:String? = null
        set(value) {
            field = value
            mViewModel.getAllTeacherList(type,filingId)
        }
    override fun lazyLoadData(isFirst: Boolean) {
        // Setup runs only once, so later calls do not register the listeners or the observer a
        // second time.
        if (!isFirst)return
        // The retry callback shows loading again and repeats the first request with the current
        // type and filingId.
        loadSir = mDatabind.refreshLayout.loadServiceInit {
            showLoading(loadSir)
            mViewModel.getAllTeacherList(type,filingId)
        }
        showLoading(loadSir)
        initRefreshLayout()
        val adapter = LitAvListAdapter()
        mViewModel.getAllTeacherList(type,filingId)

        mDatabind.recyclerView.adapter = adapter

        mViewModel.saveResult.observe(this) {
            it.loadListData(adapter, loadSir, mDatabind.refreshLayout, "暂无咨询")
        }

        adapter.setOnItemClickListener { adapter, view, i ->
            var userInfo = AppManager.userInfo.value
            var meInfo = userInfo?.member?.filing
            // A filing with gender 3 and no birth value stops the tap here. The dialog's action
            // opens the member editor in isMe mode.
            if (meInfo?.gender == 3 && meInfo.birth.isNullOrEmpty()) {
                DialogUtils.show(
                    mActivity,
                    "温馨提醒",
                    "为了更好的体验，请完善自己的性别和年龄信息。"
                ) { _, _ ->
                    ARouter.getInstance()
                        .build("/membermodify/MemberModifyActivity")
                        .withBoolean("isMe", true)
                        .navigation()
                }
                return@setOnItemClickListener
            }
            // getItem may return null, so zxId, topic and ctaAvatar can be passed as null extras.
            var item = adapter.getItem(i)
            ARouter.getInstance().build("/liteav/ChatDetailActivity")
                .withString("zxId", item?.cta?.origin?.id)
                .withString("topic", item?.id)
                .withString("filingId", filingId)
                .withString("ctaAvatar", item?.cta?.origin?.avatar)
                .navigation(mActivity)
        }


    }

    /**
     * 默认启用下拉刷新和加载更多功能
     */
    private fun initRefreshLayout() {
        mDatabind.refreshLayout.apply {
            //触发刷新监听时请求数据
            setOnRefreshListener {
                mViewModel.getAllTeacherList(type,filingId, true)
            }
            //触发加载更多监听时请求数据
            setOnLoadMoreListener {
                mViewModel.getAllTeacherList(type,filingId, false)
            }
        }
    }

    val filingId: String
        get() {
            // A non-blank value that was set explicitly wins. Otherwise the first family filing's
            // id is used, and failing that an empty string, so the result is never null.
            if (!setFilingId.isNullOrBlank()) return setFilingId as String
            var value = AppManager.familyList.value
            val filingId = value?.filings?.getOrNull(0)?.id
            if (!filingId.isNullOrBlank()) return filingId
            return ""
        }
}

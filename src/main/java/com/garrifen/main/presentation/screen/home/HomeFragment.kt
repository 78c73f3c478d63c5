/*
 * Builds the home screen as one RecyclerView whose sections come from six adapters joined by a
 * ConcatAdapter. All wiring happens in lazyLoadData, and only on its first call. Banner,
 * navigation and hot-assessment data come from the view model's observables. The account section
 * follows AppManager.userInfo, and the family teacher from the view model is copied into
 * AppManager.familyTeacher, which the account click handlers read. Pull-to-refresh reloads user
 * info and the first hot page, load-more fetches the next page, and a forever observer on
 * AppManager.isRefreshUserInfo is added during setup and removed in onDestroyView.
 */
package com.garrifen.main.presentation.screen.home

import android.content.DialogInterface
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.FragmentHomeBinding
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailActivity
import com.garrifen.main.presentation.screen.home.adapter.ConcatAccountAdapter
import com.garrifen.main.presentation.screen.home.adapter.ConcatHeadAdapter
import com.garrifen.main.presentation.screen.home.adapter.ConcatHomeBannerAdapter
import com.garrifen.main.presentation.screen.home.adapter.ConcatHomeNavigationAdapter
import com.garrifen.main.presentation.screen.home.adapter.ConcatHotAssessAdapter
import com.garrifen.main.presentation.screen.home.adapter.ConcatNotifyAdapter
import com.garrifen.main.presentation.screen.search.SearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/HomeFragment")
class HomeFragment : BaseDBFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    /**
     * Resolved lazily through Koin on first access, so the same instance serves binding, requests
     * and observers.
     */
    private val mViewModel: HomeFragmentViewModel by viewModel()
    /**
     * Setting the binding's vm variable lets layout expressions read this view model; the same
     * instance is handed back to the base class.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun lazyLoadData(isFirst: Boolean) {
        // Everything below registers listeners and observers, so running it again on later visits
        // would stack duplicates; only the first call proceeds.
        if (!isFirst) return
        mDatabind.actionSearch.setOnClickListener {
            // The clicked search view is passed as the shared element under the transition name
            // "shareSearchView", so SearchActivity opens with a scene transition from it.
            startActivity(
                Intent(mActivity, SearchActivity::class.java), ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mActivity,
                    it,
                    "shareSearchView"
                ).toBundle()
            )
        }
        // Requests go out before the adapters exist; their results are picked up by the observers
        // registered further down.
        mViewModel.getHomeBanner()
        val bannerAdapter = ConcatHomeBannerAdapter(this)
        mViewModel.getFuncsList("Index")
        val navigationAdapter = ConcatHomeNavigationAdapter()
        val accountAdapter = ConcatAccountAdapter(this)
        val informsAdapter = ConcatNotifyAdapter()
        val headAdapter = ConcatHeadAdapter()
        val hotAssessAdapter = ConcatHotAssessAdapter()
        // Argument order fixes section order on screen: banner, account, navigation, notify, head,
        // then hot assessments.
        val concatAdapter =
            ConcatAdapter(
                bannerAdapter,
                accountAdapter,
                navigationAdapter,
                informsAdapter,
                headAdapter,
                hotAssessAdapter
            )
        mDatabind.mainRecycleView.adapter = concatAdapter
        accountAdapter.addOnItemChildClickListener(R.id.tv_add_family) { adapter, view, position ->
            ARouter.getInstance().build("/member/MemberActivity").navigation()
        }
        accountAdapter.addOnItemChildClickListener(R.id.tv_add_family_teacher_now) { adapter, view, position ->
            ARouter.getInstance().build("/activation_card/ActivationCardActivity").navigation()
        }
        // Does nothing unless the family teacher and its cta id are present; request code 100
        // reaches onActivityResult, which only calls super.
        accountAdapter.addOnItemChildClickListener(R.id.tv_yuyue_teacher) { adapter, view, position ->
            AppManager.familyTeacher.value?.cta?.id?.apply {
                ARouter.getInstance().build("/reserve/ConsultReserveActivity")
                    .withString("ctaId", this)
                    .navigation(mActivity, 100)
            }
        }
        // Sends the cta's origin id, name and avatar plus the cta id; filingId comes from the
        // cache key "meId" and is empty if nothing is stored.
        accountAdapter.addOnItemChildClickListener(R.id.tv_start_teacher) { adapter, view, position ->
            AppManager.familyTeacher.value?.cta?.apply {
                ARouter.getInstance().build("/liteav/ChatDetailActivity")
                    .withString("zxId", origin.id)
                    .withString("zxId2", id)
                    .withString("name", origin.name)
                    .withString("filingId", CacheUtil.getStringData("meId", ""))
                    .withString("ctaAvatar", origin.avatar)
                    .navigation(mActivity)
            }
        }
        accountAdapter.addOnItemChildClickListener(R.id.layout_teacher_yes) { adapter, view, position ->
            AppManager.familyTeacher.value?.cta?.apply {
                ARouter.getInstance().build("/reservedetail/ReserveDetailActivity").withString("id", id)
                    .navigation(mActivity)
            }
        }
        // One empty-string item each makes the head and notify sections render exactly one row.
        headAdapter.submitList(listOf(""))
        informsAdapter.submitList(listOf(""))
        mViewModel.bannerResult.observe(this) {
            parseState(it, {
                // A null payload is skipped, so the banner keeps whatever list it showed before.
                it?.let {
                    bannerAdapter.submitList(listOf(it))
                }
            })
        }
        mViewModel.navigationInfo.observe(this) {
            parseState(it, {
                it?.let {
                    navigationAdapter.submitList(listOf(it))
                }
            })
        }
        headAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/allassess/AssessAllDataActivity")
                .navigation()
        }
        AppManager.userInfo.observe(this) {
            it?.let {
                accountAdapter.submitList(listOf(it))
                // The prompt appears only when gender is 3 and birth is null or empty, and again
                // on every userInfo emission that still matches.
                if (it.member.filing.gender == 3) {
                    if (it.member.filing.birth.isNullOrEmpty()) {
                        DialogUtils.show(
                            mActivity,
                            "温馨提醒",
                            "为了更好的体验，请完善自己的性别和年龄信息。",
                            DialogInterface.OnClickListener { dialog, which ->
                                ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                                    .withBoolean("isMe", true)
                                    .navigation()
                            }
                        )
                    }
                }
            }
        }
        mViewModel.hotAssessInfoList.observe(this) {
            // A refresh replaces the section with the single hotAssessInfo item; if that value is
            // null the old list stays.
            if (it.isRefresh) {
                //第一页数据 添加第一个ResponseHotAssessInfo
                mViewModel.hotAssessInfo.value?.let {
                    hotAssessAdapter.submitList(listOf(it))
                }
            } else {
                // Later pages are appended through loadNextPageData rather than replacing the
                // list.
                hotAssessAdapter.loadNextPageData(it.listData)
            }
            mDatabind.refreshLayout.finishRefresh(true)
            if (it.hasMore) {
                mDatabind.refreshLayout.finishLoadMore(true)
            } else {
                // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData): after 100 ms it
                // ends loading and marks that no more data remains.
                mDatabind.refreshLayout.finishLoadMore(100, true, true)
            }
            // The item click listener is set again on every emission, replacing the previous one;
            // nothing is set while itemAdapter is null.
            hotAssessAdapter.itemAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                    val intent = Intent(view.context, AssessDetailActivity::class.java)
                    // A missing item or id sends an empty string as the detail id.
                    intent.putExtra("id", item?.id ?: "")
                    startActivity(intent)
                }
            }
        }
        // Passing true asks for the first page; the load-more listener passes false for the next
        // one.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getUserInfo()
            mViewModel.getHotAssessInfo(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getHotAssessInfo(false)
        }
        // observeForever is not tied to any lifecycle, which is why onDestroyView removes the same
        // observer.
        AppManager.isRefreshUserInfo.observeForever(refreshUserInfo)
        mViewModel.familyTeacher.observe(this) {
            parseState(it, { teacher ->
                if (teacher != null) {
                    // A null result leaves the shared teacher unchanged; storing it in AppManager
                    // is what feeds the account click handlers above.
                    AppManager.familyTeacher.value = teacher
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppManager.isRefreshUserInfo.removeObserver(refreshUserInfo)
    }

    /**
     * Created with the fragment, so add and remove refer to the same instance; only a true value
     * triggers a user-info reload.
     */
    private val refreshUserInfo = Observer<Boolean> {
        if (it) {
            mViewModel.getUserInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

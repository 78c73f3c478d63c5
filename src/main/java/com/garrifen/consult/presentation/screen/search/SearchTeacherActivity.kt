/*
 * Screen for searching teachers that loads results from SearchTeacherViewModel and shows them in a
 * refreshable list. It starts with a first page loaded with an empty key. It reloads page one when
 * a search is submitted from the keyboard, when a saved label is tapped, or when the list is
 * pulled to refresh; load-more asks for the next page with the same key. Submitted keys are saved
 * through the view model, and its searchKes list comes back as clickable labels. Each result
 * emission goes to TeacherListAdapter through loadListData, which also drives the LoadSir state
 * and the refresh layout.
 */
package com.garrifen.consult.presentation.screen.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.consult.presentation.screen.home.adapter.TeacherListAdapter
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityTeacherSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/searchteacher/SearchTeacherActivity")
class SearchTeacherActivity :
    BaseDBActivity<ActivityTeacherSearchBinding>(R.layout.activity_teacher_search) {

    private val mViewModel: SearchTeacherViewModel by viewModel()
    override fun onBindViewModel(): BaseViewModel {
        // Setting vm before returning lets the layout's binding expressions read this view model.
        mDatabind.vm = mViewModel
        return mViewModel
    }

    /**
     * Assigned at the start of initData; the retry lambda below reads it only when it later runs.
     */
    lateinit var loadSir: LoadService<Any>

    override fun initData() {
        val refreshLayout = mDatabind.refreshLayout
        // The lambda is the retry action: it shows loading and reloads page one with the current
        // key.
        loadSir = loadServiceInit(refreshLayout) {
            showLoading(loadSir)
            mViewModel.getHotTeachListInfo(true,mViewModel.searchKey.value)
        }
        mDatabind.actionBack.setOnClickListener {
            finish()
        }
        mDatabind.ivClear.setOnClickListener {
            // Only empties the key; no reload is started here.
            mViewModel.searchKey.value = ""
        }
        // Returns true only for a search action with a non-null, non-empty key. An empty key or
        // any other action returns false and nothing is searched.
        mDatabind.actionSearch.setOnEditorActionListener { p0, actionId, p2 ->
            var b = false
            when (actionId) {
                IME_ACTION_SEARCH -> {
                    if (mViewModel.searchKey.value != null && mViewModel.searchKey.value!!.isNotEmpty()) {
                        b=true
                    }else return@setOnEditorActionListener b
                    mViewModel.saveSearchKey(mViewModel.searchKey.value)
                    mViewModel.getHotTeachListInfo(true,mViewModel.searchKey.value)
                }
            }
            b
        }
        // The first load passes an empty string, not searchKey.
        mViewModel.getHotTeachListInfo(true, "")
        mDatabind.tvClear.setOnClickListener {
            mViewModel.clearSearchKeys()
        }
        mViewModel.searchKes.observe(this) {
            // Each emission replaces all labels; a null model shows as empty text.
            mDatabind.labels.setLabels(it) { index, data, model ->
                model?.content ?: ""
            }
        }
        mDatabind.labels.setOnLabelClickListener { tv, data, position ->
            mViewModel.searchKey.value = tv.text.toString()
            mViewModel.saveSearchKey(mViewModel.searchKey.value)
            mViewModel.getHotTeachListInfo(true, mViewModel.searchKey.value)
        }

        val assessAdapter = TeacherListAdapter()
        mDatabind.mainRecycleView.adapter = assessAdapter

        mViewModel.hotAssessInfoList.observe(this) { baseViewState ->
            assessAdapter.setSearchKey(mViewModel.searchKey.value)
            loadListData(baseViewState, assessAdapter, loadSir, refreshLayout, "暂无数据")
            // These listeners are registered inside the observer, so they are set again on every
            // list emission.
            assessAdapter.setOnItemClickListener{
                    adapter, view, position ->
                    val item = adapter.getItem(position)
                    val intent = Intent(view.context, ReserveDetailActivity::class.java)
                    // A missing item or id is passed as an empty string.
                    intent.putExtra("id", item?.id ?: "")
                    startActivity(intent)
            }

            assessAdapter.addOnItemChildClickListener(R.id.bt_action_1) { adapter, view, position ->
                // With gender 3 and no birth date, ask the user to complete the profile first
                if (AppManager.userInfo.value != null) {
                    val user = AppManager.userInfo.value
                    // A null userInfo skips this check and goes straight to the chat. The dialog's
                    // callback opens the profile editor with isMe set to true.
                    if (user?.member?.filing?.gender == 3){
                        val birth = user?.member?.filing?.birth
                        if (birth.isNullOrEmpty()){
                            DialogUtils.show(this,"温馨提醒","为了更好的体验，请完善自己的性别和年龄信息。"
                            ) { dialog, which ->
                                ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                                    .withBoolean("isMe", true)
                                    .navigation()
                            }
                           return@addOnItemChildClickListener
                        }
                    }
                }
                val item = adapter.getItem(position)
                // The chat receives the origin's id and name, the item's own id and the cached
                // meId, each defaulting to an empty string.
                ARouter.getInstance().build("/liteav/ChatDetailActivity")
                    .withString("zxId", item?.origin?.id ?: "")
                    .withString("zxId2", item?.id ?: "")
                    .withString("name", item?.origin?.name ?: "")
                    .withString("filingId", CacheUtil.getStringData("meId", ""))
                    .navigation(view.context)
            }

        }

        // Pull to refresh passes true to reload page one for the current key.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getHotTeachListInfo(true,mViewModel.searchKey.value)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more passes false to fetch the next page for the same key.
            mViewModel.getHotTeachListInfo(false,mViewModel.searchKey.value)
        }
    }
}

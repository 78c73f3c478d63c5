/*
 * Shows assessment lists as tabbed pages: a fixed first page, then one AssessListFragment per tag
 * from the view model's title request. initData sets up the header and a LoadSir loading view.
 * initIndicator then binds the pager and indicator to two shared lists and starts the request.
 * Each mTitles emission rebuilds those lists, notifies both widgets, moves to the page for
 * currentTag and ends loading.
 */
package com.garrifen.assess.presentation.screen.allassess

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.bindViewPager2
import com.garrifen.base.common.ext.init
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_assess.R
import com.garrifen.feature_assess.databinding.ActivityAssessAlldataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@Route(path = "/allassess/AssessAllDataActivity")
class AssessAllDataActivity : BaseDBActivity<ActivityAssessAlldataBinding>(R.layout.activity_assess_alldata) {

    private val mViewModel: AssessAllDataViewModel by viewModel()
    private lateinit var loadSir: LoadService<Any>

    @JvmField
    var currentTag: String? = null


    private val fragments = arrayListOf<Fragment>()
    private val mTitleList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so currentTag already holds the routed extra when
        // the base activity starts its own setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onBindViewModel(): BaseViewModel = mViewModel

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mDatabind.included.tvTitle.text = "测评分类"
        mDatabind.included.actionBack.setOnClickListener {
            this@AssessAllDataActivity.finish()
        }
        // On retry, the loading view is shown again and the request repeats; its result comes
        // through the same mTitles observer.
        loadSir = mDatabind.llRoot.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getAllTitle("BIZ_TESTING_SCALE_TAG")
        }
        loadSir.showLoading()
        initIndicator()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initIndicator() {
        mViewModel.getAllTitle("BIZ_TESTING_SCALE_TAG")
        // The pager and indicator are given these exact list objects, so the observer edits them
        // in place and then notifies both widgets.
        mDatabind.viewPager.init(this, fragments)
        mDatabind.magicIndicator.bindViewPager2(this, mDatabind.viewPager, mTitleList)
        mViewModel.mTitles.observe(this) {
            var showTagPage: Int? = null
            // Clearing first stops a repeated emission, such as after a retry, from adding
            // duplicate pages.
            fragments.clear()
            mTitleList.clear()
            fragments.add(AssessListFragment(""))
            mTitleList.add("全部")
            it.dictionary.values.onEachIndexed { index, assessTitle ->

                fragments.add(AssessListFragment(assessTitle.tag))

                mTitleList.add(assessTitle.name)

                Timber.d("currentTag: $currentTag-----${assessTitle.tag}")
                // Example: with tags A, B, C and currentTag B, index 1 gives page 2. With no
                // match, showTagPage stays null and the page is not changed. If tags repeat, the
                // last match wins.
                if (currentTag == assessTitle.tag) {
                    // page 0 is the "all" tab, so tag pages start at 1
                    showTagPage = index + 1
                    Timber.d("currentTag: showTagPage=$showTagPage")
                }
            }
            // For three tags this sets a limit of 4, so every page stays offscreen-alive.
            mDatabind.viewPager.offscreenPageLimit = fragments.size
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.viewPager.adapter?.notifyDataSetChanged()
            showTagPage?.run {
                mDatabind.viewPager.setCurrentItem(showTagPage!!)
            }
            loadSir.showSuccess()
        }
    }
}

/*
 * Shows an agreement page fetched by the tagStr extra. The observer is attached first and then the
 * request starts. A result fills the toolbar title and the WebView.
 */
package com.garrifen.main.presentation.screen.basepage

import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivityPolicyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户协议 / 隐私政策：按 tagStr（Agreement 或 Policy）取服务器上的页面
 */
@Route(path = "/basepage/PolicyActivity")
class PolicyActivity : BaseDBActivity<ActivityPolicyBinding>(R.layout.activity_policy) {

    private val mViewModel by viewModel<PolicyViewModel>()

    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mViewModel.resultContent.observe(this) {
            parseState(it, { page ->
                page?.spage?.let { spage ->
                    mDatabind.included.tvTitle.text = spage.title
                    // With a null base URL, the HTML is loaded as UTF-8 text, and relative links
                    // have no site to resolve against.
                    mDatabind.webView.loadDataWithBaseURL(null, spage.content, "text/html", "utf-8", null)
                }
            })
        }
        // An absent extra sends an empty tag.
        mViewModel.getBasePage(intent.getStringExtra("tagStr") ?: "")
    }
}

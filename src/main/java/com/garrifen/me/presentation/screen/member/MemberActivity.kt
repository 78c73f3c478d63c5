/*
 * Lists family members and opens add or edit screens for them. The list comes from watching
 * AppManager.familyList: each new value goes to MemberListAdapter and also sets the member-limit
 * row from config.max and the user's level. Clicking a row opens MemberModifyActivity, and the add
 * button opens MemberAddActivity after a limit check. Both screens are started through
 * requestDataOneLauncher. A RESULT_OK from either calls MemberViewModel.refreshFamily, which
 * publishes a new familyList and so runs the observer again.
 */
package com.garrifen.me.presentation.screen.member

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.ActivityMemberBinding
import com.garrifen.me.presentation.screen.membermodify.MemberAddActivity
import com.garrifen.me.presentation.screen.membermodify.MemberModifyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * 家庭成员列表页面
 */
@Route(path = "/member/MemberActivity")
class MemberActivity : BaseDBActivity<ActivityMemberBinding>(R.layout.activity_member) {

    /**
     * Koin creates the view model lazily, on first use.
     */
    private val memberViewModel by viewModel<MemberViewModel>()
    override fun onBindViewModel(): BaseViewModel {
        // The layout's data-binding expressions reach the view model through vm.
        mDatabind.vm = memberViewModel
        return memberViewModel
    }


    override fun initData() {
        val adapter = MemberListAdapter()
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { qvh, view, position ->
            val info = qvh.getItem(position)
            val intent = Intent(this@MemberActivity, MemberModifyActivity::class.java)
            // The cast to Serializable makes putExtra use its Serializable overload. The modify
            // screen reads the clicked Filing under the key "userInfo".
            intent.putExtra("userInfo", info as Serializable?)
            requestDataOneLauncher.launch(intent)
        }

        mDatabind.include.tvTitle.text = "家庭成员"
        mDatabind.include.actionBack.setOnClickListener {
            finish()
        }
        // The observer follows this activity's lifecycle. Null list values are ignored.
        AppManager.familyList.observe(this) { df ->
            df?.let {
                LogUtils.debugInfo(df.filings.size.toString())
                adapter.submitList(it.filings)
                val userInfo = AppManager.userInfo.value
                // Level is null when there is no user or no member. Null, like any other unknown
                // level, falls to the else branch and shows the regular-user text.
                val level = (userInfo as UserInfo?)?.member?.level
                val max = df.config.max
                // A max of zero or less hides the whole limit row, and tvShowNum is left unset.
                if (max <= 0) {
                    mDatabind.llPeopleMax.visibility = View.GONE
                } else {
                    mDatabind.llPeopleMax.visibility = View.VISIBLE
                    mDatabind.tvShowNum.text = max.toString()
                    when (level) {
                        "Register" -> {
                            mDatabind.tvDes.text = "您目前普通用户，可添加 "
                        }

                        "VIP" -> {
                            mDatabind.tvDes.text = "您目前VIP用户，可添加 "
                        }

                        "SVIP" -> {
                            mDatabind.tvDes.text = "您目前SVIP用户，可添加 "
                        }

                        else -> {
                            mDatabind.tvDes.text = "您目前普通用户，可添加 "

                        }
                    }
                }

            }
        }

        mDatabind.btLogin.setOnClickListener {
            // The limit is read back from the text that the observer wrote, not from config.
            val toInt = mDatabind.tvShowNum.text.toString().toInt()
            // The list holds the current user as its first entry. With max 3, a list of 3 still
            // allows adding, and a list of 4 shows the toast.
            if (adapter.items.size > toInt) {
                ToastUtil.showToast("家庭成员数量已达上限")
            } else {

                requestDataOneLauncher.launch(
                    Intent(
                        this@MemberActivity,
                        MemberAddActivity::class.java
                    )
                )
            }
        }


    }

    /**
     * The launcher is registered as a property, so it exists before the activity starts, as the
     * Activity Result API requires. One callback handles both the add and modify screens.
     */
    private val requestDataOneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                memberViewModel.refreshFamily()
            }
        }
}

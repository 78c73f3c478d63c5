/*
 * Builds the "me" tab: a grid menu, the user's name and phone, family member heads, and buttons
 * for logout, account deletion, policy pages, update check and the service phone. On the first
 * lazy load, lazyLoadData fills the menu and then calls initListener, which registers the
 * observers and click handlers. The fragment reads user and family data from the AppManager
 * LiveData fields and writes those fields back, to null or true, when the user logs out or deletes
 * the account.
 */
package com.garrifen.me.presentation.screen.mainpage

import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.CustomUpdateParser
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.GridAverageGapItemDecoration
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.FragmentMeBinding
import com.garrifen.me.presentation.screen.assessreport.MyAssessReportActivity
import com.garrifen.me.presentation.screen.member.MemberActivity
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is registered with ARouter under GlobalConstants.FRAGMENT_ME so other modules can
 * look it up by path.
 */
@Route(path = GlobalConstants.FRAGMENT_ME)
class MeFragment : BaseDBFragment<FragmentMeBinding>(R.layout.fragment_me) {
    /**
     * Koin resolves the view model lazily the first time it is used.
     */
    val mViewModel: MeViewModel by viewModel()
    /**
     * The view model is exposed to the layout as the binding's vm variable and also returned to
     * the base class.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun lazyLoadData(isFirst: Boolean) {
        // Later loads return early so the item decoration, adapters, observers and listeners are
        // only set up once; addItemDecoration on each visit would stack another gap decoration.
        if (!isFirst) {
            return
        }
        //根据数据填充菜单
        val dataList: MutableList<ItemData> = ArrayList()
        // The cached flag defaults to false. False gives only the first two entries; true gives
        // all ten, in the same order they are listed.
        val isAllMenus = CacheUtil.getBooleanData("all_menus", false)
        if (isAllMenus) {
            dataList.add(ItemData("测评报告", R.drawable.iv_me_ceping))
            dataList.add(ItemData("我的课程", R.drawable.iv_me_kecheng))
            dataList.add(ItemData("训练记录", R.drawable.iv_me_xunlian))
            dataList.add(ItemData("我的订单", R.drawable.iv_me_dingdan))
            dataList.add(ItemData("积分记录", R.drawable.iv_me_jifen))
            dataList.add(ItemData("咨询记录", R.drawable.iv_me_zixun))
            dataList.add(ItemData("树洞倾诉", R.drawable.iv_me_shudong))
            dataList.add(ItemData("游戏记录", R.drawable.iv_me_youxi))
            dataList.add(ItemData("推荐记录", R.drawable.iv_me_tuijian))
            dataList.add(ItemData("会员记录", R.drawable.iv_me_vip))
        } else {
            dataList.add(ItemData("测评报告", R.drawable.iv_me_ceping))
            dataList.add(ItemData("我的课程", R.drawable.iv_me_kecheng))
        }
        //设置GridLayoutManager
        val itemDecoration = GridAverageGapItemDecoration(15f, 30f, 0f)
        mDatabind.contentItem.addItemDecoration(itemDecoration)
        // The grid has five columns: ten entries fill two rows, and two entries fill part of one
        // row.
        mDatabind.contentItem.layoutManager = GridLayoutManager(mActivity, 5, RecyclerView.VERTICAL, false)
        val meTopAdapter = MeFragmentAdapter()
        // The adapter gets the same dataList instance that the click handler indexes by position.
        meTopAdapter.submitList(dataList)
        mDatabind.contentItem.adapter = meTopAdapter

        // Clicks are routed by the title string, so a renamed title must also be changed in the
        // matching branch or it falls to the toast.
        meTopAdapter.setOnItemClickListener(listener = { adapter, view, position ->
            when (dataList[position].title) {
                "测评报告" -> {
                    startActivity(Intent(mActivity, MyAssessReportActivity::class.java))
                }
                "咨询记录" -> {
                    ARouter.getInstance().build("/litav_list/LitAvListActivity").navigation()
                }
                "树洞倾诉" -> {
                    ARouter.getInstance().build("/treehole/TreeHoleConfideActivity").navigation()
                }
                "我的课程" ->{
                    ARouter.getInstance().build("/mycourses/MyCoursesActivity").navigation()
                }
                else -> {
                    // Entries without a target page just show their title
                    ToastUtil.showToast(dataList[position].title)
                }
            }
        })

        // Because it runs only on the first load, each LiveData observer is registered once.
        initListener()
    }

    private fun initListener() {
        AppManager.userInfo.observe(this) {
         // A null user leaves the name and phone fields showing their previous text.
         if (it!= null){
             mDatabind.tvUserName.setText(it.member.filing.name)
             mDatabind.tvPhoneNum.setText(it.member.mobile)
         }
        }

       val meFamilyHeadImageAdapter = MeFamilyHeadImageAdapter()
        mDatabind.rvFamilayPople.adapter = meFamilyHeadImageAdapter

        // A null value leaves both the adapter list and the notify text unchanged; a non-null
        // value replaces the whole list.
        AppManager.familyList.observe(this) {
            if (it != null) {
                meFamilyHeadImageAdapter.submitList(it.filings)
                // A null or empty filings list shows "--"; any member clears the text.
                if (!it.filings.isNullOrEmpty()) {
                    //有成员
                    mDatabind.tvNotify.setText("")
                } else {
                    mDatabind.tvNotify.setText("--")
                }
            }
        }

        // Any head opens the member page; position is not used.
        meFamilyHeadImageAdapter.setOnItemClickListener{ adapter, view, position ->
            ARouter.getInstance().build("/member/MemberActivity").navigation()
        }

        // On confirmation the cache is cleared and isUserToLogin is set to true, then the user,
        // family and teacher LiveData are nulled. This fragment's observers ignore null, so the
        // displayed name and heads stay as they were.
        mDatabind.btLoginOut.setOnClickListener {
            DialogUtils.show(
                mActivity,
                "退出登录",
                "请确认是否退出登录?"
            ) { dialog, which ->
                CacheUtil.clear()

                AppManager.isUserToLogin.value = true
                AppManager.userInfo.value = null
                AppManager.familyList.value = null
                AppManager.familyTeacher.value = null
            }
        }
        mDatabind.tvZhuxiao.setOnClickListener {
            DialogUtils.show(
                mActivity,
                "注销账号",
                "请确认是否注销账号?"
            ) { dialog, which ->
                showLoading("注销中...")
                // LiveData values may only be set on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    // The loading dialog stays up for this fixed 2000 ms. GlobalScope is not tied
                    // to the fragment, so the block still runs after the view is gone.
                    delay(2000)
                    CacheUtil.clear()

                    AppManager.userInfo.value = null
                    AppManager.familyList.value = null
                    AppManager.familyTeacher.value = null

                    // Unlike logout, this path does not set isUserToLogin; it ends the host
                    // activity instead.
                    mActivity.finish()
                }
            }
        }

        mDatabind.llYonghuxieyi.setOnClickListener {
            // Both policy rows open the same PolicyActivity, and the tagStr extra ("Agreement" or
            // "Policy") selects which text it shows.
            ARouter.getInstance()
                .build("/basepage/PolicyActivity")
                .withString("tagStr", "Agreement")
                .navigation()
        }
        mDatabind.llYinsizhengce.setOnClickListener {
            ARouter.getInstance()
                .build("/basepage/PolicyActivity")
                .withString("tagStr", "Policy")
                .navigation()
        }
        mDatabind.btMemberAdd.setOnClickListener {
            startActivity(Intent(mActivity, MemberActivity::class.java))
        }

        mDatabind.tvUserInfo.setOnClickListener {
            // isMe=true opens the modify page for the logged-in user rather than for a family
            // member.
            ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                .withBoolean("isMe", true)
                .navigation()
        }
        mDatabind.llJianchagengxin.setOnClickListener {
            // XUpdate reads the update_url string resource and parses the reply with
            // CustomUpdateParser.
            XUpdate.newBuild(mActivity)
                .updateUrl(getString(R.string.update_url))
                .updateParser(CustomUpdateParser(mActivity))
                .updateChecker(object : DefaultUpdateChecker() {
                    override fun noNewVersion(throwable: Throwable?) {
                        // The default no-new-version handling runs first, then the toast is added.
                        super.noNewVersion(throwable)
                        ToastUtil.showToast("已经是最新版本！")
                    }
                }).update()
        }

        mDatabind.llServicetel.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL;
            val data: Uri =  Uri.parse("tel:000-0000-000");
            intent.setData(data)
            startActivity(intent);
        }
    }
}

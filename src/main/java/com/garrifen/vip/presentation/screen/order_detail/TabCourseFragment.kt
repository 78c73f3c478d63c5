/*
 * Shows one course's detail: the course id from the fragment arguments drives a detail request on
 * first load, and the response fills a web view, the exam button and a sectioned file list. The
 * load service wraps the scroll view and switches between loading, empty, error and success
 * states, and its retry repeats the same request. The response's order id is kept so the exam
 * button can later request an exam start, and a successful start opens the exam screen.
 */
package com.garrifen.vip.presentation.screen.order_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.showEmpty
import com.garrifen.base.common.ext.showError
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.CommonUtils
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.FragmentTabCourseBinding
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo.File
import com.garrifen.vip.presentation.screen.course_detial.CourseListAdapter
import com.garrifen.vip.presentation.screen.exam.CoursesExamActivity
import com.garrifen.vip.presentation.screen.player.SimplePlayerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabCourseFragment() :
    BaseDBFragment<FragmentTabCourseBinding>(R.layout.fragment_tab_course) {
    // The id travels in the arguments, so a fragment the system recreates shows the same course.
    constructor(courseId: String) : this() { arguments = bundleOf("courseId" to courseId) }
    /**
     * Falls back to an empty string when the key is missing, but requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val courseId: String get() = requireArguments().getString("courseId", "")

    private val mViewModel:OrderDetailViewModel by viewModel()
    private  var orderId:String?=null
    private lateinit var loadSir: LoadService<Any>

    override fun lazyLoadData(isFirst: Boolean) {
        // Later visible calls return here, so the load service and the observers are each set up
        // only once.
        if (!isFirst) return
        // The retry callback shows loading again and repeats the request.
        loadSir = mDatabind.scrollview.loadServiceInit {
                showLoading(loadSir)
                if (courseId.isNotBlank()) mViewModel.getAssessDetailInfo(courseId)
            }

        // A blank id shows the empty state and sends no request, so neither observer is registered
        // in this case.
        if (courseId.isBlank()){
            ToastUtil.showToast("未获取到课程id，请重试")
            showEmpty(loadSir)
        }else{
            showLoading(loadSir)
            mViewModel.getAssessDetailInfo(courseId)
            mViewModel.response.observe(this, Observer {
                loadSir.showSuccess()
                it.resource.info?.let { it1 -> CommonUtils.showWebView(mDatabind.webView, it1) }
                // Kept in a field because the exam button's click handler reads it later, possibly
                // after further responses have replaced it.
                orderId = it.resource.order
                // The exam button is shown only when the resource reports an exam.
                if (it.resource.exam) mDatabind.btnStart.visibility = View.VISIBLE else mDatabind.btnStart.visibility = View.GONE
                initRecyclerView(it)
            })
            mViewModel.responseError.observe(this) { showError(loadSir, it.errorMsg) }
        }
    }

    private fun initRecyclerView(data: ResponseResourceDetailInfo) {

        // One flat list holds both section title rows and file rows, and the adapter tells them
        // apart.
        val mList = ArrayList<File>()
        if (data.files.isNotEmpty()) {
            // groupBy keeps sections in the order they first appear, so files in sections [A, B,
            // A] become: title A, first file, third file, title B, second file.
            val groupedItems = data.files.groupBy { it.section }
            val id2Name = data.sections

            groupedItems.forEach { (sectionCode, items) ->
                val realName = id2Name.find { it.id == sectionCode }?.name
                // 构造一个标题项（使用一个空的 File 对象）
                val titleItem = File(
                    finish = false,
                    id = "",
                    length = 0,
                    section = sectionCode, // 标题用 section 字段存 section ID
                    origin = null,
                    uri = "",
                    size = 0,
                    sort = 0,
                    name = "",
                    titleStr = realName?.takeIf { it.isNotBlank() } ?: if (sectionCode.isNullOrBlank()) "目录1" else sectionCode // 显示名称
                )
                // Each title row goes directly before that section's files. Its label is the
                // matching section's non-blank name, otherwise the section code, or the fixed
                // fallback label when the code is blank.
                mList.add(titleItem)
                // 添加该 section 下的所有文件（普通项）
                mList.addAll(items)
            }

            val mAdapter = CourseListAdapter(data = mList, type = data.resource.type, isShow =true)
            mDatabind.mainRecycleView.adapter = mAdapter
            // Disabling nested scrolling lets the parent container do the scrolling instead of the
            // list scrolling on its own.
            mDatabind.mainRecycleView.setNestedScrollingEnabled(false)
            mDatabind.tvMuluTitle.visibility=View.VISIBLE
            mDatabind.viewMulu.visibility=View.VISIBLE
            // The position counts title rows too, so it indexes mList and not data.files.
            mAdapter.addOnItemChildClickListener(R.id.ll_action, { adapter, _, position ->
                val item = adapter.getItem(position)
                // Only these resource types have an action; any other type ignores the click.
                when(data.resource.type){
                    "Audio","Video" ->{
                        val intent = Intent(mActivity, SimplePlayerActivity::class.java)
                        intent.putExtra("title",item?.name)
                        intent.putExtra("player_source",item?.uri)
                        startActivity(intent)
                    }
                    "Article","CAI","EBook" ->{
                        LogUtils.debugInfo("${item?.uri}")
                        if (CommonUtils.isAvilible(mActivity)) {
                            // Without this intent call, nothing opens. The call returns null when
                            // that package has no launch activity, and then the block below is
                            // skipped without a message.
                            val intent: Intent? = mActivity.packageManager
                                .getLaunchIntentForPackage("cn.wps.moffice_eng")
                            val b = Bundle()
                            intent?.let {
                                it.data = Uri.parse(item?.uri)
                                it.addCategory(Intent.CATEGORY_LAUNCHER)
                                // The new-task flag starts the viewer in its own task, separate
                                // from this app's back stack.
                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.action = "android.intent.action.VIEW"
                                b.putString("WPSOPENMODE", "ReadOnly"); // 只读模式
                                b.putString("ThirdPackage", mActivity.packageName); // 第三方包名
                                b.putBoolean("AutoJump", true); // 自动跳转极简模式
                                b.putBoolean("EnterReviseMode", true); // 版式模式
                                b.putBoolean("ClearFile", true); // 退出时删除文件
                                it.putExtras(b)
                                mActivity.startActivity(it)
                            }
                        } else {
                            ToastUtil.showToast("请安装WPS查看")
                        }
                    }
                }
            })
        } else {
            // 数据为空，隐藏标题和线
            mDatabind.viewMulu.visibility=View.GONE
            mDatabind.tvMuluTitle.visibility=View.GONE
        }
        mDatabind.llKechengzhongxin.setOnClickListener {
            ARouter.getInstance().build("/courses/CoursesAllDataActivity").navigation()
        }
        mDatabind.btnStart.setOnClickListener {
            // A missing order id is treated as an expired course, and no request is sent.
            if (orderId.isNullOrBlank()){
                ToastUtil.showToast("课程已过期")
            }else {
                // The non-null assertion holds because the check above rules out null.
                mViewModel.requestExamStart(orderId!!)
            }
        }
        //获取开始考试信息
        mViewModel.examStartInfo.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(this,resultState, {
                    // Success can still carry no exam id, so a toast asks the user to retry
                    // instead of opening the exam screen.
                    if (it?.id.isNullOrBlank()){
                        ToastUtil.showToast("未查询到问卷id，请重试")
                    }else{
                        val intent = Intent(mActivity, CoursesExamActivity::class.java)
                        intent.putExtra("examId",it?.id)
                        mActivity.startActivity(intent)
                        // Finishing the host activity means Back from the exam does not return to
                        // this detail screen.
                        mActivity.finish()
                    }
                },{
                    //请求失败回调
                    ToastUtil.showToast(it.errorMsg)
                })
            })

    }

    /**
     * Hands the base class the view model it manages.
     */
    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }
}

/*
 * Base fragment that inflates its layout, connects the ViewModel's loading events to a dialog and
 * triggers data loading on resume. The order is fixed: onAttach keeps the host activity, and
 * onViewCreated resets isFirst, takes the ViewModel from onBindViewModel, registers its loading
 * observers and then runs initData. After that, each onResume calls lazyLoadData.
 */
package com.garrifen.base.common.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.garrifen.base.common.ext.dismissLoadingExt
import com.garrifen.base.common.ext.showLoadingExt
import com.garrifen.base.common.viewmodel.BaseViewModel

/**
 * 项目中的Fragment基类
 */
abstract class BaseFragment(private val contentLayoutId: Int) : Fragment() {

    open fun getContentLayoutId(): Int = contentLayoutId


    //Activity引用
    lateinit var mActivity: AppCompatActivity

    //ViewModel
    private var mViewModel: BaseViewModel? = null

    private var isFirst:Boolean = true

    //返回关联的ViewModel
    abstract fun onBindViewModel():BaseViewModel?

    //页面可见时加载数据，isFirst表示是否首次加载
    abstract fun lazyLoadData(isFirst:Boolean)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentLayoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view, so a recreated view reports its next load as first again.
        isFirst = true
        //获取关联的ViewModel
        mViewModel = onBindViewModel()
        registorDefUIChange()
        //自定义操作
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }


    private fun onVisible() {
        // Loads only when the lifecycle reports STARTED at this point. After the first load,
        // isFirst stays false until the view is recreated.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            lazyLoadData(isFirst)
            isFirst = false
        }
    }

    open fun initData() {
    }

    fun showLoading(message: String = "请求网络中...") {
       showLoadingExt(this, message)
    }

    fun dismissLoading() {
        dismissLoadingExt(this)
    }

    /**
     * 注册 UI 事件
     */
    private fun registorDefUIChange(){
        // These observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed. A null ViewModel skips registration.
        mViewModel?.loadingChange?.showDialog?.observe(viewLifecycleOwner){
            showLoading(it)
        }
        mViewModel?.loadingChange?.dismissDialog?.observe(viewLifecycleOwner){
            dismissLoading()
        }
    }

    /**
     * 关注页面的ViewModel
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel){
        viewModels.forEach {
            it.let{
                // These observers use the fragment itself as owner, so they stay registered across
                // view recreation until the fragment is destroyed.
                it.loadingChange.showDialog.observe(this){
                    showLoading(it)
                }
                it.loadingChange.dismissDialog.observe(this){
                    dismissLoading()
                }
            }
        }
    }
}

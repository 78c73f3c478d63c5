/*
 * Base screen for the app. onCreate sets the status bar, inflates content from a binding view or a
 * layout id, binds an optional view model, then runs initData. The view model's showDialog and
 * dismissDialog events drive the loading dialog. When AppManager signals that the user must log
 * in, every open screen except MainActivity finishes itself. Taps outside a focused EditText hide
 * the keyboard. getResources pins text to the default font scale.
 */
package com.garrifen.base.common.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.garrifen.base.common.ext.dismissLoadingExt
import com.garrifen.base.common.ext.showLoadingExt
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager

/**
 * contentLayoutId is used only when initDataBind returns null.
 */
abstract class BaseActivity(private val contentLayoutId : Int) : AppCompatActivity() {

    open fun getContentLayoutId(): Int = contentLayoutId

    private var mViewModel: BaseViewModel? = null
    /**
     * Subclasses set this to false to keep the keyboard open when the user taps outside the input
     * field.
     */
    var isHideInput=true;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        //初始化 DataBinding
        if (initDataBind() == null) {
            setContentView(getContentLayoutId())
        } else {
            setContentView(initDataBind()!!)
        }
        // The view model must be bound before registerUiChange, which reads mViewModel; if it were
        // bound later, no loading observers would be attached.
        mViewModel = onBindViewModel()
        registerUiChange()
        initData()

        // The observer is tied to this activity's lifecycle. The class is matched by simple name
        // only, so a screen is spared only if its class is named exactly MainActivity.
        AppManager.isUserToLogin().observe(this, Observer {
            if (it!!&&!this.javaClass!!.simpleName.equals("MainActivity")){
                this.finish()
            }
        })
    }

    open fun initImmersionBar(){
        //默认状态栏字体颜色为黑色
        ImmersionBar.with(this, false).transparentStatusBar().statusBarDarkFont(true).init()
    }
    /**
     * With a null view model nothing is observed, and the loading dialog then appears only through
     * direct calls.
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel?.loadingChange?.showDialog?.observe(this, Observer {
            showLoading(it)
        })
        //关闭弹窗
        mViewModel?.loadingChange?.dismissDialog?.observe(this, Observer {
            dismissLoading()
        })
    }

     open fun initDataBind(): View? {
        return null
    }

    /*Activity启动*/
    abstract fun initData()
    abstract fun onBindViewModel(): BaseViewModel?

    fun showLoading(message: String = "请求网络中...") {
        showLoadingExt(message)
    }

    fun dismissLoading() {
        dismissLoadingExt()
    }

    /*
       * 点击空白区域隐藏键盘.
        */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acting only on ACTION_DOWN runs the check once per gesture.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideInput&&isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm!!.hideSoftInputFromWindow(v!!.getWindowToken(), 0)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * This returns true only when focus is on an EditText and the touch lies outside its window
     * bounds. Example: a field at (100, 200) sized 300x50 spans x 100..400 and y 200..250. A touch
     * at (50, 220) returns true; one at (150, 220) returns false. Because the comparisons are
     * strict, a touch exactly on an edge counts as outside.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            (v as EditText).getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }


    /**
     * font size
     */
    // 无论系统字体大小怎么改变，app 内部文字大小不变
    override fun getResources(): Resources {
        // This runs on every call. A fresh default Configuration has fontScale 1, so the system
        // font-size setting never scales the app's text.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}

/*
 * Inflates the constructor's layout through data binding, ties the binding to this activity's
 * lifecycle and unbinds it on destroy.
 */
package com.garrifen.base.common.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 *  view绑定的布局
 */
abstract class BaseDBActivity<DB : ViewDataBinding>(private val contentLayoutId : Int) : BaseActivity(contentLayoutId)  {
    override fun getContentLayoutId(): Int {
        return contentLayoutId
    }

    /**
     * Reading it before initDataBind has run throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    @JvmName("mDatabindOf") fun getMDatabind(): DB = mDatabind // the Java-style name; its JVM name keeps clear of the getter
    override fun initDataBind(): View? {
        mDatabind = DataBindingUtil.setContentView(this, getContentLayoutId())
        // Lets LiveData used in layout expressions refresh the views automatically.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's listeners and observers.
        mDatabind.unbind()
    }
}

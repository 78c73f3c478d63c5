package com.garrifen.base.view.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.garrifen.feature_base.R

/**
 * LoadSir state whose view is inflated from layout_loading.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}

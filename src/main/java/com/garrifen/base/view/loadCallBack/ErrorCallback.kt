/*
 * LoadSir callback whose view is inflated from the layout_error resource.
 */
package com.garrifen.base.view.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.garrifen.feature_base.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}

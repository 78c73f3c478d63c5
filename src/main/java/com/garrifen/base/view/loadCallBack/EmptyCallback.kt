/*
 * LoadSir callback whose view is inflated from the layout_empty resource.
 */
package com.garrifen.base.view.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.garrifen.feature_base.R

class EmptyCallback(val string: String = "暂无测评") : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}

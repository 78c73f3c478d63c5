/*
 * ARouter provider contract for starting the main screen.
 */
package com.garrifen.base.common

import com.alibaba.android.arouter.facade.template.IProvider

interface IArouterProvider : IProvider {
    //启动主窗口
    fun startMainActivity(map: HashMap<String, String>)
}

/*
 * Registers this class with ARouter under PATH. A request to start the main activity navigates to
 * the /login/LoginActivity route.
 */
package com.garrifen.heartservice.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.IArouterProvider

import java.util.HashMap

/**
 * The same constant drives this annotation and any lookup by path.
 */
@Route(path = JumpProvider.PATH)
class JumpProvider : IArouterProvider {
    companion object{
       const val PATH = "/router/JumpProvider"
    }
    override fun startMainActivity(map: HashMap<String, String>) {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    override fun init(context: Context) {
    }
}

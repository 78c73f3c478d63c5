package com.garrifen.heartservice

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.baseModule
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.view.loadCallBack.EmptyCallback
import com.garrifen.consult.consultKoinModule
import com.garrifen.base.view.loadCallBack.ErrorCallback
import com.garrifen.base.view.loadCallBack.LoadingCallback
import com.garrifen.login.loginModule
import com.garrifen.main.mainModule
import com.garrifen.vip.vipModule
import com.kingja.loadsir.callback.SuccessCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class HeartServiceApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        startKoin {
            androidContext(this@HeartServiceApp)
            modules(listOf(baseModule) + loginModule + mainModule + vipModule + consultKoinModule)
        }
        ARouter.init(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        ToastUtil.init(this)
        // The lists pull to refresh and load more through these header and footer views.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        Timber.plant(Timber.DebugTree())
        XUpdate.get().init(this)
    }
}

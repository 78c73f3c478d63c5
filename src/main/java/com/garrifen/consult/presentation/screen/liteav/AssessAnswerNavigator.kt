/*
 * Ignores its argument. If the activity has a paperPayId, it opens the assess-answer screen with
 * the activity's paperId; otherwise it shows an error toast.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil

class AssessAnswerNavigator(private val activity: ChatDetailActivity):(Void?)->Unit{
    override fun invoke(value: Void?) {

        if (activity.paperPayId.isNullOrEmpty())
            ToastUtil.showToast("支付出错了...")
        else {
            LogUtils.debugInfo("xxxxxxxxxxxxxxxxxxxxxxxxxxxx 666 ${activity.paperId}")
            ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                .withString("paperId", activity.paperId).navigation()
        }
    }
}

/*
 * Fills MyAssessReportActivity.index from the "index" string extra of its launching intent. The
 * target must be that activity, or the cast throws ClassCastException. Without extras, or without
 * that key, index keeps its current value.
 */
package com.garrifen.me.presentation.screen.assessreport

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyAssessReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance: MyAssessReportActivity = target as MyAssessReportActivity
        instance.index =
            if (null == instance.getIntent().getExtras()) instance.index else instance.getIntent()
                .getExtras()!!.getString("index", instance.index)
    }
}

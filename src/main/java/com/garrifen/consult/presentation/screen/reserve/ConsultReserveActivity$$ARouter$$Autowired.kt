/*
 * Copies the String extra "ctaId" of a ConsultReserveActivity's launching intent into its ctaId
 * field when ARouter's inject runs for it.
 */
package com.garrifen.consult.presentation.screen.reserve

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConsultReserveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException before the field is
        // touched.
        val instance: ConsultReserveActivity = target as ConsultReserveActivity
        // Without extras, or without a "ctaId" key, the field keeps its current value.
        instance.ctaId =
            if (null == instance.getIntent().getExtras()) instance.ctaId else instance.getIntent()
                .getExtras()!!.getString("ctaId", instance.ctaId)
    }
}

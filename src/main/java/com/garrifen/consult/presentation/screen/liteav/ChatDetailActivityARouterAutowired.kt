/*
 * Copies string extras from the launching intent into a ChatDetailActivity's fields when inject is
 * called with that activity. Each field keeps its current value when the key is missing or the
 * intent has no extras, because both the getString default and the elvis fallback return the
 * existing value.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than a
        // ChatDetailActivity.
        val substitute = target as ChatDetailActivity
        val intent = substitute.intent
        substitute.zxId = substitute.intent.extras?.getString("zxId", substitute.zxId) ?: substitute.zxId
        substitute.zxId2 = substitute.intent.extras?.getString("zxId2", substitute.zxId2) ?: substitute.zxId2
        substitute.filingId = intent.extras?.getString("filingId", substitute.filingId) ?: substitute.filingId
        substitute.topic = intent.extras?.getString("topic", substitute.topic) ?: substitute.topic
        substitute.ctaAvatar = intent.extras?.getString("ctaAvatar", substitute.ctaAvatar) ?: substitute.ctaAvatar
    }
}

/*
 * Fills AssessAllDataActivity.currentTag from the launching intent's "currentTag" string extra
 * when ARouter injection runs on that activity.
 */
package com.garrifen.assess.presentation.screen.allassess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssessAllDataActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AssessAllDataActivity
    // If there are no extras or no such key, the field keeps the value it already had.
    substitute.currentTag = substitute.intent.extras?.getString("currentTag", substitute.currentTag) ?: substitute.currentTag

  }
}

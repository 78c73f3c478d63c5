/*
 * Fills a CourseDetailActivity's strId from the "strId" string extra of the intent that started
 * it.
 */
package com.garrifen.vip.presentation.screen.course_detial

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not a CourseDetailActivity fails this cast with a ClassCastException.
    val substitute = target as CourseDetailActivity
    // With no extras, or no such string among them, strId keeps the value it already had.
    substitute.strId = substitute.intent.extras?.getString("strId", substitute.strId) ?: substitute.strId
  }
}

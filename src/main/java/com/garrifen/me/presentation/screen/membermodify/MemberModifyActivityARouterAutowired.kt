/*
 * Copies the "isMe" boolean extra from the target MemberModifyActivity's intent into its isMe
 * field, keeping the field's current value when the extra is absent, and looks up ARouter's
 * SerializationService first.
 */
package com.garrifen.me.presentation.screen.membermodify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MemberModifyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MemberModifyActivity = target as MemberModifyActivity
    // Fields
    substitute.isMe = substitute.intent.getBooleanExtra("isMe", substitute.isMe)
  }
}

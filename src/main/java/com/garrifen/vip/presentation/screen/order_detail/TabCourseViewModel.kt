/*
 * Adds no state or logic beyond what BaseViewModel provides.
 */
package com.garrifen.vip.presentation.screen.order_detail

import com.garrifen.base.common.viewmodel.BaseViewModel

class TabCourseViewModel  : BaseViewModel(){
}

/*
 * Registers the VIP screens' view models in a Koin module so that each screen can obtain its view
 * model by type, with Koin supplying every constructor argument.
 */
package com.garrifen.vip.presentation

import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel
import com.garrifen.vip.presentation.screen.course_detial.CourseDetailViewModel
import com.garrifen.vip.presentation.screen.courses.CoursesAllDataViewModel
import com.garrifen.vip.presentation.screen.courses.CoursesListFragmentViewModel
import com.garrifen.vip.presentation.screen.exam.CoursesExamViewModel
import com.garrifen.vip.presentation.screen.mainpage.VipHomeViewModel
import com.garrifen.vip.presentation.screen.my_courses.MyCoursesViewModel
import com.garrifen.vip.presentation.screen.order_detail.OrderDetailViewModel
import com.garrifen.vip.presentation.screen.search.SearchCourseViewModel
import com.garrifen.vip.presentation.screen.updata.VipUpdateViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

// Each view model is built from the shared VipUseCase.
val presentationModule= module {
    // viewModelOf takes a constructor reference and resolves each constructor parameter from the
    // Koin graph, so every dependency must be defined in a loaded module, or creation fails when a
    // screen first requests that view model.
    viewModelOf(::VipHomeViewModel)
    viewModelOf(::VipUpdateViewModel)
    viewModelOf(::CoursesAllDataViewModel)
    viewModelOf(::CourseDetailViewModel)
    viewModelOf(::CoursesListFragmentViewModel)
    viewModelOf(::MyCoursesViewModel)
    viewModelOf(::ConfirmOrderViewModel)
    viewModelOf(::OrderDetailViewModel)
    viewModelOf(::CoursesExamViewModel)
    viewModelOf(::SearchCourseViewModel)
}

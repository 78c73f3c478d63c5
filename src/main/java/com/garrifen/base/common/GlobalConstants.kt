/*
 * Compile-time string keys and one number shared across modules: route-style path strings for
 * activities and fragments, benefit and tag codes, policy page types, a page size and storage key
 * names; being const val, each value is copied into callers at build time, so changing one means
 * rebuilding every module that reads it.
 */
package com.garrifen.base.common

/**
 * The class itself has no members; everything lives in the companion object and is read as
 * GlobalConstants.NAME.
 */
class GlobalConstants {
    companion object {
        /**
         * The constant name starts in lower case, but its value "all_menus" is a plain key like
         * the others.
         */
        const val isShowAllMenus = "all_menus"
        ////////////////////////////////////////////////////////
        //Activity 界面配置
        ////////////////////////////////////////////////////////
        const val ACTIVITY_LOGIN = "/login/LoginActivity"
        /**
         * Each path has the form "/group/Name"; the strings are matched exactly, so a spelling
         * change here must match the target's own registered path.
         */
        const val ACTIVITY_MAIN = "/main/MainActivity"
        const val ACTIVITY_SEARCH = "/search/SearchActivity"// 搜索页面
        const val ACTIVITY_COURSE_DETAIL = "/coursedetial/CourseDetailActivity"// 课程详情页面
        const val ACTIVITY_RESERVE_DETAIL = "/reservedetail/ReserveDetailActivity"
        const val ACTIVITY_CONSULT_CARDLIST = "/consultcard/ConsultCardListActivity"
        const val ACTIVITY_COURSES = "/mycourses/MyCoursesActivity"
        const val ACTIVITY_COURSES_ALL = "/courses/CoursesAllDataActivity"
        const val ACTIVITY_ASSESS_ALL = "/allassess/AssessAllDataActivity"
        const val ACTIVITY_VIP_UPDATE = "/updata/VipUpdateActivity"
        const val ACTIVITY_REPORT = "/assessreport/MyAssessReportActivity"
        const val ACTIVITY_WEB_VIEW = "/common/H5ReportActivity"
        const val ACTIVITY_LITAV = "/litav_list/LitAvListActivity"
        const val ACTIVITY_MODIFY_USER = "/membermodify/MemberModifyActivity"
        const val ACTIVITY_ANSWER = "/assessanswer/AssessAnswerActivity"
        const val ACTIVITY_ASSESS_DETAIL = "/assessdetail/AssessDetailActivity"
        const val ACTIVITY_COURSES_EXAM = "/exam/CoursesExamActivity"
        const val ACTIVITY_TEACHER_SEARCH = "/searchteacher/SearchTeacherActivity"
        const val CONSULT_RESERVE_ACTIVITY = "/reserve/ConsultReserveActivity"
        const val ACTIVITY_CARD_ACTIVATION = "/activation_card/ActivationCardActivity"
        const val ACTIVITY_CON_ADDRESS = "/confirmaddress/ConfirmAddressActivity"
        const val ACTIVITY_ORDER_DETAIL = "/mycourses/OrderDetailActivity"
        const val ACTIVITY_CHAT_DETAIL = "/liteav/ChatDetailActivity"
        const val ACTIVITY_TREE_HOLE_CONFIDE = "/treehole/TreeHoleConfideActivity"
        const val ACTIVITY_POLICY = "/basepage/PolicyActivity"
        const val ACTIVITY_TOOL = "/toolpage/ToolPageActivity"

        //////////////////////////////////////////////////////////
        //Fragment 配置
        //////////////////////////////////////////////////////////
        const val FRAGMENT_VIP = "/vip/VipHomeFragment"
        /**
         * Fragment paths use the same "/group/Name" form as the activity paths above.
         */
        const val FRAGMENT_ASSESS = "/assess/AssessHomeFragment"
        const val FRAGMENT_CONSULT = "/consult/ConsultHomeFragment"
        const val FRAGMENT_ME = "/me/MeFragment"
        const val FAMILY_MEMBER = "/member/MemberActivity"

        //权益配置
        const val BENEFIT_VIP = "BENEFIT_VIP" //vip自助配置
        /**
         * Values are case-sensitive: BENEFIT_REGISTER ends in "Register", not "REGISTER", unlike
         * the two keys above.
         */
        const val BENEFIT_SVIP = "BENEFIT_SVIP" //svip自助配置
        const val BENEFIT_REGISTER = "BENEFIT_Register" //注册会员自助配置

        ///////////////////////////////////////////////////////////////////////////////////////////////////////
        //membership_agreement_tags
        const val TESTING_TIPS = "TESTING_Tips"
        /**
         * Tag and tip codes in this group are sent or compared as exact strings.
         */
        const val CONSULT_CTA_LEVEL = "BIZ_CONSULT_CTA_LEVEL"
        const val TEACHER_TAG = "CONSULT_BOOK_Tips" //购买预约以及报告的弹框
        const val BE_GOOD_AT = "BIZ_CONSULT_CTA_TAG"  // 标签
        const val LABEL_ASSESS = "BIZ_TESTING_SCALE_TAG"  // 标签
        const val LABEL_COURSE = "BIZ_COURSE_INFO_TAG"  // 标签
        /**
         * "All" marks the catch-all label rather than a real tag code.
         */
        const val LABEL_ALL = "All"
        /**
         * Default page size for paged lists: 20 items per page.
         */
        const val PAGE_COUNT = 20 //默认每页显示20条数据
        /**
         * POLICY and AGREEMENT name the two document kinds a policy page can show.
         */
        const val POLICY = "Policy"
        const val AGREEMENT = "Agreement"

        const val ASSESS_ACTION_MORE = "ASSESS_ACTION_MORE" //我要测评更多

        /**
         * Key names for stored values, not the values themselves.
         */
        const val TOKEN = "token"
        const val ADDRESS = "address"
    }
}

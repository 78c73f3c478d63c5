package com.garrifen.feature_main;

public final class R {

    private R() {
    }

    public static final class color {
        public static int selector_color = 2131100436;
        public static int selector_text_color = 2131100437;

        private color() {
        }
    }

    public static final class dimen {
        public static int design_bottom_navigation_active_text_size = 2131165321;
        public static int design_bottom_navigation_height = 2131165323;
        public static int design_bottom_navigation_margin = 2131165328;
        public static int design_bottom_navigation_text_size = 2131165330;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_ad = 2131230847;
        public static int bg_ad2 = 2131230848;
        public static int bg_ad3 = 2131230849;
        public static int bg_notify = 2131230864;
        public static int ic_action_more = 2131231052;
        public static int ic_assess = 2131231056;
        public static int ic_assess_select = 2131231058;
        public static int ic_consult = 2131231084;
        public static int ic_consult_select = 2131231085;
        public static int ic_home = 2131231123;
        public static int ic_home_select = 2131231124;
        public static int ic_location = 2131231129;
        public static int ic_me = 2131231133;
        public static int ic_me_select = 2131231134;
        public static int ic_vip = 2131231285;
        public static int ic_vip_select = 2131231287;
        public static int iv_temp_vip = 2131231364;
        public static int shape_green_yuan = 2131231640;
        public static int shape_video = 2131231653;
        public static int shape_video2 = 2131231654;
        public static int skewed_background = 2131231660;
        public static int tab_assess = 2131231665;
        public static int tab_consult = 2131231666;
        public static int tab_home = 2131231667;
        public static int tab_me = 2131231669;
        public static int tab_vip = 2131231670;
        public static int video_seek_progress1 = 2131231700;
        public static int video_seek_thumb1 = 2131231702;
        public static int video_seek_thumb_normal1 = 2131231704;
        public static int video_seek_thumb_pressed1 = 2131231706;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_back = 2131361860;
        public static int action_search = 2131361877;
        public static int all_count = 2131361903;
        public static int audio_player = 2131361920;
        public static int back = 2131361926;
        public static int back_tiny = 2131361927;
        public static int bannerViewPager = 2131361930;
        public static int banner_image = 2131361931;
        public static int bottom_progressbar = 2131361948;
        public static int bottom_view = 2131361949;
        public static int bt_action = 2131361954;
        public static int bt_next = 2131361964;
        public static int bt_start_action = 2131361967;
        public static int bt_up = 2131361969;
        public static int card_input = 2131362000;
        public static int card_pay = 2131362003;
        public static int card_people = 2131362004;
        public static int checkbox = 2131362044;
        public static int checkbox_1 = 2131362045;
        public static int checkbox_10 = 2131362046;
        public static int checkbox_2 = 2131362047;
        public static int checkbox_3 = 2131362048;
        public static int checkbox_4 = 2131362049;
        public static int checkbox_5 = 2131362050;
        public static int checkbox_6 = 2131362051;
        public static int checkbox_7 = 2131362052;
        public static int checkbox_8 = 2131362053;
        public static int checkbox_9 = 2131362054;
        public static int checkbox_dhm = 2131362055;
        public static int checkbox_wx = 2131362056;
        public static int checkbox_zfb = 2131362057;
        public static int content_recyclerView = 2131362089;
        public static int current = 2131362099;
        public static int current_page = 2131362103;
        public static int et_input = 2131362184;
        public static int et_text = 2131362198;
        public static int fullscreen = 2131362279;
        public static int imageview_head = 2131362317;
        public static int imageview_head_teacher = 2131362318;
        public static int imageview_head_teacher_no = 2131362319;
        public static int included = 2131362327;
        public static int item_consult = 2131362338;
        public static int item_home = 2131362339;
        public static int item_image = 2131362341;
        public static int item_image_bg = 2131362342;
        public static int item_me = 2131362344;
        public static int item_review = 2131362346;
        public static int item_root = 2131362347;
        public static int item_title = 2131362349;
        public static int item_vip = 2131362352;
        public static int iv_clear = 2131362363;
        public static int iv_head_view = 2131362368;
        public static int iv_home_head = 2131362369;
        public static int iv_image = 2131362371;
        public static int iv_vip_logo = 2131362391;
        public static int labels = 2131362400;
        public static int layout_bottom = 2131362402;
        public static int layout_teacher_no = 2131362403;
        public static int layout_teacher_yes = 2131362404;
        public static int layout_top = 2131362406;
        public static int ll_audio = 2131362439;
        public static int ll_daojishi = 2131362457;
        public static int ll_dhm_select = 2131362460;
        public static int ll_input = 2131362470;
        public static int ll_item_1 = 2131362474;
        public static int ll_item_10 = 2131362475;
        public static int ll_item_2 = 2131362476;
        public static int ll_item_3 = 2131362477;
        public static int ll_item_4 = 2131362478;
        public static int ll_item_5 = 2131362479;
        public static int ll_item_6 = 2131362480;
        public static int ll_item_7 = 2131362481;
        public static int ll_item_8 = 2131362482;
        public static int ll_item_9 = 2131362483;
        public static int ll_parent = 2131362506;
        public static int ll_select = 2131362526;
        public static int ll_shudong = 2131362528;
        public static int ll_video = 2131362534;
        public static int ll_vip_des = 2131362537;
        public static int ll_wx_select = 2131362538;
        public static int ll_zfb_select = 2131362550;
        public static int ll_zhuyi = 2131362551;
        public static int loading = 2131362557;
        public static int lock_screen = 2131362568;
        public static int mainRecycleView = 2131362575;
        public static int mc_vip_update = 2131362604;
        public static int progress = 2131362764;
        public static int recyclerView = 2131362796;
        public static int recyclerView_assess = 2131362797;
        public static int refreshLayout = 2131362798;
        public static int rv_familay_pople = 2131362822;
        public static int ryv_assess_people = 2131362824;
        public static int small_close = 2131362883;
        public static int start = 2131362916;
        public static int surface_container = 2131362933;
        public static int thumb = 2131362973;
        public static int thumbImage = 2131362974;
        public static int title = 2131362976;
        public static int total = 2131362991;
        public static int tv_add_family = 2131363009;
        public static int tv_add_family_teacher_now = 2131363010;
        public static int tv_clear = 2131363025;
        public static int tv_content_1 = 2131363029;
        public static int tv_content_10 = 2131363030;
        public static int tv_content_2 = 2131363031;
        public static int tv_content_3 = 2131363032;
        public static int tv_content_4 = 2131363033;
        public static int tv_content_5 = 2131363034;
        public static int tv_content_6 = 2131363035;
        public static int tv_content_7 = 2131363036;
        public static int tv_content_8 = 2131363037;
        public static int tv_content_9 = 2131363038;
        public static int tv_contetn = 2131363039;
        public static int tv_contetn2 = 2131363040;
        public static int tv_daoqi = 2131363045;
        public static int tv_duihuanma_des = 2131363052;
        public static int tv_family_title = 2131363056;
        public static int tv_group = 2131363059;
        public static int tv_location_city = 2131363087;
        public static int tv_mark = 2131363088;
        public static int tv_mark1 = 2131363089;
        public static int tv_mark2 = 2131363090;
        public static int tv_mark3 = 2131363091;
        public static int tv_mark4 = 2131363092;
        public static int tv_name = 2131363107;
        public static int tv_name_teacher = 2131363111;
        public static int tv_num = 2131363118;
        public static int tv_price = 2131363132;
        public static int tv_result = 2131363136;
        public static int tv_start_teacher = 2131363157;
        public static int tv_submit = 2131363159;
        public static int tv_time = 2131363164;
        public static int tv_time_teacher = 2131363168;
        public static int tv_title = 2131363170;
        public static int tv_update = 2131363174;
        public static int tv_update_des = 2131363175;
        public static int tv_vip_maker = 2131363182;
        public static int tv_youhui = 2131363191;
        public static int tv_yuanjia = 2131363193;
        public static int tv_yuyue_teacher = 2131363199;
        public static int tv_zanwu = 2131363200;
        public static int video_player = 2131363216;
        public static int view_1 = 2131363218;
        public static int view_2 = 2131363219;
        public static int view_3 = 2131363220;
        public static int view_4 = 2131363221;
        public static int view_5 = 2131363222;
        public static int view_6 = 2131363223;
        public static int view_7 = 2131363224;
        public static int view_8 = 2131363225;
        public static int view_9 = 2131363226;
        public static int view_search = 2131363238;
        public static int viewpager2 = 2131363244;
        public static int webView = 2131363253;
        public static int xie = 2131363270;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_answer_result = 2131558447;
        public static int activity_assess_answer = 2131558450;
        public static int activity_assess_detail = 2131558451;
        public static int activity_assess_select = 2131558453;
        public static int activity_main = 2131558472;
        public static int activity_policy = 2131558481;
        public static int activity_search = 2131558483;
        public static int activity_tool_page = 2131558487;
        public static int audio_layout_cover = 2131558494;
        public static int concat_grid_recyclerview = 2131558511;
        public static int concat_home_account = 2131558513;
        public static int concat_home_ad = 2131558514;
        public static int concat_home_assess = 2131558515;
        public static int concat_home_banner = 2131558516;
        public static int concat_home_content_list = 2131558517;
        public static int concat_home_head = 2131558518;
        public static int concat_home_notify = 2131558519;
        public static int fragment_home = 2131558570;
        public static int fragment_test = 2131558579;
        public static int item_answer_audio = 2131558582;
        public static int item_answer_picture = 2131558583;
        public static int item_answer_select = 2131558584;
        public static int item_answer_video = 2131558586;
        public static int item_assess_answer = 2131558587;
        public static int item_family_head_image = 2131558598;
        public static int item_family_select = 2131558599;
        public static int item_home_banner = 2131558601;
        public static int item_home_navigation = 2131558602;
        public static int item_tool_page = 2131558616;
        public static int video_layout_cover = 2131558751;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_item_menu = 2131689472;

        private menu() {
        }
    }

    public static final class string {
        public static int person = 2131952008;

        private string() {
        }
    }

    public static final class style {
        public static int CustomTextInputLayout = 2132017449;
        public static int bottom_tab_title_active = 2132018415;
        public static int bottom_tab_title_inactive = 2132018416;

        private style() {
        }
    }
}

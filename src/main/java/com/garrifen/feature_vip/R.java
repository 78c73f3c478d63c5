package com.garrifen.feature_vip;

public final class R {
    private R() {
    }

    public static final class color {
        public static int color_vip_yueka = 2131099749;
        public static int select_radiotext_svip = 2131100432;
        public static int select_radiotext_vip = 2131100433;
        public static int select_text_money = 2131100434;
        public static int select_text_money_yuanjia = 2131100435;

        private color() {
        }
    }

    public static final class drawable {
        public static int icon_8 = 2131231298;
        public static int icon_85 = 2131231299;
        public static int icon_9 = 2131231300;
        public static int icon_95 = 2131231301;
        public static int icon_address_list = 2131231302;
        public static int icon_dianzishu = 2131231306;
        public static int icon_kechengzhongxin = 2131231313;
        public static int icon_kejian = 2131231314;
        public static int icon_location_address = 2131231316;
        public static int icon_mianfeiqianyue = 2131231317;
        public static int icon_sb_thumb = 2131231319;
        public static int icon_shipin = 2131231321;
        public static int icon_shudongqingsu = 2131231322;
        public static int icon_suo = 2131231324;
        public static int icon_xinliceping = 2131231331;
        public static int icon_xinlikecheng = 2131231332;
        public static int icon_xinlixunlian = 2131231333;
        public static int icon_yaliceping = 2131231334;
        public static int icon_yinpin = 2131231335;
        public static int iv_ad = 2131231342;
        public static int iv_vip1 = 2131231365;
        public static int iv_vip2 = 2131231366;
        public static int iv_vip3 = 2131231367;
        public static int sb_bar = 2131231593;
        public static int sb_thumb = 2131231594;
        public static int select_text_yueka = 2131231603;
        public static int selector_svip_checked = 2131231608;
        public static int selector_svip_update = 2131231609;
        public static int selector_vip_checked = 2131231610;
        public static int selector_vip_up = 2131231611;
        public static int selector_vip_up2 = 2131231612;
        public static int selector_vip_up3 = 2131231613;
        public static int selector_vip_update = 2131231614;
        public static int shape_acourse_head = 2131231615;
        public static int shape_gay_green = 2131231638;
        public static int shape_gay_yuan = 2131231639;
        public static int shape_head = 2131231641;
        public static int shape_vip_head = 2131231656;
        public static int shape_vip_head_up = 2131231657;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_back = 2131361860;
        public static int action_search = 2131361877;
        public static int activity_play = 2131361883;
        public static int all_count = 2131361903;
        public static int barView = 2131361932;
        public static int bt_action = 2131361954;
        public static int bt_datika = 2131361960;
        public static int bt_next = 2131361964;
        public static int bt_shiting = 2131361966;
        public static int bt_start_action = 2131361967;
        public static int bt_submit = 2131361968;
        public static int bt_up = 2131361969;
        public static int btn_commit = 2131361977;
        public static int btn_start = 2131361983;
        public static int card_input_number = 2131362001;
        public static int card_input_text = 2131362002;
        public static int checkbox = 2131362044;
        public static int checkbox_1 = 2131362045;
        public static int checkbox_2 = 2131362047;
        public static int checkbox_3 = 2131362048;
        public static int checkbox_4 = 2131362049;
        public static int checkbox_dhm = 2131362055;
        public static int checkbox_wx = 2131362056;
        public static int checkbox_zfb = 2131362057;
        public static int circle_progress = 2131362063;
        public static int content_recyclerView = 2131362089;
        public static int content_vip_recyclerView = 2131362090;
        public static int current_page = 2131362103;
        public static int et_address = 2131362176;
        public static int et_input_number = 2131362185;
        public static int et_input_text = 2131362186;
        public static int et_name = 2131362191;
        public static int et_phone = 2131362194;
        public static int et_text = 2131362198;
        public static int imageview_head = 2131362317;
        public static int included = 2131362327;
        public static int item_image = 2131362341;
        public static int item_title = 2131362349;
        public static int iv_clear = 2131362363;
        public static int iv_contacts = 2131362366;
        public static int iv_head_view = 2131362368;
        public static int iv_icon = 2131362370;
        public static int iv_image = 2131362371;
        public static int iv_vip_logo = 2131362391;
        public static int iv_xinlizixun = 2131362395;
        public static int labels = 2131362400;
        public static int ll_action = 2131362432;
        public static int ll_add_address = 2131362436;
        public static int ll_address_select = 2131362437;
        public static int ll_dhm_select = 2131362460;
        public static int ll_fix = 2131362466;
        public static int ll_input = 2131362470;
        public static int ll_item_1 = 2131362474;
        public static int ll_item_2 = 2131362476;
        public static int ll_item_3 = 2131362477;
        public static int ll_item_4 = 2131362478;
        public static int ll_jianjie = 2131362485;
        public static int ll_kaoshi = 2131362486;
        public static int ll_kechengzhongxin = 2131362487;
        public static int ll_mainfeiqianyue = 2131362500;
        public static int ll_modify_address = 2131362501;
        public static int ll_nianka = 2131362503;
        public static int ll_parent = 2131362506;
        public static int ll_peisong = 2131362508;
        public static int ll_peisong2 = 2131362509;
        public static int ll_root = 2131362525;
        public static int ll_select = 2131362526;
        public static int ll_shudongqingsu = 2131362529;
        public static int ll_vip_1 = 2131362535;
        public static int ll_vip_2 = 2131362536;
        public static int ll_wx_select = 2131362538;
        public static int ll_xinliceping = 2131362539;
        public static int ll_xinlichanpin = 2131362540;
        public static int ll_xinlikecheng = 2131362541;
        public static int ll_xinlixunlian = 2131362542;
        public static int ll_xinlizixun = 2131362543;
        public static int ll_yaliceping = 2131362544;
        public static int ll_yinsi = 2131362545;
        public static int ll_yueka = 2131362548;
        public static int ll_zfb_select = 2131362550;
        public static int lv_xinlichanpin = 2131362571;
        public static int magic_indicator = 2131362573;
        public static int mainRecycleView = 2131362575;
        public static int mc_vip_update = 2131362604;
        public static int radiagroup = 2131362786;
        public static int radio_button_svip = 2131362790;
        public static int radio_button_vip = 2131362791;
        public static int recyclerView = 2131362796;
        public static int recyclerView_assess = 2131362797;
        public static int refreshLayout = 2131362798;
        public static int sb_number = 2131362828;
        public static int scrollview = 2131362837;
        public static int tv_action = 2131363006;
        public static int tv_chengji = 2131363023;
        public static int tv_city = 2131363024;
        public static int tv_clear = 2131363025;
        public static int tv_content = 2131363028;
        public static int tv_content_1 = 2131363029;
        public static int tv_content_2 = 2131363031;
        public static int tv_content_3 = 2131363032;
        public static int tv_content_4 = 2131363033;
        public static int tv_contetn = 2131363039;
        public static int tv_danhao = 2131363044;
        public static int tv_daoqi = 2131363045;
        public static int tv_dingdan = 2131363051;
        public static int tv_duihuanma_des = 2131363052;
        public static int tv_heij = 2131363063;
        public static int tv_jianjie = 2131363068;
        public static int tv_jianjie_content = 2131363069;
        public static int tv_jianjie_title = 2131363070;
        public static int tv_kuaidi = 2131363071;
        public static int tv_label = 2131363072;
        public static int tv_mark1 = 2131363089;
        public static int tv_money = 2131363098;
        public static int tv_money_mark = 2131363100;
        public static int tv_money_nianka = 2131363102;
        public static int tv_money_yueka = 2131363103;
        public static int tv_mulu_contetn = 2131363105;
        public static int tv_mulu_title = 2131363106;
        public static int tv_name = 2131363107;
        public static int tv_nianka_vip = 2131363114;
        public static int tv_order_des = 2131363120;
        public static int tv_order_num = 2131363122;
        public static int tv_price = 2131363132;
        public static int tv_shop_num = 2131363154;
        public static int tv_state = 2131363158;
        public static int tv_svip_money_unit = 2131363160;
        public static int tv_time = 2131363164;
        public static int tv_title = 2131363170;
        public static int tv_title_name = 2131363171;
        public static int tv_type = 2131363173;
        public static int tv_update = 2131363174;
        public static int tv_update_des = 2131363175;
        public static int tv_vip_maker = 2131363182;
        public static int tv_vip_money_unit = 2131363183;
        public static int tv_vip_xieyi = 2131363184;
        public static int tv_xiangqing_title = 2131363187;
        public static int tv_yixue = 2131363190;
        public static int tv_youhui = 2131363191;
        public static int tv_youxiaoqi = 2131363192;
        public static int tv_yuanjia = 2131363193;
        public static int tv_yuanjia_svip = 2131363194;
        public static int tv_yuanjia_vip = 2131363195;
        public static int tv_yueka_vip = 2131363198;
        public static int video_player = 2131363216;
        public static int view_1 = 2131363218;
        public static int view_2 = 2131363219;
        public static int view_3 = 2131363220;
        public static int view_jianjie = 2131363229;
        public static int view_mulu = 2131363232;
        public static int view_pager = 2131363234;
        public static int view_pager2 = 2131363235;
        public static int view_search = 2131363238;
        public static int viewpager2 = 2131363244;
        public static int vip_bg = 2131363245;
        public static int webView = 2131363253;
        public static int xie = 2131363270;

        private id() {
        }
    }

    public static final class layout {
        public static int acourses_head = 2131558445;
        public static int acourses_item = 2131558446;
        public static int activity_answer_sheet = 2131558448;
        public static int activity_confirm_address = 2131558462;
        public static int activity_confirm_order = 2131558463;
        public static int activity_course_search = 2131558467;
        public static int activity_courses_alldata = 2131558468;
        public static int activity_courses_exam = 2131558469;
        public static int activity_my_courses = 2131558478;
        public static int activity_order_detail = 2131558479;
        public static int activity_simple_play = 2131558484;
        public static int activity_vip_update = 2131558489;
        public static int concat_item_vip_head = 2131558520;
        public static int concat_vip_course = 2131558522;
        public static int concat_vip_head = 2131558523;
        public static int concat_vip_recyclerview = 2131558524;
        public static int course_assess_detail = 2131558525;
        public static int fragment_courses_list = 2131558569;
        public static int fragment_tab_course = 2131558576;
        public static int fragment_tab_course_order = 2131558577;
        public static int fragment_tab_course_score = 2131558578;
        public static int fragment_vip = 2131558580;
        public static int item_answer_sheet_ = 2131558585;
        public static int item_exam_answer = 2131558597;
        public static int item_my_course_list = 2131558611;
        public static int item_vip_navigation = 2131558618;

        private layout() {
        }
    }
}

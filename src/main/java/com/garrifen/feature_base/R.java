package com.garrifen.feature_base;

public final class R {
  private R() {}

  public static final class anim {
    public static int translate_dialog_in = 0x7f01003c;

    public static int translate_dialog_out = 0x7f01003d;

    private anim() {}
  }

  public static final class attr {
    public static int anchor_bg_color = 0x7f040032;

    public static int anchor_bg_radius = 0x7f040033;

    public static int anchor_color = 0x7f040034;

    public static int anchor_radius = 0x7f040035;

    public static int animTime = 0x7f040036;

    public static int antiAlias = 0x7f04003d;

    public static int arcColors = 0x7f040040;

    public static int arcWidth = 0x7f040042;

    public static int bar_width = 0x7f040067;

    public static int bgArcColor = 0x7f040077;

    public static int bgArcWidth = 0x7f040078;

    public static int bgColor1 = 0x7f040079;

    public static int bgColor2 = 0x7f04007a;

    public static int bg_color = 0x7f04007b;

    public static int circle_height = 0x7f04012e;

    public static int circle_width = 0x7f04012f;

    public static int dottedLineCount = 0x7f04020e;

    public static int dottedLineWidth = 0x7f04020f;

    public static int foreEndColor = 0x7f0402e0;

    public static int foreStartColor = 0x7f0402e1;

    public static int hint = 0x7f0402f7;

    public static int hintColor = 0x7f0402f9;

    public static int hintSize = 0x7f0402fb;

    public static int lineDistance = 0x7f0403a7;

    public static int maxValue = 0x7f04042a;

    public static int paddingRing2Bg = 0x7f040499;

    public static int precision = 0x7f0404be;

    public static int progress_color1 = 0x7f0404c6;

    public static int progress_color2 = 0x7f0404c7;

    public static int progress_color3 = 0x7f0404c8;

    public static int progress_max = 0x7f0404c9;

    public static int ringColor1 = 0x7f04050e;

    public static int ringColor2 = 0x7f04050f;

    public static int ringStrokeWidth = 0x7f040510;

    public static int startAngle = 0x7f0405ea;

    public static int sweepAngle = 0x7f04061a;

    public static int textOffsetPercentInRadius = 0x7f040678;

    public static int unit = 0x7f0406ed;

    public static int unitColor = 0x7f0406ee;

    public static int unitSize = 0x7f0406ef;

    public static int value = 0x7f0406f8;

    public static int valueColor = 0x7f0406f9;

    public static int valueSize = 0x7f0406fa;

    private attr() {}
  }

  public static final class color {
    public static int GRAY = 0x7f060000;

    public static int base_color = 0x7f06002d;

    public static int base_color_press = 0x7f06002e;

    public static int black = 0x7f06002f;

    public static int color_3333 = 0x7f060056;

    public static int color_6666 = 0x7f060057;

    public static int color_9999 = 0x7f060058;

    public static int color_e6e6 = 0x7f060059;

    public static int color_f0f0 = 0x7f06005a;

    public static int color_f2f2f2 = 0x7f06005b;

    public static int color_f5f5 = 0x7f06005c;

    public static int color_line = 0x7f06005d;

    public static int color_red = 0x7f06005e;

    public static int color_shadow = 0x7f06005f;

    public static int color_tran = 0x7f060063;

    public static int color_view_bg = 0x7f060064;

    public static int color_yellow = 0x7f060066;

    public static int date_picker_divider = 0x7f060072;

    public static int popu_bg = 0x7f0602d3;

    public static int select_radiotext = 0x7f06030f;

    public static int white = 0x7f060325;

    private color() {}
  }

  public static final class dimen {
    public static int base_padding_left_right = 0x7f070054;

    private dimen() {}
  }

  public static final class drawable {
    public static int arrow_down = 0x7f080078;

    public static int arrow_up = 0x7f080079;

    public static int arrow_up_basecolor = 0x7f08007a;

    public static int bg_account = 0x7f08007e;

    public static int bg_answer_up = 0x7f080082;

    public static int bg_dilog = 0x7f080085;

    public static int bg_dilog_down_lib = 0x7f080086;

    public static int bg_dilog_up_lib = 0x7f080087;

    public static int bg_teacher = 0x7f080093;

    public static int bg_xiejiao = 0x7f080095;

    public static int button_add = 0x7f08009e;

    public static int button_selector = 0x7f08009f;

    public static int button_selector_gay = 0x7f0800a0;

    public static int common_select = 0x7f0800ef;

    public static int ic_action_more2 = 0x7f08014d;

    public static int ic_arrow_right_color = 0x7f08014f;

    public static int ic_assess_peple = 0x7f080151;

    public static int ic_bitian = 0x7f080155;

    public static int ic_down = 0x7f080170;

    public static int ic_edit = 0x7f080171;

    public static int ic_fire = 0x7f080172;

    public static int ic_level_two = 0x7f080198;

    public static int ic_no = 0x7f08022b;

    public static int ic_ok = 0x7f08022c;

    public static int ic_report = 0x7f08022e;

    public static int ic_right_arrow = 0x7f08022f;

    public static int ic_share = 0x7f080231;

    public static int ic_splash_logo = 0x7f080233;

    public static int ic_vip1 = 0x7f080236;

    public static int icon_close = 0x7f080248;

    public static int icon_close_2 = 0x7f080249;

    public static int icon_duihuanma = 0x7f08024d;

    public static int icon_video_99 = 0x7f08025e;

    public static int icon_video_99_white = 0x7f08025f;

    public static int icon_voice_99 = 0x7f080260;

    public static int icon_voice_99_white = 0x7f080261;

    public static int icon_wx_pay = 0x7f080262;

    public static int icon_zfb_pay = 0x7f080268;

    public static int img = 0x7f08026c;

    public static int iv_empty = 0x7f08026f;

    public static int iv_grandma = 0x7f080270;

    public static int iv_grandpa = 0x7f080271;

    public static int iv_gril = 0x7f080272;

    public static int iv_head = 0x7f080273;

    public static int iv_head_occupy = 0x7f080274;

    public static int iv_image_occupy = 0x7f080275;

    public static int iv_son = 0x7f080281;

    public static int iv_svip_logo = 0x7f080282;

    public static int iv_teacher = 0x7f080283;

    public static int iv_vip_logo = 0x7f080288;

    public static int iv_vip_logo_1 = 0x7f080289;

    public static int iv_wife = 0x7f08028a;

    public static int label_bg = 0x7f08028b;

    public static int label_bg_gay = 0x7f08028c;

    public static int label_bg_text = 0x7f08028d;

    public static int load_empty = 0x7f08028e;

    public static int load_error = 0x7f08028f;

    public static int ps_image_placeholder = 0x7f08032e;

    public static int search_selector = 0x7f08036c;

    public static int select_bg_text = 0x7f08036d;

    public static int select_bg_text2 = 0x7f08036e;

    public static int select_bg_text_f0f0 = 0x7f08036f;

    public static int select_bg_text_gay = 0x7f080370;

    public static int selector_btn_checkbox = 0x7f080375;

    public static int selector_item = 0x7f080376;

    public static int selector_radiobutton_checked = 0x7f080377;

    public static int shape_bg_linearlayout = 0x7f080380;

    public static int shape_bg_linearlayoutf7f9 = 0x7f080381;

    public static int shape_bg_mood_no = 0x7f080382;

    public static int shape_bg_mood_ok = 0x7f080383;

    public static int shape_bg_name_erzi = 0x7f080384;

    public static int shape_bg_name_fuqin = 0x7f080385;

    public static int shape_bg_name_muqin = 0x7f080386;

    public static int shape_bg_name_nver = 0x7f080387;

    public static int shape_bg_name_qita = 0x7f080388;

    public static int shape_bg_name_qizi = 0x7f080389;

    public static int shape_bg_name_zhangfu = 0x7f08038a;

    public static int shape_bg_select_card_no = 0x7f08038b;

    public static int shape_bg_select_card_ok = 0x7f08038c;

    public static int shape_bg_text = 0x7f08038d;

    public static int shape_bg_text_basecolor = 0x7f08038e;

    public static int shape_bg_text_dianzishu = 0x7f08038f;

    public static int shape_bg_text_f5f5 = 0x7f080390;

    public static int shape_bg_text_f5f9 = 0x7f080391;

    public static int shape_bg_text_kejian = 0x7f080392;

    public static int shape_bg_text_shipin = 0x7f080393;

    public static int shape_bg_text_tuwen = 0x7f080394;

    public static int shape_bg_text_yinpin = 0x7f080395;

    public static int shape_label_red = 0x7f08039a;

    public static int shape_label_svip = 0x7f08039b;

    public static int shape_label_vip = 0x7f08039c;

    public static int shape_red = 0x7f08039f;

    public static int shape_svip = 0x7f0803a1;

    public static int shape_vip = 0x7f0803a7;

    public static int shape_xiahuaxian = 0x7f0803aa;

    public static int svg_ic_search = 0x7f0803ad;

    public static int svg_iv_back = 0x7f0803ae;

    public static int svg_iv_back_white = 0x7f0803af;

    public static int svg_iv_down = 0x7f0803b0;

    private drawable() {}
  }

  public static final class id {
    public static int action_back = 0x7f0a0044;

    public static int bt_action = 0x7f0a00a2;

    public static int btn = 0x7f0a00b2;

    public static int checkbox_dhm = 0x7f0a0107;

    public static int checkbox_wx = 0x7f0a0108;

    public static int checkbox_zfb = 0x7f0a0109;

    public static int container = 0x7f0a0122;

    public static int dpv_day = 0x7f0a0156;

    public static int dpv_hour = 0x7f0a0157;

    public static int dpv_minute = 0x7f0a0158;

    public static int dpv_month = 0x7f0a0159;

    public static int dpv_year = 0x7f0a015a;

    public static int error_text = 0x7f0a017f;

    public static int et_duihuanma = 0x7f0a0184;

    public static int et_text = 0x7f0a0196;

    public static int iv_image = 0x7f0a0243;

    public static int iv_line = 0x7f0a0247;

    public static int iv_share = 0x7f0a0254;

    public static int ll_audio = 0x7f0a0287;

    public static int ll_bottom = 0x7f0a028a;

    public static int ll_camera = 0x7f0a0293;

    public static int ll_content = 0x7f0a0297;

    public static int ll_data = 0x7f0a029a;

    public static int ll_dhm_select = 0x7f0a029c;

    public static int ll_dialog_item = 0x7f0a029d;

    public static int ll_edit = 0x7f0a029e;

    public static int ll_error = 0x7f0a02a1;

    public static int ll_input = 0x7f0a02a6;

    public static int ll_loading = 0x7f0a02c3;

    public static int ll_payment = 0x7f0a02cb;

    public static int ll_picture = 0x7f0a02d2;

    public static int ll_video = 0x7f0a02e6;

    public static int ll_wx_select = 0x7f0a02ea;

    public static int ll_zfb_select = 0x7f0a02f6;

    public static int loading_emptyimg = 0x7f0a02fe;

    public static int loading_errorimg = 0x7f0a02ff;

    public static int loading_progress = 0x7f0a0301;

    public static int loading_tips = 0x7f0a0303;

    public static int message = 0x7f0a032f;

    public static int progressBar = 0x7f0a03cd;

    public static int rl_close = 0x7f0a03f7;

    public static int rl_right_action = 0x7f0a03fa;

    public static int sp_line_1 = 0x7f0a044c;

    public static int sp_line_2 = 0x7f0a044d;

    public static int sp_line_3 = 0x7f0a044e;

    public static int sp_line_audio = 0x7f0a044f;

    public static int sp_line_video = 0x7f0a0450;

    public static int text_view = 0x7f0a0495;

    public static int tv = 0x7f0a04ba;

    public static int tv_action = 0x7f0a04be;

    public static int tv_assess_count = 0x7f0a04c6;

    public static int tv_cacel = 0x7f0a04c9;

    public static int tv_cancel = 0x7f0a04ca;

    public static int tv_confirm = 0x7f0a04d2;

    public static int tv_content = 0x7f0a04d4;

    public static int tv_day = 0x7f0a04e9;

    public static int tv_duihuanma_des = 0x7f0a04ec;

    public static int tv_expire = 0x7f0a04ee;

    public static int tv_hour_unit = 0x7f0a04f9;

    public static int tv_label = 0x7f0a0500;

    public static int tv_message = 0x7f0a0518;

    public static int tv_minute_unit = 0x7f0a0519;

    public static int tv_money = 0x7f0a051a;

    public static int tv_money_mark = 0x7f0a051c;

    public static int tv_pay_money = 0x7f0a0534;

    public static int tv_right_str = 0x7f0a0548;

    public static int tv_title = 0x7f0a0562;

    public static int tv_type = 0x7f0a0565;

    public static int tv_youhui = 0x7f0a0577;

    public static int tv_yuanjia = 0x7f0a0579;

    public static int view_bg = 0x7f0a059b;

    public static int view_line = 0x7f0a059e;

    private id() {}
  }

  public static final class layout {
    public static int activity_web = 0x7f0d005a;

    public static int activity_wxpay_entry = 0x7f0d005b;

    public static int adapter_emptyview_order = 0x7f0d005c;

    public static int dialog_bottom_pay = 0x7f0d0093;

    public static int dialog_bottom_pay2 = 0x7f0d0094;

    public static int dialog_date_picker = 0x7f0d0095;

    public static int dialog_input = 0x7f0d0096;

    public static int dialog_sheet_item_lib = 0x7f0d0098;

    public static int dialog_showsheet = 0x7f0d0099;

    public static int dialog_text_picker = 0x7f0d009b;

    public static int item_hot_assess = 0x7f0d00cb;

    public static int item_list_course = 0x7f0d00ce;

    public static int layout_base_title = 0x7f0d00db;

    public static int layout_base_title_bg_white = 0x7f0d00dc;

    public static int layout_base_title_white = 0x7f0d00dd;

    public static int layout_custom_progress_dialog_view = 0x7f0d00de;

    public static int layout_empty = 0x7f0d00df;

    public static int layout_error = 0x7f0d00e0;

    public static int layout_loading = 0x7f0d00e1;

    public static int popup_chat_actions = 0x7f0d013a;

    public static int view_expand_textview_content = 0x7f0d0166;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_expand_off = 0x7f10001f;

    public static int ic_expand_on = 0x7f100020;

    public static int ic_form_calendar = 0x7f100022;

    public static int ic_form_memo = 0x7f100023;

    public static int ic_form_name = 0x7f100024;

    public static int ic_form_price = 0x7f100025;

    public static int ic_form_report = 0x7f100026;

    public static int ic_form_scale = 0x7f100027;

    public static int ic_form_types = 0x7f100028;

    public static int ic_zuanshi = 0x7f100030;

    public static int iv_result_ok = 0x7f100036;

    private mipmap() {}
  }

  public static final class string {
    public static int act_plan_detail_header_title = 0x7f13001b;

    public static int act_plan_form_anyon = 0x7f13001c;

    public static int act_plan_form_disp = 0x7f13001d;

    public static int act_plan_form_disr = 0x7f13001e;

    public static int act_plan_form_expire = 0x7f13001f;

    public static int act_plan_form_lman = 0x7f130020;

    public static int act_plan_form_ltel = 0x7f130021;

    public static int act_plan_form_memo = 0x7f130022;

    public static int act_plan_form_name = 0x7f130023;

    public static int act_plan_form_newreg = 0x7f130024;

    public static int act_plan_form_other = 0x7f130025;

    public static int act_plan_form_price = 0x7f130026;

    public static int act_plan_form_pstep = 0x7f130027;

    public static int act_plan_form_scale = 0x7f130028;

    public static int action_cancel = 0x7f130029;

    public static int action_confirm = 0x7f13002a;

    public static int app_cancel = 0x7f130047;

    public static int app_detail = 0x7f130048;

    public static int app_enter = 0x7f130049;

    public static int app_image_error = 0x7f13004a;

    public static int app_net_loading = 0x7f13004c;

    public static int app_reset = 0x7f13004d;

    public static int app_search = 0x7f13004e;

    public static int app_send = 0x7f13004f;

    public static int app_share = 0x7f130050;

    public static int app_title_demo = 0x7f130051;

    public static int app_ui_error = 0x7f130052;

    public static int popup_plan_form_header_title = 0x7f130189;

    public static int tips_all = 0x7f1301f4;

    private string() {}
  }

  public static final class style {
    public static int ActionSheetDialogAnimation = 0x7f140000;

    public static int CenterBottom = 0x7f140125;

    public static int CustomDatePickerTheme = 0x7f140128;

    public static int DialogBottom = 0x7f14012a;

    public static int MyCheckBox = 0x7f1401a5;

    public static int ThemeOverlay_App_AlertDialog = 0x7f140301;

    public static int circleImageStyle = 0x7f1404f1;

    public static int cus_radio = 0x7f1404f2;

    public static int cutImageStyle = 0x7f1404f3;

    public static int date_picker_dialog = 0x7f1404f4;

    private style() {}
  }

  public static final class styleable {
    public static int CircleBarView_anchor_bg_color = 0x00000000;

    public static int CircleBarView_anchor_bg_radius = 0x00000001;

    public static int CircleBarView_anchor_color = 0x00000002;

    public static int CircleBarView_anchor_radius = 0x00000003;

    public static int CircleBarView_bar_width = 0x00000004;

    public static int CircleBarView_bg_color = 0x00000005;

    public static int CircleBarView_circle_height = 0x00000006;

    public static int CircleBarView_circle_width = 0x00000007;

    public static int CircleBarView_progress_color1 = 0x00000008;

    public static int CircleBarView_progress_color2 = 0x00000009;

    public static int CircleBarView_progress_color3 = 0x0000000a;

    public static int CircleBarView_progress_max = 0x0000000b;

    public static int CircleProgressBar_animTime = 0x00000000;

    public static int CircleProgressBar_antiAlias = 0x00000001;

    public static int CircleProgressBar_arcColors = 0x00000002;

    public static int CircleProgressBar_arcWidth = 0x00000003;

    public static int CircleProgressBar_bgArcColor = 0x00000004;

    public static int CircleProgressBar_bgArcWidth = 0x00000005;

    public static int CircleProgressBar_dottedLineCount = 0x00000006;

    public static int CircleProgressBar_dottedLineWidth = 0x00000007;

    public static int CircleProgressBar_foreEndColor = 0x00000008;

    public static int CircleProgressBar_foreStartColor = 0x00000009;

    public static int CircleProgressBar_hint = 0x0000000a;

    public static int CircleProgressBar_hintColor = 0x0000000b;

    public static int CircleProgressBar_hintSize = 0x0000000c;

    public static int CircleProgressBar_lineDistance = 0x0000000d;

    public static int CircleProgressBar_maxValue = 0x0000000e;

    public static int CircleProgressBar_precision = 0x0000000f;

    public static int CircleProgressBar_startAngle = 0x00000010;

    public static int CircleProgressBar_sweepAngle = 0x00000011;

    public static int CircleProgressBar_textOffsetPercentInRadius = 0x00000012;

    public static int CircleProgressBar_unit = 0x00000013;

    public static int CircleProgressBar_unitColor = 0x00000014;

    public static int CircleProgressBar_unitSize = 0x00000015;

    public static int CircleProgressBar_value = 0x00000016;

    public static int CircleProgressBar_valueColor = 0x00000017;

    public static int CircleProgressBar_valueSize = 0x00000018;

    public static int CircleTextView_bgColor1 = 0x00000000;

    public static int CircleTextView_bgColor2 = 0x00000001;

    public static int CircleTextView_paddingRing2Bg = 0x00000002;

    public static int CircleTextView_ringColor1 = 0x00000003;

    public static int CircleTextView_ringColor2 = 0x00000004;

    public static int CircleTextView_ringStrokeWidth = 0x00000005;

    public static int[] CircleBarView = new int[] {
      0x7f040032, 0x7f040033, 0x7f040034, 0x7f040035, 0x7f040067,
      0x7f04007b, 0x7f04012e, 0x7f04012f, 0x7f0404c6, 0x7f0404c7,
      0x7f0404c8, 0x7f0404c9
    };

    public static int[] CircleProgressBar = new int[] {
      0x7f040036, 0x7f04003d, 0x7f040040, 0x7f040042, 0x7f040077,
      0x7f040078, 0x7f04020e, 0x7f04020f, 0x7f0402e0, 0x7f0402e1,
      0x7f0402f7, 0x7f0402f9, 0x7f0402fb, 0x7f0403a7, 0x7f04042a,
      0x7f0404be, 0x7f0405ea, 0x7f04061a, 0x7f040678, 0x7f0406ed,
      0x7f0406ee, 0x7f0406ef, 0x7f0406f8, 0x7f0406f9, 0x7f0406fa
    };

    public static int[] CircleTextView = new int[] {
      0x7f040079, 0x7f04007a, 0x7f040499, 0x7f04050e, 0x7f04050f,
      0x7f040510
    };

    private styleable() {}
  }
}

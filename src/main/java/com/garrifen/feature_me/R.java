package com.garrifen.feature_me;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_message=2131231141;
    public static int iv_me_ceping=2131231351;
    public static int iv_me_dingdan=2131231352;
    public static int iv_me_jifen=2131231353;
    public static int iv_me_kecheng=2131231354;
    public static int iv_me_shudong=2131231355;
    public static int iv_me_tuijian=2131231356;
    public static int iv_me_vip=2131231357;
    public static int iv_me_xunlian=2131231358;
    public static int iv_me_youxi=2131231359;
    public static int iv_me_zixun=2131231360;
    public static int shape_me=2131231645;
    public static int shape_point=2131231646;

    private drawable() {}
  }

  public static final class id {
    public static int bar_empty=2131361933;
    public static int bt_action=2131361954;
    public static int bt_cancel=2131361959;
    public static int bt_login=2131361961;
    public static int bt_login_out=2131361962;
    public static int bt_member_add=2131361963;
    public static int bt_submit=2131361968;
    public static int content_family=2131362087;
    public static int content_item=2131362088;
    public static int et_idno=2131362183;
    public static int et_name=2131362191;
    public static int et_phone=2131362194;
    public static int flow=2131362270;
    public static int include=2131362326;
    public static int item_huiyuanjilu=2131362340;
    public static int item_image=2131362341;
    public static int item_jifenjilu=2131362343;
    public static int item_pingcebaogao=2131362345;
    public static int item_shudongqingsu=2131362348;
    public static int item_title=2131362349;
    public static int item_tuijianjilu=2131362351;
    public static int item_wodedingdan=2131362353;
    public static int item_wodekecheng=2131362354;
    public static int item_xunlianjilu=2131362355;
    public static int item_youxijilu=2131362356;
    public static int item_zixunjilu=2131362357;
    public static int iv_avatar=2131362362;
    public static int iv_head_view=2131362368;
    public static int iv_home_head=2131362369;
    public static int layout_top=2131362406;
    public static int list=2131362416;
    public static int ll_avtar=2131362440;
    public static int ll_guanxi=2131362467;
    public static int ll_idno=2131362469;
    public static int ll_jianchagengxin=2131362484;
    public static int ll_people_max=2131362510;
    public static int ll_phone=2131362511;
    public static int ll_servicetel=2131362527;
    public static int ll_yinsizhengce=2131362546;
    public static int ll_yonghuxieyi=2131362547;
    public static int magic_indicator=2131362573;
    public static int radiagroup=2131362786;
    public static int radio_button_female=2131362788;
    public static int radio_button_male=2131362789;
    public static int recyclerView=2131362796;
    public static int refreshLayout=2131362798;
    public static int rl_message=2131362809;
    public static int rv_familay_pople=2131362822;
    public static int tv_date_picker=2131363048;
    public static int tv_des=2131363050;
    public static int tv_family=2131363055;
    public static int tv_image=2131363067;
    public static int tv_line_result=2131363084;
    public static int tv_link=2131363085;
    public static int tv_name=2131363107;
    public static int tv_name_tag=2131363110;
    public static int tv_notify=2131363117;
    public static int tv_order_money=2131363121;
    public static int tv_people_lin=2131363125;
    public static int tv_phone_num=2131363130;
    public static int tv_report_people=2131363134;
    public static int tv_report_result=2131363135;
    public static int tv_show_num=2131363155;
    public static int tv_time=2131363164;
    public static int tv_title=2131363170;
    public static int tv_user_info=2131363177;
    public static int tv_user_name=2131363178;
    public static int tv_zhuxiao=2131363203;
    public static int view_guanxi=2131363228;
    public static int view_pager2=2131363235;
    public static int view_phone=2131363236;

    private id() {}
  }

  public static final class layout {
    public static int activity_assess_report_list=2131558452;
    public static int activity_member=2131558473;
    public static int activity_member_add=2131558474;
    public static int activity_member_modify=2131558475;
    public static int fragment_me=2131558573;
    public static int fragment_me_backup=2131558574;
    public static int fragment_my_report=2131558575;
    public static int item_activity_member=2131558581;
    public static int item_fragment_me=2131558600;
    public static int item_me_family_head_image=2131558609;
    public static int item_report_list=2131558614;

    private layout() {}
  }

  public static final class mipmap {
    public static int iv_head=2131755061;

    private mipmap() {}
  }

  public static final class style {
    public static int CircleStyle=2132017446;

    private style() {}
  }
}

package com.garrifen.feature_assess;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_chart = 2131230852;

    public static int icon_tishi = 2131231325;

    public static int iv_ad = 2131231342;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_search = 2131361877;

    public static int content_recyclerView = 2131362089;

    public static int included = 2131362327;

    public static int item_image = 2131362341;

    public static int item_title = 2131362349;

    public static int iv_report = 2131362383;

    public static int line_chart = 2131362414;

    public static int ll_root = 2131362525;

    public static int ll_tishi = 2131362531;

    public static int magic_indicator = 2131362573;

    public static int mainRecycleView = 2131362575;

    public static int recyclerView = 2131362796;

    public static int recyclerView_assess = 2131362797;

    public static int refreshLayout = 2131362798;

    public static int tv_action_start = 2131363007;

    public static int tv_baogao = 2131363016;

    public static int tv_last_core = 2131363073;

    public static int tv_tishi = 2131363169;

    public static int tv_title = 2131363170;

    public static int view_pager = 2131363234;

    public static int view_search = 2131363238;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_assess_alldata = 2131558449;

    public static int concat_assess_ad = 2131558505;

    public static int concat_assess_recyclerview = 2131558506;

    public static int concat_chart_head = 2131558507;

    public static int concat_choice_assess = 2131558508;

    public static int concat_head_adapter = 2131558512;

    public static int fragment_assess_home = 2131558566;

    public static int fragment_assess_list = 2131558567;

    public static int item_assess_navigation = 2131558588;

    private layout() {
    }
  }
}

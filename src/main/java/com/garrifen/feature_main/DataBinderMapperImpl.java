/*
 * Picks which binding class to build for one of this module's layouts and checks the inflated
 * root's tag first. A layout resource id becomes a local code from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch picks the matching BindingImpl, and the root's tag must
 * equal that layout's "layout/<name>_0" string. getLayoutId runs the other way, from tag string to
 * layout id, and convertBrIdToString turns a BR number into its name. Unknown layouts and ids give
 * null or 0, and collectDependencies lists the two mappers of the modules this one builds on.
 */
package com.garrifen.feature_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.databinding.ActivityAnswerResultBindingImpl;
import com.garrifen.feature_main.databinding.ActivityAssessAnswerBindingImpl;
import com.garrifen.feature_main.databinding.ActivityAssessDetailBindingImpl;
import com.garrifen.feature_main.databinding.ActivityAssessSelectBindingImpl;
import com.garrifen.feature_main.databinding.ActivityMainBindingImpl;
import com.garrifen.feature_main.databinding.ActivityPolicyBindingImpl;
import com.garrifen.feature_main.databinding.ActivitySearchBindingImpl;
import com.garrifen.feature_main.databinding.ActivityToolPageBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeAdBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeAssessBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeBannerBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeContentListBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeHeadBindingImpl;
import com.garrifen.feature_main.databinding.ConcatHomeNotifyBindingImpl;
import com.garrifen.feature_main.databinding.FragmentHomeBindingImpl;
import com.garrifen.feature_main.databinding.ItemAnswerAudioBindingImpl;
import com.garrifen.feature_main.databinding.ItemAnswerPictureBindingImpl;
import com.garrifen.feature_main.databinding.ItemAnswerSelectBindingImpl;
import com.garrifen.feature_main.databinding.ItemAnswerVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean a layout outside this module. Adding a layout needs a new code, a put in the static
   * block, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANSWERRESULT = 1;

  private static final int LAYOUT_ACTIVITYASSESSANSWER = 2;

  private static final int LAYOUT_ACTIVITYASSESSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYASSESSSELECT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPOLICY = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYTOOLPAGE = 8;

  private static final int LAYOUT_CONCATHOMEAD = 9;

  private static final int LAYOUT_CONCATHOMEASSESS = 10;

  private static final int LAYOUT_CONCATHOMEBANNER = 11;

  private static final int LAYOUT_CONCATHOMECONTENTLIST = 12;

  private static final int LAYOUT_CONCATHOMEHEAD = 13;

  private static final int LAYOUT_CONCATHOMENOTIFY = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_ITEMANSWERAUDIO = 16;

  private static final int LAYOUT_ITEMANSWERPICTURE = 17;

  private static final int LAYOUT_ITEMANSWERSELECT = 18;

  private static final int LAYOUT_ITEMANSWERVIDEO = 19;

  /**
   * 19 matches the number of puts in the static block below; it is a starting capacity, and the
   * array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local codes above, one pair per layout, so
    // each layout id maps to exactly one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_result, LAYOUT_ACTIVITYANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assess_answer, LAYOUT_ACTIVITYASSESSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assess_detail, LAYOUT_ACTIVITYASSESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assess_select, LAYOUT_ACTIVITYASSESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_page, LAYOUT_ACTIVITYTOOLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_ad, LAYOUT_CONCATHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_assess, LAYOUT_CONCATHOMEASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_banner, LAYOUT_CONCATHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_content_list, LAYOUT_CONCATHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_head, LAYOUT_CONCATHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_home_notify, LAYOUT_CONCATHOMENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_audio, LAYOUT_ITEMANSWERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_picture, LAYOUT_ITEMANSWERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_select, LAYOUT_ITEMANSWERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_video, LAYOUT_ITEMANSWERVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_home gives 15, LAYOUT_FRAGMENTHOME, while an id not put in the
    // table gives the default 0 and skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag fails here with its own RuntimeException before any case runs, apart from
      // the IllegalArgumentException raised later for a tag that names the wrong layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERRESULT: {
          // Each case accepts only the exact tag string of its own layout. A root inflated from
          // one layout but passed with another layout's id fails with the received tag in the
          // message.
          if ("layout/activity_answer_result_0".equals(tag)) {
            return new ActivityAnswerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSANSWER: {
          if ("layout/activity_assess_answer_0".equals(tag)) {
            return new ActivityAssessAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assess_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSDETAIL: {
          if ("layout/activity_assess_detail_0".equals(tag)) {
            return new ActivityAssessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assess_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSSELECT: {
          if ("layout/activity_assess_select_0".equals(tag)) {
            return new ActivityAssessSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assess_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLPAGE: {
          if ("layout/activity_tool_page_0".equals(tag)) {
            return new ActivityToolPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMEAD: {
          if ("layout/concat_home_ad_0".equals(tag)) {
            return new ConcatHomeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMEASSESS: {
          if ("layout/concat_home_assess_0".equals(tag)) {
            return new ConcatHomeAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMEBANNER: {
          if ("layout/concat_home_banner_0".equals(tag)) {
            return new ConcatHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMECONTENTLIST: {
          if ("layout/concat_home_content_list_0".equals(tag)) {
            return new ConcatHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMEHEAD: {
          if ("layout/concat_home_head_0".equals(tag)) {
            return new ConcatHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATHOMENOTIFY: {
          if ("layout/concat_home_notify_0".equals(tag)) {
            return new ConcatHomeNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_home_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Traced: layoutId R.layout.fragment_home leads to code 15 and this case. Tag
          // "layout/fragment_home_0" builds FragmentHomeBindingImpl, and any other tag throws.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERAUDIO: {
          if ("layout/item_answer_audio_0".equals(tag)) {
            return new ItemAnswerAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERPICTURE: {
          if ("layout/item_answer_picture_0".equals(tag)) {
            return new ItemAnswerPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSELECT: {
          if ("layout/item_answer_select_0".equals(tag)) {
            return new ItemAnswerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERVIDEO: {
          if ("layout/item_answer_video_0".equals(tag)) {
            return new ItemAnswerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_video is invalid. Received: " + tag);
        }
      }
    }
    // Null rather than an exception marks a layout id this mapper does not own, so a caller
    // holding several mappers can try another.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is possible
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and it must be present just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags not stored both yield 0, the same value that means "no layout" across
    // this mapper.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" returns R.layout.activity_main, while
    // "layout/activity_main_1" is not a key and gives 0. The first call here triggers
    // InnerLayoutIdLookup's static block, which fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since turning a null Integer into an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: 3 gives "vm" and 4 gives null, because the keys are exactly the four BR values 0 to
    // 3.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding the data binding library's base-adapters mapper first
    // and then the feature_base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrifen.feature_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of BR, from property number to name. Its numbers and strings have to match the BR
   * fields by hand, since nothing ties the two together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0, "_all", is the entry that covers every property at once rather than one named
      // field.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSVIP");
      sKeys.put(2, "nianKaCheck");
      sKeys.put(3, "vm");
    }
  }

  /**
   * As a nested holder, the map is filled only when getLayoutId first reads sKeys, following Java
   * class initialization. Each key is the tag string that getDataBinder checks, and each value is
   * the layout id that getLayoutId returns.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 19 gives a 32-slot table with a resize threshold of 24, so all 19 entries fit
     * without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Every tag here must match, character for character, the string its case in getDataBinder
      // compares against. If they differ, getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/activity_answer_result_0", R.layout.activity_answer_result);
      sKeys.put("layout/activity_assess_answer_0", R.layout.activity_assess_answer);
      sKeys.put("layout/activity_assess_detail_0", R.layout.activity_assess_detail);
      sKeys.put("layout/activity_assess_select_0", R.layout.activity_assess_select);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_tool_page_0", R.layout.activity_tool_page);
      sKeys.put("layout/concat_home_ad_0", R.layout.concat_home_ad);
      sKeys.put("layout/concat_home_assess_0", R.layout.concat_home_assess);
      sKeys.put("layout/concat_home_banner_0", R.layout.concat_home_banner);
      sKeys.put("layout/concat_home_content_list_0", R.layout.concat_home_content_list);
      sKeys.put("layout/concat_home_head_0", R.layout.concat_home_head);
      sKeys.put("layout/concat_home_notify_0", R.layout.concat_home_notify);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_answer_audio_0", R.layout.item_answer_audio);
      sKeys.put("layout/item_answer_picture_0", R.layout.item_answer_picture);
      sKeys.put("layout/item_answer_select_0", R.layout.item_answer_select);
      sKeys.put("layout/item_answer_video_0", R.layout.item_answer_video);
    }
  }
}

/*
 * Turns a view inflated from one of this module's twenty-four layouts into its typed binding
 * object, and answers the reverse lookups from tag string to layout resource id and from BR id to
 * property name. getDataBinder first turns the Android layout id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag with the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId and
 * convertBrIdToString read the two nested tables, which Java initialises only on their first use.
 * collectDependencies supplies mappers for the base adapters and the feature_base module.
 */
package com.garrifen.feature_consult;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.databinding.ActivityCardActivationBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityChangeTeacherBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityChatAudioBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityChatDetailBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityChatVideoBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityConfideHallBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityConsultCardBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityConsultRealBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityConsultReserveBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityLitavListBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityMyConfideBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityMyConfideListBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityPayOkBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityReserveDetailBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityTeacherSearchBindingImpl;
import com.garrifen.feature_consult.databinding.ActivityTreeHomeBindingImpl;
import com.garrifen.feature_consult.databinding.FragmentConsultBindingImpl;
import com.garrifen.feature_consult.databinding.FragmentItemLitAvBindingImpl;
import com.garrifen.feature_consult.databinding.FragmentLitAvListBindingImpl;
import com.garrifen.feature_consult.databinding.ItemChatDetailListDataBindingImpl;
import com.garrifen.feature_consult.databinding.ItemChatEmojiNodeBindingImpl;
import com.garrifen.feature_consult.databinding.PopupChatEmojiBindingImpl;
import com.garrifen.feature_consult.databinding.PopupPlanFormBindingImpl;
import com.garrifen.feature_consult.databinding.PopupUploadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four things in step for every layout: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder and its tag entry in InnerLayoutIdLookup.
 * Adding or renaming a layout means touching all four, or lookups in one direction will miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key. A
   * constant of 0 would be indistinguishable from a layout this module does not own, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYCARDACTIVATION = 1;

  private static final int LAYOUT_ACTIVITYCHANGETEACHER = 2;

  private static final int LAYOUT_ACTIVITYCHATAUDIO = 3;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHATVIDEO = 5;

  private static final int LAYOUT_ACTIVITYCONFIDEHALL = 6;

  private static final int LAYOUT_ACTIVITYCONSULTCARD = 7;

  private static final int LAYOUT_ACTIVITYCONSULTREAL = 8;

  private static final int LAYOUT_ACTIVITYCONSULTRESERVE = 9;

  private static final int LAYOUT_ACTIVITYLITAVLIST = 10;

  private static final int LAYOUT_ACTIVITYMYCONFIDE = 11;

  private static final int LAYOUT_ACTIVITYMYCONFIDELIST = 12;

  private static final int LAYOUT_ACTIVITYPAYOK = 13;

  private static final int LAYOUT_ACTIVITYRESERVEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTEACHERSEARCH = 15;

  private static final int LAYOUT_ACTIVITYTREEHOME = 16;

  private static final int LAYOUT_FRAGMENTCONSULT = 17;

  private static final int LAYOUT_FRAGMENTITEMLITAV = 18;

  private static final int LAYOUT_FRAGMENTLITAVLIST = 19;

  private static final int LAYOUT_ITEMCHATDETAILLISTDATA = 20;

  private static final int LAYOUT_ITEMCHATEMOJINODE = 21;

  private static final int LAYOUT_POPUPCHATEMOJI = 22;

  private static final int LAYOUT_POPUPPLANFORM = 23;

  private static final int LAYOUT_POPUPUPLOADING = 24;

  /**
   * Keyed by R.layout resource id, valued by the local case number. The initial capacity of 24
   * equals the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads. Each put links one resource id to exactly one case of the
    // switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_activation, LAYOUT_ACTIVITYCARDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_teacher, LAYOUT_ACTIVITYCHANGETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_audio, LAYOUT_ACTIVITYCHATAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_video, LAYOUT_ACTIVITYCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confide_hall, LAYOUT_ACTIVITYCONFIDEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_card, LAYOUT_ACTIVITYCONSULTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_real, LAYOUT_ACTIVITYCONSULTREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_reserve, LAYOUT_ACTIVITYCONSULTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_litav_list, LAYOUT_ACTIVITYLITAVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_confide, LAYOUT_ACTIVITYMYCONFIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_confide_list, LAYOUT_ACTIVITYMYCONFIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_ok, LAYOUT_ACTIVITYPAYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_detail, LAYOUT_ACTIVITYRESERVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_search, LAYOUT_ACTIVITYTEACHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tree_home, LAYOUT_ACTIVITYTREEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult, LAYOUT_FRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_lit_av, LAYOUT_FRAGMENTITEMLITAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lit_av_list, LAYOUT_FRAGMENTLITAVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_detail_list_data, LAYOUT_ITEMCHATDETAILLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_emoji_node, LAYOUT_ITEMCHATEMOJINODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_emoji, LAYOUT_POPUPCHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_form, LAYOUT_POPUPPLANFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_uploading, LAYOUT_POPUPUPLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_chat_audio yields 3 and reaches the LAYOUT_ACTIVITYCHATAUDIO
    // case. A layout id from another module yields 0, skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only proof of which layout file produced the view, so a view without one is
      // rejected with a RuntimeException rather than being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" tag of each layout is accepted. There is no default branch, because the
      // lookup can only produce the values 1 to 24, each of which has a case.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact string match on the tag builds the
        // binding, and anything else throws IllegalArgumentException quoting the tag received.
        case  LAYOUT_ACTIVITYCARDACTIVATION: {
          // Comparing the constant string against tag, not tag.equals, keeps the test valid for
          // any Object tag, including a non-String one.
          if ("layout/activity_card_activation_0".equals(tag)) {
            return new ActivityCardActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETEACHER: {
          if ("layout/activity_change_teacher_0".equals(tag)) {
            return new ActivityChangeTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATAUDIO: {
          if ("layout/activity_chat_audio_0".equals(tag)) {
            return new ActivityChatAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAIL: {
          if ("layout/activity_chat_detail_0".equals(tag)) {
            return new ActivityChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
        }
        // The same pattern holds here: a root tagged "layout/activity_chat_video_0" gets
        // ActivityChatVideoBindingImpl, while one carrying, say, the chat audio tag under this
        // layout id throws.
        case  LAYOUT_ACTIVITYCHATVIDEO: {
          if ("layout/activity_chat_video_0".equals(tag)) {
            return new ActivityChatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIDEHALL: {
          if ("layout/activity_confide_hall_0".equals(tag)) {
            return new ActivityConfideHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confide_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTCARD: {
          if ("layout/activity_consult_card_0".equals(tag)) {
            return new ActivityConsultCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTREAL: {
          if ("layout/activity_consult_real_0".equals(tag)) {
            return new ActivityConsultRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTRESERVE: {
          if ("layout/activity_consult_reserve_0".equals(tag)) {
            return new ActivityConsultReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLITAVLIST: {
          if ("layout/activity_litav_list_0".equals(tag)) {
            return new ActivityLitavListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_litav_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONFIDE: {
          if ("layout/activity_my_confide_0".equals(tag)) {
            return new ActivityMyConfideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_confide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONFIDELIST: {
          if ("layout/activity_my_confide_list_0".equals(tag)) {
            return new ActivityMyConfideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_confide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYOK: {
          if ("layout/activity_pay_ok_0".equals(tag)) {
            return new ActivityPayOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVEDETAIL: {
          if ("layout/activity_reserve_detail_0".equals(tag)) {
            return new ActivityReserveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERSEARCH: {
          if ("layout/activity_teacher_search_0".equals(tag)) {
            return new ActivityTeacherSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREEHOME: {
          if ("layout/activity_tree_home_0".equals(tag)) {
            return new ActivityTreeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tree_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULT: {
          if ("layout/fragment_consult_0".equals(tag)) {
            return new FragmentConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLITAV: {
          if ("layout/fragment_item_lit_av_0".equals(tag)) {
            return new FragmentItemLitAvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_lit_av is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLITAVLIST: {
          if ("layout/fragment_lit_av_list_0".equals(tag)) {
            return new FragmentLitAvListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lit_av_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATDETAILLISTDATA: {
          if ("layout/item_chat_detail_list_data_0".equals(tag)) {
            return new ItemChatDetailListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_detail_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATEMOJINODE: {
          if ("layout/item_chat_emoji_node_0".equals(tag)) {
            return new ItemChatEmojiNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_emoji_node is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATEMOJI: {
          if ("layout/popup_chat_emoji_0".equals(tag)) {
            return new PopupChatEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPLANFORM: {
          if ("layout/popup_plan_form_0".equals(tag)) {
            return new PopupPlanFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_plan_form is invalid. Received: " + tag);
        }
        // Last registered layout. A new layout needs its own case added after this one with a
        // matching constant.
        case  LAYOUT_POPUPUPLOADING: {
          if ("layout/popup_uploading_0".equals(tag)) {
            return new PopupUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_uploading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. A null result
    // therefore means "not one of this module's layouts" rather than an error.
    return null;
  }

  /**
   * Array form for layouts whose inflation yields several root views. It reads only the first
   * view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws, exactly as in the
    // single-view form.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module has a multi-root branch. Every path here therefore ends in null,
    // including a known layout whose first view carries a valid tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag string back to the Android layout
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/popup_uploading_0" gives R.layout.popup_uploading. The boxed Integer is
    // null-checked before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "vm" and 1 gives "isSVIP". Any id outside 0 to 3 gives null, because
    // SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so layouts and BR ids defined there can
   * be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. The base adapters mapper comes first, then
    // the feature_base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each mapper is created on every call; none is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrifen.feature_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirror of the BR constants. Each key and string must equal a BR field's value and name, or
   * convertBrIdToString will return a wrong name or null.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four BR ids, 0 to 3, put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isSVIP");
      sKeys.put(2, "nianKaCheck");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, so both tables must spell
   * each layout's tag identically. Otherwise getLayoutId could return an id whose view
   * getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 24 matches the layout count, one entry per LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Tag to id
      // here, then id to case number there, leads back to the same binding class.
      sKeys.put("layout/activity_card_activation_0", R.layout.activity_card_activation);
      sKeys.put("layout/activity_change_teacher_0", R.layout.activity_change_teacher);
      sKeys.put("layout/activity_chat_audio_0", R.layout.activity_chat_audio);
      sKeys.put("layout/activity_chat_detail_0", R.layout.activity_chat_detail);
      sKeys.put("layout/activity_chat_video_0", R.layout.activity_chat_video);
      sKeys.put("layout/activity_confide_hall_0", R.layout.activity_confide_hall);
      sKeys.put("layout/activity_consult_card_0", R.layout.activity_consult_card);
      sKeys.put("layout/activity_consult_real_0", R.layout.activity_consult_real);
      sKeys.put("layout/activity_consult_reserve_0", R.layout.activity_consult_reserve);
      sKeys.put("layout/activity_litav_list_0", R.layout.activity_litav_list);
      sKeys.put("layout/activity_my_confide_0", R.layout.activity_my_confide);
      sKeys.put("layout/activity_my_confide_list_0", R.layout.activity_my_confide_list);
      sKeys.put("layout/activity_pay_ok_0", R.layout.activity_pay_ok);
      sKeys.put("layout/activity_reserve_detail_0", R.layout.activity_reserve_detail);
      sKeys.put("layout/activity_teacher_search_0", R.layout.activity_teacher_search);
      sKeys.put("layout/activity_tree_home_0", R.layout.activity_tree_home);
      sKeys.put("layout/fragment_consult_0", R.layout.fragment_consult);
      sKeys.put("layout/fragment_item_lit_av_0", R.layout.fragment_item_lit_av);
      sKeys.put("layout/fragment_lit_av_list_0", R.layout.fragment_lit_av_list);
      sKeys.put("layout/item_chat_detail_list_data_0", R.layout.item_chat_detail_list_data);
      sKeys.put("layout/item_chat_emoji_node_0", R.layout.item_chat_emoji_node);
      sKeys.put("layout/popup_chat_emoji_0", R.layout.popup_chat_emoji);
      sKeys.put("layout/popup_plan_form_0", R.layout.popup_plan_form);
      sKeys.put("layout/popup_uploading_0", R.layout.popup_uploading);
    }
  }
}

/*
 * Turns a layout resource id and an inflated view into the matching generated binding object for
 * this module, and answers the reverse lookups asked of a data binding mapper. getDataBinder first
 * translates the R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then requires
 * the view's tag to be the string "layout/<name>_0" before it constructs the binding class for
 * that layout. getLayoutId goes the other way, from that tag string to the R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into property names.
 * collectDependencies names two further mappers, one from the androidx base adapters library and
 * one from com.garrifen.feature_base.
 */
package com.garrifen.feature_vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_vip.databinding.AcoursesHeadBindingImpl;
import com.garrifen.feature_vip.databinding.AcoursesItemBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityAnswerSheetBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityConfirmAddressBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityConfirmOrderBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityCourseSearchBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityCoursesAlldataBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityCoursesExamBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityMyCoursesBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityOrderDetailBindingImpl;
import com.garrifen.feature_vip.databinding.ActivityVipUpdateBindingImpl;
import com.garrifen.feature_vip.databinding.ConcatItemVipHeadBindingImpl;
import com.garrifen.feature_vip.databinding.ConcatVipCourseBindingImpl;
import com.garrifen.feature_vip.databinding.CourseAssessDetailBindingImpl;
import com.garrifen.feature_vip.databinding.FragmentCoursesListBindingImpl;
import com.garrifen.feature_vip.databinding.FragmentTabCourseBindingImpl;
import com.garrifen.feature_vip.databinding.FragmentTabCourseOrderBindingImpl;
import com.garrifen.feature_vip.databinding.FragmentTabCourseScoreBindingImpl;
import com.garrifen.feature_vip.databinding.FragmentVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through static tables filled once in static
 * initializers, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 without gaps and must stay above zero, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an id it does not hold, and getDataBinder treats 0 as
   * unknown.
   */
  private static final int LAYOUT_ACOURSESHEAD = 1;

  private static final int LAYOUT_ACOURSESITEM = 2;

  private static final int LAYOUT_ACTIVITYANSWERSHEET = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMADDRESS = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 6;

  private static final int LAYOUT_ACTIVITYCOURSESALLDATA = 7;

  private static final int LAYOUT_ACTIVITYCOURSESEXAM = 8;

  private static final int LAYOUT_ACTIVITYMYCOURSES = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYVIPUPDATE = 11;

  private static final int LAYOUT_CONCATITEMVIPHEAD = 12;

  private static final int LAYOUT_CONCATVIPCOURSE = 13;

  private static final int LAYOUT_COURSEASSESSDETAIL = 14;

  private static final int LAYOUT_FRAGMENTCOURSESLIST = 15;

  private static final int LAYOUT_FRAGMENTTABCOURSE = 16;

  private static final int LAYOUT_FRAGMENTTABCOURSEORDER = 17;

  private static final int LAYOUT_FRAGMENTTABCOURSESCORE = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  /**
   * Keyed by R.layout id and valued by the local numbers above; the initial capacity of 19 equals
   * the number of entries put below. A new layout needs an entry here, a constant above, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout maps to one local number; putting the same R.layout id twice would silently
    // replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acourses_head, LAYOUT_ACOURSESHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acourses_item, LAYOUT_ACOURSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_address, LAYOUT_ACTIVITYCONFIRMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses_alldata, LAYOUT_ACTIVITYCOURSESALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses_exam, LAYOUT_ACTIVITYCOURSESEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_courses, LAYOUT_ACTIVITYMYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_update, LAYOUT_ACTIVITYVIPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_item_vip_head, LAYOUT_CONCATITEMVIPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_vip_course, LAYOUT_CONCATVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_assess_detail, LAYOUT_COURSEASSESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courses_list, LAYOUT_FRAGMENTCOURSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_course, LAYOUT_FRAGMENTTABCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_course_order, LAYOUT_FRAGMENTTABCOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_course_score, LAYOUT_FRAGMENTTABCOURSESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
  }

  /**
   * Single-root resolution: returns a new binding when the layout id is known and the tag matches,
   * null when the id is unknown, and throws when a known layout's view has no tag or the wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id from any other module gives 0
    // here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged view is a hard error rather than a null result, since
        // without the tag the code cannot confirm which layout the view came from.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string; because equals is called on the literal,
      // a tag of another type fails the comparison instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACOURSESHEAD: {
          // For example, a view inflated from acourses_head must carry the tag
          // "layout/acourses_head_0", the same string InnerLayoutIdLookup uses as the key for this
          // layout.
          if ("layout/acourses_head_0".equals(tag)) {
            return new AcoursesHeadBindingImpl(component, view);
          }
          // A known id with a non-matching tag ends here, and the message includes the received
          // tag to show what the view actually carried.
          throw new IllegalArgumentException("The tag for acourses_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOURSESITEM: {
          if ("layout/acourses_item_0".equals(tag)) {
            return new AcoursesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acourses_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMADDRESS: {
          if ("layout/activity_confirm_address_0".equals(tag)) {
            return new ActivityConfirmAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEARCH: {
          if ("layout/activity_course_search_0".equals(tag)) {
            return new ActivityCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESALLDATA: {
          if ("layout/activity_courses_alldata_0".equals(tag)) {
            return new ActivityCoursesAlldataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses_alldata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEXAM: {
          if ("layout/activity_courses_exam_0".equals(tag)) {
            return new ActivityCoursesExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSES: {
          if ("layout/activity_my_courses_0".equals(tag)) {
            return new ActivityMyCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPUPDATE: {
          if ("layout/activity_vip_update_0".equals(tag)) {
            return new ActivityVipUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_update is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATITEMVIPHEAD: {
          if ("layout/concat_item_vip_head_0".equals(tag)) {
            return new ConcatItemVipHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_item_vip_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATVIPCOURSE: {
          if ("layout/concat_vip_course_0".equals(tag)) {
            return new ConcatVipCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_vip_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEASSESSDETAIL: {
          if ("layout/course_assess_detail_0".equals(tag)) {
            return new CourseAssessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_assess_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESLIST: {
          if ("layout/fragment_courses_list_0".equals(tag)) {
            return new FragmentCoursesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCOURSE: {
          if ("layout/fragment_tab_course_0".equals(tag)) {
            return new FragmentTabCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCOURSEORDER: {
          if ("layout/fragment_tab_course_order_0".equals(tag)) {
            return new FragmentTabCourseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_course_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCOURSESCORE: {
          if ("layout/fragment_tab_course_score_0".equals(tag)) {
            return new FragmentTabCourseScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_course_score is invalid. Received: " + tag);
        }
        // The last case; a local number added without a case here would fall out of the switch and
        // return null even though its id is in the lookup table.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for the id, since each local number
    // from 1 to 19 has a case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and a known id whose first view lacks
   * a tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected; no layout here has a branch that builds a binding from several
    // views, so a known id with a tagged first view still ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null tag or one absent from InnerLayoutIdLookup
   * gives 0, while "layout/fragment_vip_0" gives R.layout.fragment_vip.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup; id 3 gives "vm", while an id outside 0 to 3 gives null
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for its two entries, so each caller gets fresh mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrifen.feature_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, running its static block, only on first access to sKeys, so
   * this table is built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These ids and names must match the constants in BR one for one; id 0 pairs with "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "isSVIP");
      sKeys.put(2, "nianKaCheck");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Also a holder class, initialized on first access to sKeys; its keys must stay identical to the
   * tag literals checked in getDataBinder, or a tag accepted there would map to 0 in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key follows "layout/<name>_0" and each value is that layout's R.layout id, so
      // getLayoutId undoes the tag check for all 19 layouts.
      sKeys.put("layout/acourses_head_0", com.garrifen.feature_vip.R.layout.acourses_head);
      sKeys.put("layout/acourses_item_0", com.garrifen.feature_vip.R.layout.acourses_item);
      sKeys.put("layout/activity_answer_sheet_0", com.garrifen.feature_vip.R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_confirm_address_0", com.garrifen.feature_vip.R.layout.activity_confirm_address);
      sKeys.put("layout/activity_confirm_order_0", com.garrifen.feature_vip.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_course_search_0", com.garrifen.feature_vip.R.layout.activity_course_search);
      sKeys.put("layout/activity_courses_alldata_0", com.garrifen.feature_vip.R.layout.activity_courses_alldata);
      sKeys.put("layout/activity_courses_exam_0", com.garrifen.feature_vip.R.layout.activity_courses_exam);
      sKeys.put("layout/activity_my_courses_0", com.garrifen.feature_vip.R.layout.activity_my_courses);
      sKeys.put("layout/activity_order_detail_0", com.garrifen.feature_vip.R.layout.activity_order_detail);
      sKeys.put("layout/activity_vip_update_0", com.garrifen.feature_vip.R.layout.activity_vip_update);
      sKeys.put("layout/concat_item_vip_head_0", com.garrifen.feature_vip.R.layout.concat_item_vip_head);
      sKeys.put("layout/concat_vip_course_0", com.garrifen.feature_vip.R.layout.concat_vip_course);
      sKeys.put("layout/course_assess_detail_0", com.garrifen.feature_vip.R.layout.course_assess_detail);
      sKeys.put("layout/fragment_courses_list_0", com.garrifen.feature_vip.R.layout.fragment_courses_list);
      sKeys.put("layout/fragment_tab_course_0", com.garrifen.feature_vip.R.layout.fragment_tab_course);
      sKeys.put("layout/fragment_tab_course_order_0", com.garrifen.feature_vip.R.layout.fragment_tab_course_order);
      sKeys.put("layout/fragment_tab_course_score_0", com.garrifen.feature_vip.R.layout.fragment_tab_course_score);
      // The initial capacity of 19 again matches the number of entries put here.
      sKeys.put("layout/fragment_vip_0", com.garrifen.feature_vip.R.layout.fragment_vip);
    }
  }
}

/*
 * Turns layout resource ids and root-view tags into binding classes for seven layouts. A static
 * table maps each layout resource to a small internal code. getDataBinder looks up that code,
 * checks the root's tag against the expected string and builds the matching BindingImpl class.
 * getLayoutId goes the other way, from tag to resource, convertBrIdToString turns bindable ids
 * into names, and collectDependencies lists the mappers of other modules.
 */
package com.garrifen.feature_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_me.databinding.ActivityAssessReportListBindingImpl;
import com.garrifen.feature_me.databinding.ActivityMemberAddBindingImpl;
import com.garrifen.feature_me.databinding.ActivityMemberBindingImpl;
import com.garrifen.feature_me.databinding.ActivityMemberModifyBindingImpl;
import com.garrifen.feature_me.databinding.FragmentMeBackupBindingImpl;
import com.garrifen.feature_me.databinding.FragmentMeBindingImpl;
import com.garrifen.feature_me.databinding.FragmentMyReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYASSESSREPORTLIST = 1;

  private static final int LAYOUT_ACTIVITYMEMBER = 2;

  private static final int LAYOUT_ACTIVITYMEMBERADD = 3;

  private static final int LAYOUT_ACTIVITYMEMBERMODIFY = 4;

  private static final int LAYOUT_FRAGMENTME = 5;

  private static final int LAYOUT_FRAGMENTMEBACKUP = 6;

  private static final int LAYOUT_FRAGMENTMYREPORT = 7;

  /**
   * The capacity of 7 matches the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assess_report_list, LAYOUT_ACTIVITYASSESSREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_add, LAYOUT_ACTIVITYMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_modify, LAYOUT_ACTIVITYMEMBERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_backup, LAYOUT_FRAGMENTMEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report, LAYOUT_FRAGMENTMYREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_me yields code 5, which selects the case expecting the tag
    // layout/fragment_me_0. A layout not in the table yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSESSREPORTLIST: {
          // equals is called on the literal, so a tag that is not a matching String simply fails
          // the test and reaches the exception below.
          if ("layout/activity_assess_report_list_0".equals(tag)) {
            return new ActivityAssessReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assess_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERADD: {
          if ("layout/activity_member_add_0".equals(tag)) {
            return new ActivityMemberAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMODIFY: {
          if ("layout/activity_member_modify_0".equals(tag)) {
            return new ActivityMemberModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEBACKUP: {
          if ("layout/fragment_me_backup_0".equals(tag)) {
            return new FragmentMeBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREPORT: {
          if ("layout/fragment_my_report_0".equals(tag)) {
            return new FragmentMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_report is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout is not one of the seven in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined. For a known layout an untagged first view throws;
    // otherwise the method returns null, since no case here builds a binding from several roots.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, layout/fragment_me_0 gives
    // R.layout.fragment_me, while any string not in the table gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so an unknown id gives a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with two entries: the base-adapters mapper and the
    // feature_base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrifen.feature_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so Java fills the name table the first time convertBrIdToString
   * touches it rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These keys mirror the constants in BR; if one changes without the other, names and ids
      // disagree.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSVIP");
      sKeys.put(2, "nianKaCheck");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The same lazy holder pattern for the tag-to-layout table that getLayoutId reads. Its keys are
   * the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_assess_report_list_0", R.layout.activity_assess_report_list);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_member_add_0", R.layout.activity_member_add);
      sKeys.put("layout/activity_member_modify_0", R.layout.activity_member_modify);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_me_backup_0", R.layout.fragment_me_backup);
      sKeys.put("layout/fragment_my_report_0", R.layout.fragment_my_report);
    }
  }
}

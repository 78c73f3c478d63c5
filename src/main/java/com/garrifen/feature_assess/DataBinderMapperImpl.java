/*
 * Resolves this module's data-binding layouts to their binding classes and answers the reverse
 * lookups the binding framework asks for. getDataBinder turns a global R.layout id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding implementation.
 * getLayoutId goes from tag to layout id, and convertBrIdToString goes from BR id to name.
 * collectDependencies lists the mappers of two other modules so that the framework can consult
 * them as well.
 */
package com.garrifen.feature_assess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_assess.databinding.ActivityAssessAlldataBindingImpl;
import com.garrifen.feature_assess.databinding.ConcatChartHeadBindingImpl;
import com.garrifen.feature_assess.databinding.FragmentAssessHomeBindingImpl;
import com.garrifen.feature_assess.databinding.FragmentAssessListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYASSESSALLDATA = 1;

  private static final int LAYOUT_CONCATCHARTHEAD = 2;

  private static final int LAYOUT_FRAGMENTASSESSHOME = 3;

  private static final int LAYOUT_FRAGMENTASSESSLIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assess_alldata, LAYOUT_ACTIVITYASSESSALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_chart_head, LAYOUT_CONCATCHARTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assess_home, LAYOUT_FRAGMENTASSESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assess_list, LAYOUT_FRAGMENTASSESSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_assess_list yields 4, while any layout id from another module
    // yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry the tag written into its layout; without it, no layout can be
      // checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSESSALLDATA: {
          // Only the exact tag string is accepted; any other tag for this layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/activity_assess_alldata_0".equals(tag)) {
            return new ActivityAssessAlldataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assess_alldata is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATCHARTHEAD: {
          if("layout/concat_chart_head_0".equals(tag)) {
            return new ConcatChartHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_chart_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSESSHOME: {
          if("layout/fragment_assess_home_0".equals(tag)) {
            return new FragmentAssessHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assess_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSESSLIST: {
          if("layout/fragment_assess_list_0".equals(tag)) {
            return new FragmentAssessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assess_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after that check the method returns null for
      // every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, and the null check on tmpVal keeps the unboxing
    // from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in the table give null, because SparseArray.get returns null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrifen.feature_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys mirror the BR constants, so a BR id maps back to the name it was created from.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isSVIP");
      sKeys.put(2, "nianKaCheck");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so one round trip is
     * "layout/concat_chart_head_0" to R.layout.concat_chart_head to local id 2 to
     * ConcatChartHeadBindingImpl.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_assess_alldata_0", com.garrifen.feature_assess.R.layout.activity_assess_alldata);
      sKeys.put("layout/concat_chart_head_0", com.garrifen.feature_assess.R.layout.concat_chart_head);
      sKeys.put("layout/fragment_assess_home_0", com.garrifen.feature_assess.R.layout.fragment_assess_home);
      sKeys.put("layout/fragment_assess_list_0", com.garrifen.feature_assess.R.layout.fragment_assess_list);
    }
  }
}

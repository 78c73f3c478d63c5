package com.garrifen.feature_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBindingImpl;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBindingImpl;
import com.garrifen.feature_base.databinding.LayoutBaseTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves binding classes for the shared title-bar layouts that the feature layouts include.
 * Layouts it does not know yield null so that the mappers from collectDependencies can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTBASETITLE = 1;

  private static final int LAYOUT_LAYOUTBASETITLEBGWHITE = 2;

  private static final int LAYOUT_LAYOUTBASETITLEWHITE = 3;

  /**
   * Real layout ids map to local numbers 1 to 3. SparseIntArray.get returns 0 for a missing key,
   * so 0 means "not this module", which is why numbering starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_title, LAYOUT_LAYOUTBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_title_bg_white, LAYOUT_LAYOUTBASETITLEBGWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_title_white, LAYOUT_LAYOUTBASETITLEWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout the view was inflated from. A view lacking one cannot be
      // bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBASETITLE: {
          if ("layout/layout_base_title_0".equals(tag)) {
            return new LayoutBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASETITLEBGWHITE: {
          if ("layout/layout_base_title_bg_white_0".equals(tag)) {
            return new LayoutBaseTitleBgWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_title_bg_white is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASETITLEWHITE: {
          if ("layout/layout_base_title_white_0".equals(tag)) {
            return new LayoutBaseTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_title_white is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so no case builds a binding from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only on the first variable-name lookup. The ids are those
   * of this module's BR, which shares its numbering with every feature module.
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

  /**
   * Keys must match the tag strings checked in getDataBinder, so both places change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_base_title_0", R.layout.layout_base_title);
      sKeys.put("layout/layout_base_title_bg_white_0", R.layout.layout_base_title_bg_white);
      sKeys.put("layout/layout_base_title_white_0", R.layout.layout_base_title_white);
    }
  }
}

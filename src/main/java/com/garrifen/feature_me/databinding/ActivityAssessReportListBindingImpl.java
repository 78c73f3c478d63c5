/*
 * Builds the concrete binding for the assess-report list layout from two static tables. Each slot
 * index maps either to the included title layout or to a view that has an id. mapBindings fills an
 * array from those tables, and the constructor hands the slots to the abstract parent. The only
 * observed field is the included title binding, so dirty tracking, pending checks, lifecycle
 * forwarding and the binding pass all delegate to it. A single long of dirty bits, read and
 * written under the object's lock, records whether a rebind is needed.
 */
package com.garrifen.feature_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_me.BR;
import com.garrifen.feature_me.R;

public class ActivityAssessReportListBindingImpl extends ActivityAssessReportListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 the included title, and 2 and 3 the views with ids
    // below; the count must match the 4 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_base_title"},
        new int[] {1},
        new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.view_pager2, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAssessReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAssessReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed field, the included title at local id 0, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1
      , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit just above the single field flag 0x1 and marks a full rebind.
      mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared here, so nothing is stored and every id reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding include, int fieldId) {
    // Only a whole-object change of the included binding marks bit 0x1; any finer field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested pass, so a change raised during it sets fresh bits
      // instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
    flag mapping end*/
}

/*
 * Binds the white-background title bar, which declares no variables and observes no fields, so the
 * binding only resolves its four id'd views and keeps a one-bit dirty flag. The public constructor
 * maps the view tree into slots and the private one hands the views to the base class. Its closing
 * invalidateAll schedules a pass in which executeBindings only clears the flag.
 */
package com.garrifen.feature_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_base.R;

public class LayoutBaseTitleBgWhiteBindingImpl extends LayoutBaseTitleBgWhiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: 0 is the root RelativeLayout (tag layout/layout_base_title_bg_white_0).
    // Then 1 action_back, 2 tv_title, 3 rl_right_action, 4 tv_right_str.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rl_right_action, 3);
    sViewsWithIds.put(R.id.tv_right_str, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutBaseTitleBgWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills a 5-element array: the tagged root goes in slot 0
    // and each id'd view goes in the slot that sViewsWithIds gives it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBaseTitleBgWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical parameter order; each cast takes the slot given in sViewsWithIds.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is no longer needed once the mapper has matched it, so it is cleared.
    // setRootTag then records this binding on the root so the binding can be looked up from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1.
      // hasPendingBindings reports true until executeBindings resets the flag to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

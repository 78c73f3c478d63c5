/*
 * Fills the fields of ActivityMemberModifyBinding for a form layout: a root LinearLayout, sixteen
 * id-bearing views and one included title layout. It also stores a MemberAddViewModel under the vm
 * variable without reading it. mapBindings fills an 18-entry array guided by sIncludes and
 * sViewsWithIds, and the private constructor hands those entries to the superclass. The included
 * title binding is the only observed local field, so invalidation, pending checks, lifecycle owner
 * and binding execution are all forwarded to it. A whole-object change reported by it sets a dirty
 * bit.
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

public class ActivityMemberModifyBindingImpl extends ActivityMemberModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 18 is the total slot count: index 0 is the root, 1 is the include, and 2 to 17 are the views
    // with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Inside the view at slot 0, the include tagged layout_base_title goes to slot 1, and its
    // binding is built for feature_base's layout_base_title.
    sIncludes.setIncludes(0, 
        new String[] {"layout_base_title"},
        new int[] {1},
        new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
    // Maps each view id to its array slot; the constructor below must read these same slots, so
    // R.id.bt_submit at 17 becomes the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_avtar, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.radiagroup, 5);
    sViewsWithIds.put(R.id.radio_button_male, 6);
    sViewsWithIds.put(R.id.radio_button_female, 7);
    sViewsWithIds.put(R.id.tv_date_picker, 8);
    sViewsWithIds.put(R.id.ll_guanxi, 9);
    sViewsWithIds.put(R.id.tv_link, 10);
    sViewsWithIds.put(R.id.view_guanxi, 11);
    sViewsWithIds.put(R.id.ll_phone, 12);
    sViewsWithIds.put(R.id.et_phone, 13);
    sViewsWithIds.put(R.id.view_phone, 14);
    sViewsWithIds.put(R.id.ll_idno, 15);
    sViewsWithIds.put(R.id.et_idno, 16);
    sViewsWithIds.put(R.id.bt_submit, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityMemberModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, and field 0 is the include, matching case 0 in
    // onFieldChange. The arguments follow the superclass constructor's parameter order rather than
    // slot order, so reordering either side mis-assigns views of the same type.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[13]
      , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.RadioGroup) bindings[5]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the included binding a child, so its changes arrive in onFieldChange with local field
    // id 0.
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pending rebind; the include is invalidated too so its views
      // refresh in the same pass.
      mDirtyFlags = 0x4L;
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
    // A pending change in the included title also counts as pending for this binding.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted, and any other id returns false.
    if (BR.vm == variableId) {
      setVm((com.garrifen.me.presentation.screen.membermodify.MemberAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.garrifen.me.presentation.screen.membermodify.MemberAddViewModel Vm) {
    // Stores the model without setting a dirty bit or requesting a rebind, since executeBindings
    // reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle owner as this one.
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
    // Only a whole-object change (BR._all) marks the include dirty, and other field ids return
    // false.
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
      // Flags are cleared before the child pass so that a bit set by the include during that pass
      // is not wiped.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending updates as part of this binding's pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
    flag mapping end*/
}

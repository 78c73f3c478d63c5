/*
 * Builds the concrete binding for the member-add layout from a twelve-slot array that mapBindings
 * fills using the static include and id tables. The included title binding is the only observed
 * field, so invalidation, pending checks, lifecycle forwarding and the binding pass all forward to
 * it. The view model reaches this object through setVariable or setVm and is only stored;
 * executeBindings does not read it. Dirty bits live in one long guarded by the object's lock.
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

public class ActivityMemberAddBindingImpl extends ActivityMemberAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 the included title, and 2 to 11 the views with ids, in the
    // order put below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_base_title"},
        new int[] {1},
        new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.radiagroup, 3);
    sViewsWithIds.put(R.id.radio_button_male, 4);
    sViewsWithIds.put(R.id.radio_button_female, 5);
    sViewsWithIds.put(R.id.tv_date_picker, 6);
    sViewsWithIds.put(R.id.tv_link, 7);
    sViewsWithIds.put(R.id.et_phone, 8);
    sViewsWithIds.put(R.id.ll_idno, 9);
    sViewsWithIds.put(R.id.et_idno, 10);
    sViewsWithIds.put(R.id.bt_submit, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMemberAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot the id table assigned, so changing the table without updating these
    // indices breaks the casts. For example, radio_button_female sits at 5 and radio_button_male
    // at 4, matching the parent's female-then-male parameter order.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.RadioGroup) bindings[3]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind marker here, two places above the one field bit 0x1.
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
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is recognised; any other id returns false, so callers can tell the variable is
    // not part of this layout. A value of another type makes the cast throw ClassCastException.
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
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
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
    // Only a whole-object change of the included binding (BR._all) marks bit 0x1; finer field ids
    // are ignored and return false.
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

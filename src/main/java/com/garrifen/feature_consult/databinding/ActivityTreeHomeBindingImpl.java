/*
 * Binds a layout whose root is a LinearLayout holding an included title layout and three image
 * views, on top of ActivityTreeHomeBinding. The public constructor maps the inflated tree into a
 * five-slot array using the static include and ID tables. The private constructor then passes
 * slots 1 to 4 to the superclass and keeps slot 0 as the root. Rebind state is one long of dirty
 * bits guarded by synchronized blocks: invalidateAll and all-field changes from the include set
 * bits, hasPendingBindings reads them together with the include's own state, and executeBindings
 * clears them and rebinds only the included layout.
 */
package com.garrifen.feature_consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_base.R;
import com.garrifen.feature_consult.BR;

public class ActivityTreeHomeBindingImpl extends ActivityTreeHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots cover the indexes used below: 0 is the root, 1 is the included title, and 2
        // to 4 are the image views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under root slot 0 and fills binding slot 1, with its layout resource
        // taken from the base feature's R class rather than this module's.
        sIncludes.setIncludes(0, new String[] {"layout_base_title"}, new int[] {1}, new int[] {R.layout.layout_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to an array slot, and the constructor reads those slots in the superclass's
        // argument order. That order is 3, 2, 4, so iv_consult_home comes before iv_my_consult.
        sViewsWithIds.put(com.garrifen.feature_consult.R.id.iv_my_consult, 2);
        sViewsWithIds.put(com.garrifen.feature_consult.R.id.iv_consult_home, 3);
        sViewsWithIds.put(com.garrifen.feature_consult.R.id.iv_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTreeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTreeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.included);
        setRootTag(root);
        // Sets the dirty bits and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) has no variable behind it and only forces a pass; bit 0 is reserved
                // for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are rebound along with this one.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here even when this binding's own flags
        // are zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any variable id and value returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and requests a rebind; a single-field
        // change returns false and is ignored.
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
            // Flags are cleared under the lock before the rebind runs, so a change arriving during
            // the pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}

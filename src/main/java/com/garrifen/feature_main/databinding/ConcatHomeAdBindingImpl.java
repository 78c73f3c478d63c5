/*
 * Concrete binding for concat_home_ad. Its constructor maps the view tree into a two-slot array,
 * keeps the root and llShudong, tags the root and schedules a first rebind. A single long,
 * mDirtyFlags, tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it under the same lock.
 */
package com.garrifen.feature_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

public class ConcatHomeAdBindingImpl extends ConcatHomeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers ll_shudong in slot 1 of the bindings array; slot 0 is always the layout root.
        sViewsWithIds.put(R.id.ll_shudong, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConcatHomeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array for the root plus the one registered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConcatHomeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is cast to LinearLayout and kept privately, since the layout gives it no public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout's marker tag hands the view back for ordinary use once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Links the root to this binding so later lookups on the root find this instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock used when they are written in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so callers can tell it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; this body updates no views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

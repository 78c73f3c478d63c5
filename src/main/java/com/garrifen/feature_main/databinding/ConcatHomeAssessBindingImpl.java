/*
 * Concrete binding for concat_home_assess, where the root RecyclerView is the only mapped view.
 * The constructor fills a one-slot bindings array, tags the root and schedules a first rebind.
 * mDirtyFlags records pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.garrifen.feature_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.BR;

public class ConcatHomeAssessBindingImpl extends ConcatHomeAssessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered because the only view used is the root, which always lands in slot
        // 0.
        sViewsWithIds = null;
    }

    public ConcatHomeAssessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 holds the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConcatHomeAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root field and the RecyclerView are the same view here, so clearing its marker tag
        // finishes mapping the root.
        this.recyclerViewAssess.setTag(null);
        // Links the root to this instance so later binding lookups on that view return it.
        setRootTag(root);
        // Schedules the first executeBindings pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report pending work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false so the caller knows it was
        // ignored.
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
            // Resets the pending state under the lock; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

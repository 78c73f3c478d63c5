/*
 * Concrete binding for the change teacher layout. The constructor maps the view tree once into
 * five slots: the root LinearLayout, the included title binding, and three views found by id. It
 * passes them on to the superclass fields. There are no variables. The included binding is the
 * only observed dependency, so invalidation, pending checks, lifecycle owner and execution are
 * also forwarded to it. A long of dirty flags, guarded by synchronizing on this, records whether a
 * rebind is owed.
 */
package com.garrifen.feature_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.BR;
import com.garrifen.feature_consult.R;

public class ActivityChangeTeacherBindingImpl extends ActivityChangeTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the include, and 2 to 4 for the id views. The include
        // sits on the root, index 0, and binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {1},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Each entry gives a view id's slot. The slots must agree with the private constructor's
        // casts, for example et_text at 2 and tv_memo at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.tv_memo, 3);
        sViewsWithIds.put(R.id.bt_login, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeTeacherBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills the 5-element array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, for the included binding watched as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the initial bind at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2L) is set here. The include flag 0x1L is not needed, because
                // included is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if its own flags are non-zero, or if the included layout
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Other ids return false, meaning no
        // change was taken.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        switch (fieldId) {
            // A BR._all notice sets flag 0x1L and returns true. Any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears its own flags first. No expressions are bound here, so the only work is
            // running the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId by returning true, but stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}

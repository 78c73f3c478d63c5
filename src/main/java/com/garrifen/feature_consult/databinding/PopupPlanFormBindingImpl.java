/*
 * Concrete binding for popup_plan_form. A static table maps nineteen view ids to slot numbers. The
 * public constructor lets ViewDataBinding's mapBindings fill a twenty-slot array, which the
 * private constructor spreads into the superclass fields. A dirty-flag word records whether a
 * rebind is pending. No variables or observable fields are bound, so executeBindings only clears
 * that word.
 */
package com.garrifen.feature_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;

public class PopupPlanFormBindingImpl extends PopupPlanFormBinding  {

    /**
     * Always null here, because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is left for the root layout, so the
        // slots run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.nsv_main, 3);
        sViewsWithIds.put(R.id.el_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.el_scale, 6);
        sViewsWithIds.put(R.id.et_scale, 7);
        sViewsWithIds.put(R.id.el_expire, 8);
        sViewsWithIds.put(R.id.et_expire, 9);
        sViewsWithIds.put(R.id.el_price, 10);
        sViewsWithIds.put(R.id.et_price, 11);
        sViewsWithIds.put(R.id.el_disp, 12);
        sViewsWithIds.put(R.id.et_disp, 13);
        sViewsWithIds.put(R.id.el_pstep, 14);
        sViewsWithIds.put(R.id.et_pstep, 15);
        sViewsWithIds.put(R.id.el_disr, 16);
        sViewsWithIds.put(R.id.et_disr, 17);
        sViewsWithIds.put(R.id.el_memo, 18);
        sViewsWithIds.put(R.id.et_memo, 19);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PopupPlanFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one root slot plus the nineteen table entries. Raising the table without
        // raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupPlanFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. For example, et_disp
        // maps to slot 13 in the table and is passed as the eleventh view argument, etDisp.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Slot 0 holds the root LinearLayout, which is not in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view's tag, so a later bind on the same tree can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so invalidation always sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones start value, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a rebind only resets the pending state
            // to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

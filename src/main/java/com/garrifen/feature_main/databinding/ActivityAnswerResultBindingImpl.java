/*
 * Concrete binding for activity_answer_result that maps the root, three tagged views and the
 * included title bar into an array and keeps one dirty-flag word. Bit 1 marks a change in the
 * included binding and bit 2 a full rebind; invalidateAll, onChangeIncluded and executeBindings
 * change them inside synchronized blocks. With no variables of its own, a rebind only runs the
 * included binding's pending work.
 */
package com.garrifen.feature_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.R;
import com.garrifen.feature_base.databinding.LayoutBaseTitleWhiteBinding;
import com.garrifen.feature_main.BR;

public class ActivityAnswerResultBindingImpl extends ActivityAnswerResultBinding {
    /**
     * There are five slots: 0 is the root, 1 the included title bar, and 2 to 4 the views listed
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_base_title_white"}, new int[]{1}, new int[]{R.layout.layout_base_title_white});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garrifen.feature_main.R.id.ll_daojishi, 2);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.tv_result, 3);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.bt_next, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; the included binding is invalidated too so its views
            // also refresh.
            this.mDirtyFlags = 2L;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.included.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncluded((LayoutBaseTitleWhiteBinding) object, fieldId);
    }

    private boolean onChangeIncluded(LayoutBaseTitleWhiteBinding included, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before running, so a change arriving during the run sets them
            // again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.included);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No setter exists here, so any variable id is reported as handled and the value is
        // dropped.
        return true;
    }

    public ActivityAnswerResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array follows the slot numbers: bt_next was mapped to 4 and becomes btNext, and slot
        // 1 holds the title bar's binding. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (LayoutBaseTitleWhiteBinding) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the inflation tag and tagging the root with this binding lets a later bind on
        // the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

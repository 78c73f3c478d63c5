/*
 * Concrete binding for activity_assess_answer: it maps the root, six tagged views and the included
 * title bar into an eight-slot array, hands them to the base constructor and tracks pending work
 * in one dirty-flag word. Bit 1 records a change in the included binding and bit 4 a full rebind.
 * The included binding takes part in invalidation, lifecycle ownership and pending checks. The
 * view model can be set through setVm or setVariable, but executeBindings never reads it, so a
 * rebind only clears the flags and runs the included binding.
 */
package com.garrifen.feature_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.R;
import com.garrifen.feature_base.databinding.LayoutBaseTitleWhiteBinding;
import com.garrifen.feature_main.BR;
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerViewModel;

public class ActivityAssessAnswerBindingImpl extends ActivityAssessAnswerBinding {
    /**
     * Slot 0 is the root, 1 the included title bar, and 2 to 7 the ids put in sViewsWithIds, in
     * that order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_base_title_white"}, new int[]{1}, new int[]{R.layout.layout_base_title_white});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garrifen.feature_main.R.id.current_page, 2);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.xie, 3);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.all_count, 4);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.viewpager2, 5);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.bt_up, 6);
        sViewsWithIds.put(com.garrifen.feature_main.R.id.bt_next, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any earlier bits, then the included binding is invalidated and a
            // rebind requested.
            this.mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((AssessAnswerViewModel) variable);
        return true;
    }

    @Override // com.garrifen.feature_main.databinding.ActivityAssessAnswerBinding
    public void setVm(AssessAnswerViewModel Vm) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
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
        // Bit 1 is set only when the whole included binding is reported changed.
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
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.included);
    }

    public ActivityAssessAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAssessAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: slot 4 (all_count) comes
        // first, slot 7 (bt_next) comes before slot 6 (bt_up), and slot 1 is the included binding.
        super(bindingComponent, root, 1, (TextView) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (TextView) bindings[2], (LayoutBaseTitleWhiteBinding) bindings[1], (ViewPager2) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

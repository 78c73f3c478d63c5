/*
 * Finds the views of fragment_consult in an 18-slot array, wraps the three include views in their
 * own bindings, and stores the result in the parent's fields. The view model can be set through
 * setVm or setVariable, but neither marks a flag. executeBindings writes nothing to the views, so
 * a rebind amounts to clearing the dirty flags. No observable field is tracked, so onFieldChange
 * never asks for a rebind.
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

/**
 * The three includes are plain layouts: their view bindings are bound from the include views found by id.
 * Flag 0 (0x1) is vm, flag 1 (0x2) a full invalidation; vm drives no expression.
 */
public class FragmentConsultBindingImpl extends FragmentConsultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are listed, so mapBindings records the include roots as plain views in slots
        // 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included, 1);
        sViewsWithIds.put(R.id.included_two_floor, 2);
        sViewsWithIds.put(R.id.included_two_teacher, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.mainRecycleView, 5);
        sViewsWithIds.put(R.id.ll_list_area, 6);
        sViewsWithIds.put(R.id.list_area_txt, 7);
        sViewsWithIds.put(R.id.list_area_icon, 8);
        sViewsWithIds.put(R.id.ll_list_genius, 9);
        sViewsWithIds.put(R.id.list_genius_text, 10);
        sViewsWithIds.put(R.id.list_genius_icon, 11);
        sViewsWithIds.put(R.id.ll_list_level, 12);
        sViewsWithIds.put(R.id.list_level_txt, 13);
        sViewsWithIds.put(R.id.list_level_icon, 14);
        sViewsWithIds.put(R.id.ll_list_sex, 15);
        sViewsWithIds.put(R.id.list_sex_txt, 16);
        sViewsWithIds.put(R.id.list_sex_icon, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ConcatConsultHeadAdapterBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? ConcatConsultTwoFloorBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? ConcatTeacherAdapterBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // There are no child bindings to invalidate, because the includes were wrapped with bind
        // and never registered as children.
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
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.garrifen.consult.presentation.screen.home.ConsultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrifen.consult.presentation.screen.home.ConsultViewModel Vm) {
        // Only stores the reference; no dirty bit or rebind follows, and getVm returns this value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

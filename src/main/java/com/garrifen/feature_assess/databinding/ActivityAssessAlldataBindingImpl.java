/*
 * Binds activity_assess_alldata, whose only bound content is an included title layout. The public
 * constructor maps the views into a four-slot array, hands the slots to the abstract base class
 * and registers the included binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass their call on to that child, so refreshing this
 * binding also refreshes the title. mDirtyFlags, guarded by synchronized(this), records the
 * pending work.
 */
package com.garrifen.feature_assess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_assess.BR;
import com.garrifen.feature_assess.R;

public class ActivityAssessAlldataBindingImpl extends ActivityAssessAlldataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 includes layout_base_title, and the binding for that include is
        // stored in slot 1; the count of 4 covers slots 0 to 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {1},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Views that have ids but no expressions take slots 2 and 3, which must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityAssessAlldataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAssessAlldataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed field, id 0, which is the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.included);
        // The layout tag on llRoot has already served the lookup in DataBinderMapperImpl; it is
        // cleared before setRootTag attaches this binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1 alone; bit 0 is set only by
                // onChangeIncluded.
                mDirtyFlags = 0x2L;
        }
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
        // Work that is pending only in the included title still counts as pending here.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single field of the
        // included binding returns false and leaves the flags as they are.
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
            // No expression reads the flags, so after clearing them the only work is running the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}

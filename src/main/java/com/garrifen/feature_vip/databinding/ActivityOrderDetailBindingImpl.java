/*
 * Binds the order-detail layout to its views and keeps it in step with one included title layout.
 * A static table maps one included layout and seven view ids to slots in a nine-element array, and
 * the constructor casts those slots into the superclass fields. No variables are bound here, so
 * the only binding work is forwarding to the included binding. invalidateAll marks bit 0x2, a
 * change reported by the included binding marks bit 0x1, and executeBindings clears both before
 * running the included binding.
 */
package com.garrifen.feature_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrifen.feature_vip.BR;
import com.garrifen.feature_vip.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are 0 for the root LinearLayout, 1 for the included title, and 2 to 8 for
        // the id'd views below; the private constructor's casts read these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, contains layout_base_title_bg_white, and its binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title_bg_white});
        // Each put pairs a view id with its array index, so changing an index here means changing
        // the matching cast in the private constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_kaoshi, 4);
        sViewsWithIds.put(R.id.tv_chengji, 5);
        sViewsWithIds.put(R.id.tv_yixue, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.view_pager2, 8);
    }

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the included binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        setContainedBinding(this.included);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own bindings also rerun on the next
        // pass.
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
        // Pending work in the included title counts as pending here even when this binding's own
        // flags are 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and every id is answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding Included, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared under the lock before the pass runs, so a change that arrives
            // during the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
    flag mapping end*/
}

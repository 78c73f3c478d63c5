/*
 * Implements the assess select binding by mapping the 23 inflated views into the fields declared
 * by its parent. No view here takes its value from the view model, so the dirty flags track only
 * the included title binding (0x1) and a full rebind (0x4). Each executeBindings pass clears the
 * flags and runs the included title binding. Invalidation, pending checks and the lifecycle owner
 * are all passed on to that included binding.
 */
package com.garrifen.feature_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

public class ActivityAssessSelectBindingImpl extends ActivityAssessSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots, indices 0 to 22; slot 1 is filled by the layout_base_title binding
        // included under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {1},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Views found by id take slots 2 to 22, and bindings[0] is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_vip_maker, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_youhui, 5);
        sViewsWithIds.put(R.id.tv_yuanjia, 6);
        sViewsWithIds.put(R.id.card_people, 7);
        sViewsWithIds.put(R.id.ryv_assess_people, 8);
        sViewsWithIds.put(R.id.card_pay, 9);
        sViewsWithIds.put(R.id.ll_wx_select, 10);
        sViewsWithIds.put(R.id.checkbox_wx, 11);
        sViewsWithIds.put(R.id.ll_zfb_select, 12);
        sViewsWithIds.put(R.id.checkbox_zfb, 13);
        sViewsWithIds.put(R.id.ll_dhm_select, 14);
        sViewsWithIds.put(R.id.tv_duihuanma_des, 15);
        sViewsWithIds.put(R.id.ll_input, 16);
        sViewsWithIds.put(R.id.et_text, 17);
        sViewsWithIds.put(R.id.checkbox_dhm, 18);
        sViewsWithIds.put(R.id.ll_vip_des, 19);
        sViewsWithIds.put(R.id.tv_update_des, 20);
        sViewsWithIds.put(R.id.tv_update, 21);
        sViewsWithIds.put(R.id.bt_action, 22);
    }
    // dirty flags: 0x1 included, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAssessSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 23-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAssessSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the included binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Registers the included binding so its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping; every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, replacing the all-ones initial flag value with just
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full rebind refreshes the title layout as
        // well.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is still set or the included binding reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id matching BR.vm is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.garrifen.main.presentation.screen.assessselect.AssessSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.presentation.screen.assessselect.AssessSelectViewModel Vm) {
        // Only stores the reference that getVm returns; it sets no dirty bit and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData used by the included title layout is observed with the
        // same lifecycle.
        this.included.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (_all) marks the included binding dirty; any other field id
        // is ignored and returns false.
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
        // Whatever bits are set (0x1 or 0x4), nothing in this layout reads them, so the flags are
        // simply reset under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title binding on every pass; that is all this binding writes.
        executeBindingsOn(included);
    }
}

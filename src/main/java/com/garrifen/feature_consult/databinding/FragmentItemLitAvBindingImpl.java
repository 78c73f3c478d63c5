/*
 * Shows one topic as a card: an avatar loaded with GlideUtil.loadImageT from vm.cta.origin.avatar,
 * and four text views showing des, subject, stateDes and begin. setVm, or setVariable with BR.vm,
 * stores the topic, marks it dirty and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock, then writes all five views whenever either bit was set. The views are
 * found once in the constructor, and the constructor's invalidateAll guarantees a first pass even
 * before any topic is set.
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
 * Flag 0 (0x1) is vm, flag 1 (0x2) a full invalidation. The topic is a plain object, so only a new vm rebinds.
 */
public class FragmentItemLitAvBindingImpl extends FragmentItemLitAvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card and slots 1 to 5 are the tagged bound views. iv_maker is the
        // only view found by id, in slot 6.
        sViewsWithIds.put(R.id.iv_maker, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentItemLitAvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6), one more than the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemLitAvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in the topic is watched. Slot 6 goes to the base
        // class as the ImageView field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass then runs with mVm null, so the texts and the avatar start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 alone is enough, since the only
                // mask tested in executeBindings is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object is not a Topic.
            setVm((com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding's vm property, separately from the rebind request
        // below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVm that arrives mid-pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic vm = mVm;
        java.lang.String vmDes = null;
        java.lang.String vmSubject = null;
        java.lang.String vmStateDes = null;
        java.lang.String vmBegin = null;
        java.lang.String vmCtaOriginAvatar = null;
        com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic.Cta vmCta = null;
        com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic.Cta.Origin vmCtaOrigin = null;

        // 0x3 matches either bit. For example, after setVm the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the topic is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.des, vm.subject, vm.stateDes, vm.begin, vm.cta
                    vmDes = vm.getDes();
                    vmSubject = vm.getSubject();
                    vmStateDes = vm.getStateDes();
                    vmBegin = vm.getBegin();
                    vmCta = vm.getCta();
                }
                // Each link of the chain is checked for null. A null vm, cta or origin leaves the
                // avatar null, and that null is passed to loadImageT.
                if (vmCta != null) {
                    vmCtaOrigin = vmCta.getOrigin();
                }
                if (vmCtaOrigin != null) {
                    vmCtaOriginAvatar = vmCtaOrigin.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.garrifen.base.common.utils.GlideUtil.loadImageT(this.mboundView1, vmCtaOriginAvatar);
            // When vm is null, all four texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmStateDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBegin);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

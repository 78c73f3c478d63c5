/*
 * Shows one teacher's details on the reserve screen, which has a title bar included at the top.
 * Text and an image are taken from the view model's LiveData familyTeacherDetail, following the
 * chain value, cta and origin. setVm and changes to the LiveData set dirty bits, requestRebind
 * schedules executeBindings, and that method reads the chain and writes the views under one flag
 * mask. The included title binding is invalidated, checked, given the lifecycle owner and executed
 * together with this binding.
 */
package com.garrifen.feature_consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrifen.feature_consult.BR;
import com.garrifen.feature_consult.R;

public class ActivityConsultReserveBindingImpl extends ActivityConsultReserveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 33 slots, one per bound or id'd view. The title layout sits under the root and
        // its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, holds the include. The include's root fills slot 1 of the mapped array
        // as a LayoutBaseTitleBinding, which is resolved by its tag layout/layout_base_title_0.
        sIncludes.setIncludes(0,
                new String[]{"layout_base_title"},
                new int[]{1},
                new int[]{com.garrifen.feature_base.R.layout.layout_base_title});
        // Views found only by id take slots 9 to 32. Slots 2 to 8 are the tagged views whose text
        // or image is bound, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry only an id and no bound expression. Their slot numbers must match the
        // indices that the private constructor reads.
        sViewsWithIds.put(R.id.tv_money_mark, 9);
        sViewsWithIds.put(R.id.tv_assess_count, 10);
        sViewsWithIds.put(R.id.tv_pople, 11);
        sViewsWithIds.put(R.id.card_pay, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
        sViewsWithIds.put(R.id.ll_net_pay, 14);
        sViewsWithIds.put(R.id.ll_wx_select, 15);
        sViewsWithIds.put(R.id.checkbox_wx, 16);
        sViewsWithIds.put(R.id.ll_zfb_select, 17);
        sViewsWithIds.put(R.id.checkbox_zfb, 18);
        sViewsWithIds.put(R.id.ll_card_pay, 19);
        sViewsWithIds.put(R.id.ll_empty, 20);
        sViewsWithIds.put(R.id.ll_action_pay, 21);
        sViewsWithIds.put(R.id.ll_empty_no, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.ll_action_add, 24);
        sViewsWithIds.put(R.id.tv_heji, 25);
        sViewsWithIds.put(R.id.tv_money_mark_bottom, 26);
        sViewsWithIds.put(R.id.bt_pay, 27);
        sViewsWithIds.put(R.id.et_objiect, 28);
        sViewsWithIds.put(R.id.radiagroup, 29);
        sViewsWithIds.put(R.id.radio_button_female, 30);
        sViewsWithIds.put(R.id.radio_button_male, 31);
        sViewsWithIds.put(R.id.tv_date_picker, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityConsultReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2: local field 0 is the included title binding and field 1 is the LiveData
        // vm.familyTeacherDetail, matching the cases in onFieldChange. The parameters follow the
        // base class's order, so each index comes from the slot plan above and does not run in
        // sequence.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[27]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.EditText) bindings[28]
                , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
                , (android.widget.RadioGroup) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // Registers the title binding as contained in this one. Its rebind requests then go to
        // this binding, and it is run from executeBindingsOn at the end of each pass.
        setContainedBinding(this.included);
        // The root and the bound views were found through their binding tags. Clearing the tags
        // here leaves those views' tags free.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyHeji.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvWorkNian.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 stands for everything and lies inside the 0xe mask of executeBindings, so the
            // next pass rereads the view model. The title binding keeps its own flags, so it is
            // invalidated separately.
            mDirtyFlags = 0x8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as well, because that work only runs inside
        // this binding's executeBindings.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted and any other id returns false. A value that is not a
        // ConsultReserveViewModel fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.garrifen.consult.presentation.screen.reserve.ConsultReserveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.consult.presentation.screen.reserve.ConsultReserveViewModel Vm) {
        // Null is allowed: the next pass then finds no LiveData and sets every bound text to null.
        // Flag 0x4 marks that the view model itself changed, and notifyPropertyChanged tells
        // listeners on this binding about BR.vm.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, because LiveData fields in data binding are
        // only observed while a lifecycle owner is set.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered: 0 is the included title binding and 1 is
        // the LiveData passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
            case 1:
                return onChangeVmFamilyTeacherDetail((androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. That bit is outside the 0xe mask, so on
        // its own it does not reapply this layout's texts; the title is rerun by
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFamilyTeacherDetail(androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail> VmFamilyTeacherDetail, int fieldId) {
        // A new LiveData value arrives as BR._all and sets 0x2, which is inside the mask, so the
        // whole chain is read again.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFamilyTeacherDetailOriginLevel = null;
        java.lang.String vmFamilyTeacherDetailOriginName = null;
        java.lang.String vmFamilyTeacherDetailOriginYearLongDes = null;
        com.garrifen.consult.presentation.screen.reserve.ConsultReserveViewModel vm = mVm;
        java.lang.String vmFamilyTeacherDetailOriginFee = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail vmFamilyTeacherDetailValue = null;
        androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail> vmFamilyTeacherDetail = null;
        java.lang.String vmFamilyTeacherDetailOriginAvatar = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail.Cta vmFamilyTeacherDetailCta = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail.Cta.Origin vmFamilyTeacherDetailCtaOrigin = null;
        java.lang.String vmFamilyTeacherDetailCtaCountDes = null;

        // 0xe = 0x2 | 0x4 | 0x8, meaning a new LiveData value, a new view model or invalidateAll.
        // For example, setVm alone leaves 0x4, and 0x4 & 0xe = 0x4, so the chain is reread. A
        // title change alone leaves 0x1, and 0x1 & 0xe = 0, so it is not.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.familyTeacherDetail
                    vmFamilyTeacherDetail = vm.getFamilyTeacherDetail();
                }
                // Keeps observed field 1 pointed at the LiveData of the current view model, so
                // replacing the view model moves observation to the new view model's LiveData.
                updateLiveDataRegistration(1, vmFamilyTeacherDetail);


                if (vmFamilyTeacherDetail != null) {
                    // read vm.familyTeacherDetail.getValue()
                    vmFamilyTeacherDetailValue = vmFamilyTeacherDetail.getValue();
                }


                // Each step reads only when the step before it is non-null, so a missing value,
                // cta or origin leaves the later strings null.
                if (vmFamilyTeacherDetailValue != null) {
                    // read vm.familyTeacherDetail.getValue().cta
                    vmFamilyTeacherDetailCta = vmFamilyTeacherDetailValue.getCta();
                }


                if (vmFamilyTeacherDetailCta != null) {
                    // read vm.familyTeacherDetail.getValue().cta.origin
                    vmFamilyTeacherDetailCtaOrigin = vmFamilyTeacherDetailCta.getOrigin();
                    // read vm.familyTeacherDetail.getValue().cta.countDes
                    vmFamilyTeacherDetailCtaCountDes = vmFamilyTeacherDetailCta.getCountDes();
                }


                if (vmFamilyTeacherDetailCtaOrigin != null) {
                    // read vm.familyTeacherDetail.getValue().cta.origin.level
                    vmFamilyTeacherDetailOriginLevel = vmFamilyTeacherDetailCtaOrigin.getLevel();
                    // read vm.familyTeacherDetail.getValue().cta.origin.name
                    vmFamilyTeacherDetailOriginName = vmFamilyTeacherDetailCtaOrigin.getName();
                    // read vm.familyTeacherDetail.getValue().cta.origin.yearLongDes
                    vmFamilyTeacherDetailOriginYearLongDes = vmFamilyTeacherDetailCtaOrigin.getYearLongDes();
                    // read vm.familyTeacherDetail.getValue().cta.origin.fee
                    vmFamilyTeacherDetailOriginFee = vmFamilyTeacherDetailCtaOrigin.getFee();
                    // read vm.familyTeacherDetail.getValue().cta.origin.avatar
                    vmFamilyTeacherDetailOriginAvatar = vmFamilyTeacherDetailCtaOrigin.getAvatar();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same mask gates these writes, so the views change only on passes that read the
            // values above. The fee is written to both tvMoney and tvMoneyHeji.
            com.garrifen.base.common.utils.GlideUtil.loadImageT(this.ivImage, vmFamilyTeacherDetailOriginAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmFamilyTeacherDetailOriginLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmFamilyTeacherDetailOriginFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyHeji, vmFamilyTeacherDetailOriginFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmFamilyTeacherDetailOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, vmFamilyTeacherDetailCtaCountDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNian, vmFamilyTeacherDetailOriginYearLongDes);
        }
        // Runs the title binding's own pending work after this layout's, whatever the flags were.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the reserve-detail layout to a ReserveDetailVieModel, showing an image and six texts read
 * from the view model's familyTeacherDetail LiveData. The constructor maps the inflated view tree
 * into a 28-slot array, passes the views with ids to the superclass and keeps four bound views
 * itself. setVm, a new LiveData value or a change in the included title binding sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and walks
 * vm, the LiveData value, cta, origin and district, checking each for null. The included title
 * binding is invalidated, checked for pending work, rebound and given the lifecycle owner along
 * with this one.
 */
package com.garrifen.feature_consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;
import com.garrifen.feature_consult.BR;

public class ActivityReserveDetailBindingImpl extends ActivityReserveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 28 slots in the bindings array; the root (slot 0) includes layout_base_title,
        // whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {8},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; slots 9 to 27 are views reached only through
        // public fields and carry no binding expression.
        sViewsWithIds.put(R.id.tv_money_mark, 9);
        sViewsWithIds.put(R.id.tv_nian_des, 10);
        sViewsWithIds.put(R.id.tv_yue, 11);
        sViewsWithIds.put(R.id.tv_yue_des, 12);
        sViewsWithIds.put(R.id.tv_people_num, 13);
        sViewsWithIds.put(R.id.tv_people_num_des, 14);
        sViewsWithIds.put(R.id.tv_people_qianyue, 15);
        sViewsWithIds.put(R.id.tv_people_qianyue_des, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_time_des, 18);
        sViewsWithIds.put(R.id.labels, 19);
        sViewsWithIds.put(R.id.webView, 20);
        sViewsWithIds.put(R.id.cardview, 21);
        sViewsWithIds.put(R.id.image_recyclerview, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.webViewData, 24);
        sViewsWithIds.put(R.id.ll_sixin, 25);
        sViewsWithIds.put(R.id.ll_qianyue, 26);
        sViewsWithIds.put(R.id.ll_yuyue, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityReserveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an array of 28 entries that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReserveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the included binding and id 1 is
        // the familyTeacherDetail LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[8]
            , (com.donkingliang.labels.LabelsView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[20]
            , (android.webkit.WebView) bindings[24]
            );
        // Links the included title binding to this one as a child binding.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their layout tags; setting the tag to null
        // removes that marker once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvNian.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because 0x8 & 0xe and 0x8 & 0x8 are
                // both nonzero, so executeBindings runs the data block and the month block.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, or the title would keep its old values after a
        // full refresh.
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
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.vm, which tells the caller that this
        // layout does not declare that variable; a null vm is accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailVieModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailVieModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside the 0xe mask, so the next pass re-reads the whole vm chain, but it
            // does not recompute the month text, which depends on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that changed; slot 1 is registered by
        // updateLiveDataRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmFamilyTeacherDetail((androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. That bit is outside both masks tested in
        // executeBindings, so the pass it triggers only reaches executeBindingsOn(included).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFamilyTeacherDetail(androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail> VmFamilyTeacherDetail, int fieldId) {
        // The LiveData reports BR._all on each new value; setting 0x2 makes the next pass re-read
        // cta and origin from the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringUtilTMONTH = null;
        com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailVieModel vm = mVm;
        java.lang.String vmFamilyTeacherDetailCtaOriginName = null;
        java.lang.String vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseCity = null;
        java.lang.String vmFamilyTeacherDetailCtaOriginFee = null;
        java.lang.String vmFamilyTeacherDetailCtaOriginYearLong = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail vmFamilyTeacherDetailValue = null;
        java.lang.String vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseLevel = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail.Cta vmFamilyTeacherDetailCta = null;
        androidx.lifecycle.MutableLiveData<com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail> vmFamilyTeacherDetail = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail.Cta.Origin vmFamilyTeacherDetailCtaOrigin = null;
        com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail.Cta.Origin.District vmFamilyTeacherDetailCtaOriginDistrict = null;
        java.lang.String vmFamilyTeacherDetailCtaOriginImage = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new LiveData value, a new vm or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.familyTeacherDetail
                    vmFamilyTeacherDetail = vm.getFamilyTeacherDetail();
                }
                // Runs even when the LiveData is null, so slot 1 always observes the current vm's
                // LiveData and not the one from an earlier vm.
                updateLiveDataRegistration(1, vmFamilyTeacherDetail);


                if (vmFamilyTeacherDetail != null) {
                    // read vm.familyTeacherDetail.getValue()
                    vmFamilyTeacherDetailValue = vmFamilyTeacherDetail.getValue();
                }


                // Each link is read only if the one before is non-null; if getCta() returns null,
                // all six values stay null and the views below receive null.
                if (vmFamilyTeacherDetailValue != null) {
                    // read vm.familyTeacherDetail.getValue().cta
                    vmFamilyTeacherDetailCta = vmFamilyTeacherDetailValue.getCta();
                }


                if (vmFamilyTeacherDetailCta != null) {
                    // read vm.familyTeacherDetail.getValue().cta.origin
                    vmFamilyTeacherDetailCtaOrigin = vmFamilyTeacherDetailCta.getOrigin();
                }


                if (vmFamilyTeacherDetailCtaOrigin != null) {
                    // read vm.familyTeacherDetail.getValue().cta.origin.level
                    vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseLevel = vmFamilyTeacherDetailCtaOrigin.getLevel();
                    // read vm.familyTeacherDetail.getValue().cta.origin.name
                    vmFamilyTeacherDetailCtaOriginName = vmFamilyTeacherDetailCtaOrigin.getName();
                    // read vm.familyTeacherDetail.getValue().cta.origin.image
                    vmFamilyTeacherDetailCtaOriginImage = vmFamilyTeacherDetailCtaOrigin.getImage();
                    // read vm.familyTeacherDetail.getValue().cta.origin.district
                    vmFamilyTeacherDetailCtaOriginDistrict = vmFamilyTeacherDetailCtaOrigin.getDistrict();
                    // read vm.familyTeacherDetail.getValue().cta.origin.fee
                    vmFamilyTeacherDetailCtaOriginFee = vmFamilyTeacherDetailCtaOrigin.getFee();
                    // read vm.familyTeacherDetail.getValue().cta.origin.yearLong
                    vmFamilyTeacherDetailCtaOriginYearLong = vmFamilyTeacherDetailCtaOrigin.getYearLong();
                }


                // The city comes from the district, not from origin itself; a null district leaves
                // mboundView5 with null text even when the other fields are set.
                if (vmFamilyTeacherDetailCtaOriginDistrict != null) {
                    // read vm.familyTeacherDetail.getValue().cta.origin.district.city
                    vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseCity = vmFamilyTeacherDetailCtaOriginDistrict.getCity();
                }
        }
        // The month text is read only on a full invalidation, not when vm or its data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // read DateFormatUtils.INSTANCE.getTMonth()
            StringUtilTMONTH = com.garrifen.base.common.utils.DateFormatUtils.INSTANCE.getTMonth();
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All six values are applied together whenever any bit in 0xe is set, whether or not
            // that value changed.
            com.garrifen.base.common.utils.GlideUtil.loadImageT2(this.mboundView1, vmFamilyTeacherDetailCtaOriginImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmFamilyTeacherDetailCtaOriginCityManagerTeacherResponseLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmFamilyTeacherDetailCtaOriginFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmFamilyTeacherDetailCtaOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNian, vmFamilyTeacherDetailCtaOriginYearLong);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, StringUtilTMONTH);
        }
        // The included binding is executed on every pass, whatever the flags.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): vm.familyTeacherDetail
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

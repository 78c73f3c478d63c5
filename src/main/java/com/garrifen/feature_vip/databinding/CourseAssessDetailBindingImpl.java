/*
 * Binds a course detail layout to a CourseDetailViewModel. It maps the inflated views into 26
 * slots, watches the view model's response LiveData and the included title binding, and on each
 * rebind copies the resource's name, count, cut price, memo text and money visibility into the
 * views. setVm, the LiveData observer or the included binding each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the object lock, and it
 * recomputes the bound values only when bit 1, 2 or 3 is set. The included title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.garrifen.feature_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrifen.feature_vip.BR;
import com.garrifen.feature_vip.R;

public class CourseAssessDetailBindingImpl extends CourseAssessDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout, layout_base_title, and its binding lands in
        // slot 6. The 26 is the total number of slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {6},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Views found by id go to fixed slots 7 to 25. Slots 0 to 5 are filled from the binding
        // tags of the views that carry expressions, and slot 6 is filled by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_view, 7);
        sViewsWithIds.put(R.id.tv_vip_maker, 8);
        sViewsWithIds.put(R.id.tv_mark1, 9);
        sViewsWithIds.put(R.id.mc_vip_update, 10);
        sViewsWithIds.put(R.id.tv_update_des, 11);
        sViewsWithIds.put(R.id.tv_update, 12);
        sViewsWithIds.put(R.id.ll_jianjie, 13);
        sViewsWithIds.put(R.id.tv_jianjie, 14);
        sViewsWithIds.put(R.id.view_jianjie, 15);
        sViewsWithIds.put(R.id.tv_jianjie_title, 16);
        sViewsWithIds.put(R.id.tv_xiangqing_title, 17);
        sViewsWithIds.put(R.id.tv_contetn, 18);
        sViewsWithIds.put(R.id.webView, 19);
        sViewsWithIds.put(R.id.view_mulu, 20);
        sViewsWithIds.put(R.id.tv_mulu_title, 21);
        sViewsWithIds.put(R.id.tv_mulu_contetn, 22);
        sViewsWithIds.put(R.id.mainRecycleView, 23);
        sViewsWithIds.put(R.id.bt_shiting, 24);
        sViewsWithIds.put(R.id.bt_start_action, 25);
    }
    /**
     * The root LinearLayout (slot 0) and the view in slot 2 are kept privately because they have
     * no id. Slot 2's visibility follows showMoney().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    /**
     * Walks the inflated hierarchy once to fill the 26-slot array, then hands the array to the
     * private constructor.
     */
    public CourseAssessDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CourseAssessDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for
        // vm.response, matching the cases in onFieldChange. Each cast must match the view type in
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.webkit.WebView) bindings[19]
            );
        // Registers the included binding as a child, so its changes reach onChangeIncluded.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvJianjieContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShopNum.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Bit 3 alone is enough to run the whole
        // expression block in executeBindings, because the 0xe mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The title binding is invalidated as well, so a full rebind refreshes both layouts.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any dirty bit is set here or if the included binding still has work to do.
        synchronized(this) {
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
        // Only BR.vm is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garrifen.vip.presentation.screen.course_detial.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.vip.presentation.screen.course_detial.CourseDetailViewModel Vm) {
        // The field is written before the lock is taken. Bit 2 then marks vm as changed, so the
        // next pass rereads vm.response and re-registers its observer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout observe its own LiveData. Without an
        // owner, LiveData is not observed, and later changes to response would not trigger
        // rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or assigned to the
        // contained binding. Returning true means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmResponse((androidx.lifecycle.MutableLiveData<com.garrifen.vip.data.api.response.ResponseResourceDetailInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponse(androidx.lifecycle.MutableLiveData<com.garrifen.vip.data.api.response.ResponseResourceDetailInfo> VmResponse, int fieldId) {
        // A LiveData emission arrives as BR._all and sets bit 1, so the next pass reads the new
        // value.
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
        // Reading and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResponseResourceGetCutPrice = null;
        int vmResponseResourceGetCount = 0;
        boolean vmResponseResourceShowMoney = false;
        int vmResponseResourceShowMoneyViewVISIBLEViewGONE = 0;
        com.garrifen.vip.data.api.response.ResponseResourceDetailInfo vmResponseValue = null;
        java.lang.String stringValueVmResponseResourceGetCount = null;
        java.lang.String vmResponseResourceGetMemoStr = null;
        com.garrifen.vip.data.api.response.ResponseResourceDetailInfo.Resource vmResponseResource = null;
        androidx.lifecycle.MutableLiveData<com.garrifen.vip.data.api.response.ResponseResourceDetailInfo> vmResponse = null;
        com.garrifen.vip.presentation.screen.course_detial.CourseDetailViewModel vm = mVm;
        java.lang.String vmResponseResourceName = null;

        // 0xe covers vm.response, vm and the full-invalidate bit. A change of the included binding
        // alone (bit 0) skips recomputation and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.response
                    vmResponse = vm.getResponse();
                }
                // Points the slot-1 observer at whatever LiveData vm currently returns, so
                // swapping vm moves the observation to the new view model's response.
                updateLiveDataRegistration(1, vmResponse);


                if (vmResponse != null) {
                    // read vm.response.getValue()
                    vmResponseValue = vmResponse.getValue();
                }


                if (vmResponseValue != null) {
                    // read vm.response.getValue().getResource()
                    vmResponseResource = vmResponseValue.getResource();
                }


                // Each link of the chain is null-checked. A null vm, response, value or resource
                // therefore leaves the defaults: null texts, count 0 and showMoney false.
                if (vmResponseResource != null) {
                    // read vm.response.getValue().getResource().getName()
                    vmResponseResourceName = vmResponseResource.getName();
                    // read vm.response.getValue().getResource().getCount()
                    vmResponseResourceGetCount = vmResponseResource.getCount();
                    // read vm.response.getValue().getResource().getCutPrice()
                    vmResponseResourceGetCutPrice = vmResponseResource.getCutPrice();
                    // read vm.response.getValue().getResource().getMemoStr()
                    vmResponseResourceGetMemoStr = vmResponseResource.getMemoStr();
                    // read vm.response.getValue().getResource().showMoney()
                    vmResponseResourceShowMoney = vmResponseResource.showMoney();
                }
            // Records which branch of the visibility choice was taken: bit 5 for VISIBLE, bit 4
            // for GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(vmResponseResourceShowMoney) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read com.garrifen.base.common.utils.StringUtils.INSTANCE.getStringValue(vm.response.getValue().getResource().getCount())
                stringValueVmResponseResourceGetCount = com.garrifen.base.common.utils.StringUtils.INSTANCE.getStringValue(vmResponseResourceGetCount);
                // read vmResponseResourceShowMoney ? View.VISIBLE : View.GONE
                vmResponseResourceShowMoneyViewVISIBLEViewGONE = ((vmResponseResourceShowMoney) ? (View.VISIBLE) : (View.GONE));
        }
        // All five views are written together, each with its recomputed value or its default.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(vmResponseResourceShowMoneyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianjieContent, vmResponseResourceGetMemoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmResponseResourceGetCutPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNum, stringValueVmResponseResourceGetCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmResponseResourceName);
        }
        // Runs on every pass, so pending changes in the title binding are applied even when this
        // layout's own values were skipped.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): vm.response
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.response.getValue().getResource().showMoney() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.response.getValue().getResource().showMoney() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

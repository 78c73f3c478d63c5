/*
 * Implements the assess detail binding by mapping the inflated views into an array by index and
 * tracking pending work as bits in mDirtyFlags. setVm, an emission of the view model's response
 * LiveData and a change in the included title binding each set their own bit and request a rebind.
 * executeBindings later reads the response value down to its scale and writes title, memo text,
 * price, price colour and the visibility of an id-less text view from it. The included title
 * binding is invalidated, given the lifecycle owner and executed together with this one.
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

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

public class ActivityAssessDetailBindingImpl extends ActivityAssessDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indices 0 to 17; slot 5 is filled by the layout_base_title binding
        // included under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {5},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Views found by id take slots 6 to 17; bindings[0] is the root and slots 1 to 4 hold the
        // views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_view, 6);
        sViewsWithIds.put(R.id.tv_vip_maker, 7);
        sViewsWithIds.put(R.id.tv_mark4, 8);
        sViewsWithIds.put(R.id.tv_mark3, 9);
        sViewsWithIds.put(R.id.tv_mark2, 10);
        sViewsWithIds.put(R.id.tv_mark1, 11);
        sViewsWithIds.put(R.id.mc_vip_update, 12);
        sViewsWithIds.put(R.id.tv_update_des, 13);
        sViewsWithIds.put(R.id.tv_update, 14);
        sViewsWithIds.put(R.id.ll_zhuyi, 15);
        sViewsWithIds.put(R.id.tv_contetn2, 16);
        sViewsWithIds.put(R.id.bt_start_action, 17);
    }
    // dirty flags: 0x1 included, 0x2 vm.response, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Has no public field; executeBindings sets its visibility from the scale's showMoney result.
     */
    @NonNull
    private final MaterialTextView mboundView2;

    public ActivityAssessDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAssessDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for the
        // response LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Registers the included binding so its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping on the views this class writes to, so each one's tag no
        // longer holds a value from the layout.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContetn.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, replacing the all-ones initial flag value with just
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.garrifen.main.presentation.screen.assessdetail.AssessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.presentation.screen.assessdetail.AssessDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next executeBindings re-reads the whole
            // response chain.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
        // Local field ids follow the order given at registration: 0 is the included binding, 1 the
        // response LiveData; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmResponse((androidx.lifecycle.MutableLiveData<com.garrifen.base.commonmodel.response.ResponseHotAssessDetail>) object, fieldId);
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
    private boolean onChangeVmResponse(androidx.lifecycle.MutableLiveData<com.garrifen.base.commonmodel.response.ResponseHotAssessDetail> VmResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records that the response LiveData emitted, so executeBindings reads
                    // its new value.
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
            // Copies and clears the flags under the lock, so changes arriving while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrifen.main.presentation.screen.assessdetail.AssessDetailViewModel vm = mVm;
        java.lang.String vmResponseScaleCutPrice = null;
        androidx.lifecycle.MutableLiveData<com.garrifen.base.commonmodel.response.ResponseHotAssessDetail> vmResponse = null;
        com.garrifen.base.commonmodel.response.ResponseHotAssessDetail vmResponseValue = null;
        java.lang.String vmResponseScaleTitle = null;
        boolean vmResponseScaleShowMoney = false;
        com.garrifen.base.commonmodel.response.ResponseHotAssessDetail.Scale vmResponseScale = null;
        java.lang.String vmResponseScaleMemoStr = null;
        int tvPriceAndroidColorRedTvPriceAndroidColor3333= 0;
        int vmResponseShowVisibility = 0;

        // 0xe covers 0x2, 0x4 and 0x8. After setVm the flags are 0x4, and 0x4 & 0xe = 4, so the
        // chain is read; a change only in the title binding (0x1) gives 0 and skips straight to
        // executing the included binding.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.response
                    vmResponse = vm.getResponse();
                }
                // Registers the response as local field 1 even when it is null, so later emissions
                // reach onChangeVmResponse; passing null drops any earlier registration.
                updateLiveDataRegistration(1, vmResponse);


                if (vmResponse != null) {
                    // read vm.response.getValue()
                    vmResponseValue = vmResponse.getValue();
                }


                if (vmResponseValue != null) {
                    // read vm.response.getValue().getScale()
                    vmResponseScale = vmResponseValue.getScale();
                }


                // A null at any step (vm, response, value or scale) leaves the defaults: null
                // texts and showMoney false.
                if (vmResponseScale != null) {
                    // read vm.response.getValue().getScale().getCutPrice()
                    vmResponseScaleCutPrice = vmResponseScale.getCutPrice();
                    // read vm.response.getValue().getScale().getTitle()
                    vmResponseScaleTitle = vmResponseScale.getTitle();
                    // read vm.response.getValue().getScale().getMemoStr()
                    vmResponseScaleMemoStr = vmResponseScale.getMemoStr();
                    // read vm.response.getValue().getScale().showMoney()
                    vmResponseScaleShowMoney = vmResponseScale.showMoney();
                }
            // These bits are set only on the local copy and record which showMoney branch was
            // taken.
            if ((dirtyFlags & 0xeL) != 0) {
                if(vmResponseScaleShowMoney) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read vm.response.getValue().getScale().showMoney() ? View.VISIBLE : View.GONE
                vmResponseShowVisibility = ((vmResponseScaleShowMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.response.getValue().getScale().showMoney() ? @color/color_3333 : @color/color_red
                tvPriceAndroidColorRedTvPriceAndroidColor3333 = ((vmResponseScaleShowMoney) ? (getColorFromResource(tvPrice, com.garrifen.feature_base.R.color.color_3333)) : (getColorFromResource(tvPrice, com.garrifen.feature_base.R.color.color_red)));
        }
        // Worked case: with no scale loaded, showMoney is false, so the id-less text view is GONE,
        // tvPrice is coloured color_red and all three texts are set to null; with showMoney true
        // the view is VISIBLE and the colour is color_3333.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(vmResponseShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContetn, vmResponseScaleMemoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmResponseScaleCutPrice);
            // The colour value was resolved from tvPrice's context in the block above.
            this.tvPrice.setTextColor(tvPriceAndroidColorRedTvPriceAndroidColor3333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmResponseScaleTitle);
        }
        // Runs the included title binding on every pass, even when none of this layout's own bits
        // were set.
        executeBindingsOn(included);
    }
}

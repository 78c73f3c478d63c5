/*
 * Keeps four address TextViews in step with a ConfirmOrderViewModel's LiveData and drives an
 * included title-bar binding alongside. setVm and each LiveData change set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings snapshots the bits, then re-reads and re-registers only
 * the LiveData whose mask is hit and writes the matching text. It then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cover the included binding as well
 * as this one.
 */
package com.garrifen.feature_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrifen.feature_vip.BR;
import com.garrifen.feature_vip.R;

/**
 * Binds the confirm-order layout to a ConfirmOrderViewModel. Slots 1 to 4 are the saved address
 * texts inside ll_modify_address (vm.name, vm.phone, vm.city, vm.addressDetail), slot 5 holds the
 * included title bar and the rest are plain id lookups.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 25 slots as mapBindings. setIncludes records that the root (index 0)
        // holds one layout_base_title include, whose binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {5},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        // Slots 1 to 5 are absent here: the four bound TextViews are found by their binding tags,
        // and the include is found through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_youhui, 8);
        sViewsWithIds.put(R.id.tv_money_mark, 9);
        sViewsWithIds.put(R.id.tv_yuanjia, 10);
        sViewsWithIds.put(R.id.ll_add_address, 11);
        sViewsWithIds.put(R.id.ll_modify_address, 12);
        sViewsWithIds.put(R.id.ll_fix, 13);
        sViewsWithIds.put(R.id.ll_wx_select, 14);
        sViewsWithIds.put(R.id.checkbox_wx, 15);
        sViewsWithIds.put(R.id.ll_zfb_select, 16);
        sViewsWithIds.put(R.id.checkbox_zfb, 17);
        sViewsWithIds.put(R.id.ll_dhm_select, 18);
        sViewsWithIds.put(R.id.checkbox_dhm, 19);
        sViewsWithIds.put(R.id.ll_input, 20);
        sViewsWithIds.put(R.id.et_text, 21);
        sViewsWithIds.put(R.id.tv_duihuanma_des, 22);
        sViewsWithIds.put(R.id.tv_heij, 23);
        sViewsWithIds.put(R.id.bt_action, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, 0 to 24, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: index 0 is the included binding, and 1 to 4 are the name, phone, city
        // and addressDetail LiveData. These match the ids used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Makes the title-bar binding a child of this one. A rebind it requests is then scheduled
        // through this binding and run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four address TextViews lose their binding tags here, after mapBindings has used
        // those tags to fill slots 1 to 4.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, full invalidation. It belongs to every text mask (0x62, 0x64,
                // 0x68, 0x70), so all four texts are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, because its own flags are independent of this mask.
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
        // Pending work in the title bar counts as pending here, even when this binding's own mask
        // is zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every text mask. A new vm, including null, therefore makes the next pass
            // re-read all four LiveData and move the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed against the lifecycle owner, so the title bar is given the same
        // owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, or 0 for the contained
        // title bar. Each case casts object to the type registered under that index.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBinding Included, int fieldId) {
        // A change in the title bar sets bit 0x1, which no text mask contains. The pass it
        // triggers therefore only updates the title bar, through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Only BR._all sets the bit. Returning true tells the caller a rebind is needed; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change arriving during the pass sets
            // bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        java.lang.String vmCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressDetail = null;
        java.lang.String vmAddressDetailGetValue = null;

        // 0x62 means full invalidation, vm or vm.name. For example, a phone change leaves
        // dirtyFlags at 0x4: 0x4 & 0x62 is 0 and 0x4 & 0x64 is 0x4, so only the phone block and
        // mboundView2 run.
        if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Registers vmName as local field 1 and drops any LiveData previously observed
                // there. With a null vm it registers null and stops observing.
                updateLiveDataRegistration(1, vmName);
                if (vmName != null) {
                    // getValue can be null before the LiveData is first set, and that null goes
                    // straight to setText.
                    vmNameGetValue = vmName.getValue();
                }
        }

        // 0x64 means full invalidation, vm or vm.phone. Phone is local field 2.
        if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone);
                if (vmPhone != null) {
                    vmPhoneGetValue = vmPhone.getValue();
                }
        }

        if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                }
                updateLiveDataRegistration(3, vmCity);
                if (vmCity != null) {
                    vmCityGetValue = vmCity.getValue();
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.addressDetail
                    vmAddressDetail = vm.getAddressDetail();
                }
                updateLiveDataRegistration(4, vmAddressDetail);
                if (vmAddressDetail != null) {
                    vmAddressDetailGetValue = vmAddressDetail.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The text writes come after all four reads, each under the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddressDetailGetValue);
        }
        // Runs the title bar's own pending bindings last, whether or not any text changed.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.city
        flag 4 (0x10L): vm.addressDetail
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}

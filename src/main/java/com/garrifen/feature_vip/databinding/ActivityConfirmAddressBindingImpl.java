/*
 * Binds the confirm-address form to a ConfirmOrderViewModel in both directions. Each of four
 * LiveData string fields (name, phone, city, address detail) is pushed into its text view, and
 * edits in those views are written back through inverse listeners. setVm, onFieldChange and
 * invalidateAll record pending work as bits in mDirtyFlags. executeBindings consumes those bits in
 * one pass, rereading only the flagged fields, re-registering their LiveData observers and
 * updating the views. The included title binding is kept in step: invalidation, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.garrifen.feature_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrifen.feature_vip.BR;

/**
 * Concrete binding for the address form; the view references it hands to the superclass
 * constructor come from the slot array filled by mapBindings.
 */
public class ActivityConfirmAddressBindingImpl extends ActivityConfirmAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in total; slot 0 (the root) includes the shared white title layout,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {5},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title_bg_white});
        // Views located by resource id get fixed slots 6 to 8, so mapBindings can place the
        // contacts icon, the address-select row and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrifen.feature_vip.R.id.iv_contacts, 6);
        sViewsWithIds.put(com.garrifen.feature_vip.R.id.ll_address_select, 7);
        sViewsWithIds.put(com.garrifen.feature_vip.R.id.bt_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every change to etAddress's text and copies it into vm.addressDetail; it does
        // nothing if either the view model or that LiveData is null. mVm is read once into a local
        // so a concurrent setVm cannot swap it between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of vm.addressDetail.value
            //         is vm.addressDetail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;
            // vm.addressDetail != null
            boolean vmAddressDetailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressDetail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressDetail = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressDetail = vm.getAddressDetail();

                vmAddressDetailJavaLangObjectNull = (vmAddressDetail) != (null);
                if (vmAddressDetailJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets bit 0x8 and later
                    // calls setText with the same string; TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so typing does not loop.
                    vmAddressDetail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, from etName into vm.name, with the same null
     * guards.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.value
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm
            com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from etPhone into vm.phone; a null view model or null phone LiveData drops
     * the edit.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.value
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm
            com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvCity's text into vm.city; because a text watcher fires on any text change, this
     * also runs when code rather than the user sets the city text.
     */
    private InverseBindingListener tvCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.city.value
            //         is vm.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCity);
            // localize variables for thread safety
            // vm.city
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;
            // vm.city != null
            boolean vmCityJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCity = vm.getCity();

                vmCityJavaLangObjectNull = (vmCity) != (null);
                if (vmCityJavaLangObjectNull) {




                    vmCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a nine-slot array from view tags and the id
     * table above; the private constructor then unpacks that array.
     */
    public ActivityConfirmAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots onFieldChange handles (0 for the included
        // binding, 1 to 4 for the LiveData fields). Array index fixes which view each parameter
        // gets, e.g. bindings[1] is etName, bindings[3] is tvCity and bindings[4] is etAddress.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to locate bound views during mapping are cleared once the views are captured.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        // Links the included title binding to this one as its container, so it is driven from this
        // binding.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x40, which still reaches every
        // update branch because each mask in executeBindings contains 0x40.
        invalidateAll();
    }

    /**
     * Marks a full rebind with bit 0x40 and also invalidates the included binding; requestRebind
     * schedules executeBindings instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding still has bindings
     * to run; the lock guards mDirtyFlags against concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only BR.vm is accepted and any other id returns false; a non-null value of the wrong type
     * for BR.vm fails the cast with ClassCastException.
     */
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

    /**
     * Sets bit 0x20, which is in all four field masks, so the next pass rereads every LiveData
     * from the new model. Passing null unregisters the old observers and sets all four views' text
     * to null.
     */
    public void setVm(@Nullable com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwarded so the included title binding shares this binding's lifecycle owner, which the
     * LiveData observers registered here need in order to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local slot id given at registration to a dirty bit: 0 the included binding, 1
     * phone, 2 city, 3 address detail, 4 name. Returning true lets the base class schedule a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks a bit; a change reported for a specific property
     * id is ignored and returns false.
     */
    private boolean onChangeIncluded(com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding Included, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in no mask in executeBindings, so it only makes
                    // hasPendingBindings true; the title itself is refreshed through
                    // executeBindingsOn(included).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so each new phone value sets bit 0x2 and leads to
     * etPhone being refilled; the city, address and name handlers below work the same with bits
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remainder fields
        java.lang.String vmPhoneValue = null;
        java.lang.String vmCityValue = null;
        java.lang.String vmAddressDetailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressDetail = null;
        com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel vm = mVm;

        // 0x70 is full rebind (0x40) | vm (0x20) | vm.name (0x10), and each later block pairs
        // those two bits with its own field bit. E.g. after only a phone edit dirtyFlags is 0x2:
        // 0x62 & 0x2 is nonzero while 0x70, 0x68 and 0x64 give 0, so only phone is reread and only
        // etPhone is written.
        if ((dirtyFlags & 0x70L) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }


                // Re-registers slot 4's observer on whatever LiveData the current vm returns; a
                // null argument drops the previous registration, so a replaced model's old field
                // stops notifying this binding.
                updateLiveDataRegistration(4, vmName);


                if (vmName != null) {
                    // read vm.name.value
                    vmNameValue = vmName.getValue();
                }
        }
        // Address detail uses slot 3 and mask 0x68; the city and phone blocks below use slots 2
        // and 1 with masks 0x64 and 0x62.
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.addressDetail
                    vmAddressDetail = vm.getAddressDetail();
                }


                updateLiveDataRegistration(3, vmAddressDetail);


                if (vmAddressDetail != null) {
                    // read vm.addressDetail.value
                    vmAddressDetailValue = vmAddressDetail.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                }


                updateLiveDataRegistration(2, vmCity);


                if (vmCity != null) {
                    // read vm.city.value
                    vmCityValue = vmCity.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }


                updateLiveDataRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.value
                    vmPhoneValue = vmPhone.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmAddressDetailValue);
        }
        // Text watchers are attached only on a full rebind (bit 0x40), not on ordinary value
        // changes, so edits are not re-wired each time a field updates.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCityandroidTextAttrChanged);
        }
        // A null value from a null vm or an empty LiveData clears the view's text.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmCityValue);
        }
        // Runs the included title binding's pending work after this layout's own views are
        // updated.
        executeBindingsOn(included);
    }
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.city
        flag 3 (0x8L): vm.addressDetail
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}

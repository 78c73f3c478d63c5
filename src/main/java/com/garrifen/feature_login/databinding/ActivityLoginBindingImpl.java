package com.garrifen.feature_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_login.BR;
import com.garrifen.feature_login.R;

/**
 * Two-way binds vm.phoneNum to etPhone and vm.vCode to etVcode, and shows vm.cuntDownStr on
 * tvVcode.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the tagged views (binding_1 etPhone, binding_2 etVcode, binding_3
        // tvVcode); 4 to 9 are id lookups. There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.tv_xieyi, 5);
        sViewsWithIds.put(R.id.tv_zhengce, 6);
        sViewsWithIds.put(R.id.bt_login, 7);
        sViewsWithIds.put(R.id.ll_other, 8);
        sViewsWithIds.put(R.id.ll_ohter_wx, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes and writes the text back into vm.phoneNum. If vm or
        // phoneNum is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.getValue()
            //         is vm.getPhoneNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // vm.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrifen.login.presentation.screen.login.LoginViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNum = vm.getPhoneNum();

                vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull) {




                    vmPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etVcode's text changes and writes the text back into vm.vCode. If vm or vCode
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.vCode.getValue()
            //         is vm.getVCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVcode);
            // localize variables for thread safety
            // vm.vCode != null
            boolean vmVCodeJavaLangObjectNull = false;
            // vm.vCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrifen.login.presentation.screen.login.LoginViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVCode = vm.getVCode();

                vmVCodeJavaLangObjectNull = (vmVCode) != (null);
                if (vmVCodeJavaLangObjectNull) {




                    vmVCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots (0 to 9), one more than the highest index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 vm.phoneNum, 1 vm.vCode, 2 vm.cuntDownStr.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etPhone.setTag(null);
        this.etVcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only flag that attaches the text watchers. It is part of every
                // mask, so all three texts are recomputed too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garrifen.login.presentation.screen.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.login.presentation.screen.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCuntDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCuntDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCuntDownStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-bind sets
        // flags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = null;
        java.lang.String vmVCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVCode = null;
        java.lang.String vmCuntDownStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCuntDownStr = null;
        com.garrifen.login.presentation.screen.login.LoginViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers phoneNum (0x1), vm (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    // Registering null clears the previous observation when vm or phoneNum
                    // changes.
                    updateLiveDataRegistration(0, vmPhoneNum);


                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.getValue()
                        vmPhoneNumGetValue = vmPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.vCode
                        vmVCode = vm.getVCode();
                    }
                    updateLiveDataRegistration(1, vmVCode);


                    if (vmVCode != null) {
                        // read vm.vCode.getValue()
                        vmVCodeGetValue = vmVCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.cuntDownStr
                        vmCuntDownStr = vm.getCuntDownStr();
                    }
                    updateLiveDataRegistration(2, vmCuntDownStr);


                    if (vmCuntDownStr != null) {
                        // read vm.cuntDownStr.getValue()
                        vmCuntDownStrGetValue = vmCuntDownStr.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            // The adapter skips setting text that is unchanged, so the value echoed back from the
            // inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            // The watchers are attached only on full invalidation. They read mVm when the text
            // changes, so a vm set later is still updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVcodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVcode, vmVCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVcode, vmCuntDownStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneNum
        flag 1 (0x2L): vm.vCode
        flag 2 (0x4L): vm.cuntDownStr
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

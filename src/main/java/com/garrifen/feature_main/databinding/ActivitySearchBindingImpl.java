/*
 * Keeps the search screen's text box and the view model's searchKey LiveData in step in both
 * directions. executeBindings reads vm.searchKey and registers it as observed slot 0. It then
 * writes the value into actionSearch and shows either ivClear or mboundView3, depending on whether
 * the value is empty. Edits typed into actionSearch flow back into the same LiveData through the
 * inverse listener. mDirtyFlags is the shared state, guarded by synchronized(this): setVm,
 * searchKey changes and invalidateAll set bits, and executeBindings snapshots and clears them.
 */
package com.garrifen.feature_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 4 to 9 mark views with no expressions, found by id; slot 0 is the root, and slots 1
        // to 3 are the views that have bindings.
        sViewsWithIds.put(R.id.action_back, 4);
        sViewsWithIds.put(R.id.view_search, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.labels, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.mainRecycleView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actionSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.getValue()
            //         is vm.getSearchKey().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actionSearch);
            // localize variables for thread safety
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;
            // vm.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrifen.main.presentation.screen.search.SearchViewModel vm = mVm;

            // With no view model, or a null searchKey, the typed text is dropped and no LiveData
            // is touched.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    // setValue must run on the main thread, which a TextWatcher callback does; an
                    // observed LiveData then reports back through onChangeVmSearchKey.
                    vmSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the three bound views at 1 to 3, and the six id-mapped views
        // at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing vm.searchKey.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the mapping markers from the bound views; setRootTag then
        // stores this binding on the root.
        this.actionSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass both reads the view model and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation rereads the whole chain
                // and also reattaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a view model or LiveData change
            // that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false, so the caller can tell
        // that nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.garrifen.main.presentation.screen.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.presentation.screen.search.SearchViewModel Vm) {
        // Bit 0x2 makes the next pass reread searchKey from the new model. For example, with a
        // null model the observation is dropped, the text is set from null, mboundView3 shows and
        // ivClear hides.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules a rebind instead of running one at
        // once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchKey LiveData that executeBindings registers.
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
        // LiveData changes arrive as BR._all, so any new value sets 0x1, and returning true lets
        // the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSearchKeyIsNotEmptyJava0LangString = false;
        java.lang.String vmSearchKeyGetValue = null;
        int vmSearchKeyIsNotEmptyJava0LangStringViewVISIBLEViewGONViewGONViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
        com.garrifen.main.presentation.screen.search.SearchViewModel vm = mVm;
        int vmSearchKeyIsNotEmptyJava0LangStringViewGONViewVISIBLE = 0;

        // A change to searchKey, a change to vm, or a full invalidation each forces a reread,
        // since every value here comes through the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Passing null drops any earlier observer, so replacing or clearing the model
                // stops updates from the old LiveData.
                updateLiveDataRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.getValue()
                    vmSearchKeyGetValue = vmSearchKey.getValue();
                }


                // read vm.searchKey.getValue().isEmpty()
                vmSearchKeyIsNotEmptyJava0LangString = android.text.TextUtils.isEmpty(vmSearchKeyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSearchKeyIsNotEmptyJava0LangString) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.searchKey.getValue().isEmpty() ? View.VISIBLE : View.GONE
                vmSearchKeyIsNotEmptyJava0LangStringViewVISIBLEViewGONViewGONViewVISIBLE = ((vmSearchKeyIsNotEmptyJava0LangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.searchKey.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vmSearchKeyIsNotEmptyJava0LangStringViewGONViewVISIBLE = ((vmSearchKeyIsNotEmptyJava0LangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty treats null the same as "". For null or "", ivClear is GONE and
        // mboundView3 is VISIBLE; for "abc", ivClear is VISIBLE and mboundView3 is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText unchanged when its content
            // already matches, so text that came from the user's own edit is not written back over
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionSearch, vmSearchKeyGetValue);
            this.ivClear.setVisibility(vmSearchKeyIsNotEmptyJava0LangStringViewGONViewVISIBLE);
            this.mboundView3.setVisibility(vmSearchKeyIsNotEmptyJava0LangStringViewVISIBLEViewGONViewGONViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only with bit 0x4, so the constructor and invalidateAll attach the inverse
            // listener, while setVm and LiveData changes keep the existing watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actionSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actionSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchKey
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.searchKey.getValue() not empty
        flag 4 (0x10L): vm.searchKey.getValue() empty
        flag 5 (0x20L): vm.searchKey.getValue() not empty
        flag 6 (0x40L): vm.searchKey.getValue() empty
    flag mapping end*/
}

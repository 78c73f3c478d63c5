/*
 * Keeps tvLocationCity in step with the view model's city name LiveData. setVm stores the model,
 * sets bit 0x2 and asks for a rebind; executeBindings then gets vm.getCityName(), registers that
 * LiveData in observable slot 0, and writes its current value to the text view. When the LiveData
 * changes, onFieldChange sets bit 0x1 so the next pass reads the new value. All three bits fall
 * under the mask 0x7, so a model swap, a value change or a full invalidation each repeat the same
 * read and write.
 */
package com.garrifen.feature_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

/**
 * Concrete binding for fragment_home.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only views found by id or by binding tag are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search row, refresh layout and recycler view have ids and no expressions, so they go
        // to slots 2, 3 and 4; slot 1, the city text view, is found by its binding tag instead.
        sViewsWithIds.put(R.id.action_search, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.mainRecycleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 city text, 2 search row, 3 refresh layout, 4 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which executeBindings fills with the city name LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The city text view's marker tag is also cleared, since only it and the root were found
        // by tag.
        this.tvLocationCity.setTag(null);
        // Stores this binding on root so bind(view) on the same root reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; since 0x4 & 0x7 is nonzero, the next pass
                // rereads the city name.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; other ids return false, and a value of the wrong type fails at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.garrifen.main.presentation.screen.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.presentation.screen.home.HomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags at 0 become 0x2, and 0x2 & 0x7 = 2, so the next pass reads the new
            // model's city name.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that vm was replaced.
        notifyPropertyChanged(BR.vm);
        // Schedules the pass instead of running it now, so several setVm calls made before it runs
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the city name LiveData; a BR._all change there sets bit 0x1 and
                // returns true so a rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // schedules another.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCityName = null;
        // Stays null when the model or its LiveData is null, and that null is written, leaving the
        // city text empty.
        java.lang.String vmCityNameGetValue = null;
        // Reads mVm once so the whole pass uses a single model even if setVm runs concurrently.
        com.garrifen.main.presentation.screen.home.HomeFragmentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.cityName
                    vmCityName = vm.getCityName();
                }
                // Swaps the observer in slot 0 to the current LiveData, or removes it when null;
                // LiveData updates are observed only after a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, vmCityName);
                if (vmCityName != null) {
                    // read vm.cityName.getValue()
                    vmCityNameGetValue = vmCityName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Goes through TextViewBindingAdapter, which compares the new value with the current
            // text before calling setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationCity, vmCityNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cityName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

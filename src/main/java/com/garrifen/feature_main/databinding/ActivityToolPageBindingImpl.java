/*
 * Connects the activity_tool_page views to the abstract binding: the constructor maps the tree
 * into three slots (root, included title, recycler view), hands the typed views to the superclass
 * and schedules a first pass. Dirty state lives in mDirtyFlags and is touched only while
 * synchronized on this; invalidateAll and onFieldChange set bits and executeBindings clears them.
 * The included title binding is treated as a child throughout: invalidation, the pending check,
 * the lifecycle owner and each bind pass are forwarded to it.
 */
package com.garrifen.feature_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.garrifen.feature_main.BR;
import com.garrifen.feature_main.R;

/**
 * Concrete binding for activity_tool_page.
 */
public class ActivityToolPageBindingImpl extends ActivityToolPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; setIncludes(0, ...) says the view in slot 0 contains
        // layout_base_title, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {1},
            new int[] {com.garrifen.feature_base.R.layout.layout_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view carries no expression, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityToolPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of three entries, indexed as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityToolPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.garrifen.feature_base.databinding.LayoutBaseTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root LinearLayout now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind(view) on the same root returns it instead of
        // mapping again.
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x4 is the bit used for a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so a full rebind here also refreshes the included
        // views.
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
        // Pending work in the included title counts as pending work for the whole page.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so any LiveData it binds is observed under the
        // same lifecycle.
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For slot 0, only a BR._all change sets bit 0x1 and returns true, telling the
                // base class a rebind is needed; other field ids return false.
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
            // Flags are copied and zeroed under the lock, so a change arriving after this point
            // schedules a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title now, so it is current when this pass
        // returns.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

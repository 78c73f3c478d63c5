/*
 * Concrete binding for the answer sheet screen that keeps its own dirty state in step with the
 * nested title binding. The static tables tell mapBindings where each view lands: slot 0 is the
 * root LinearLayout, slot 1 the included title layout, slot 2 the RecyclerView found by its id.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to the
 * included binding, and the class stores no variables of its own.
 */
package com.garrifen.feature_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_vip.BR;
import com.garrifen.feature_vip.R;

public class ActivityAnswerSheetBindingImpl extends ActivityAnswerSheetBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Registers the title layout as included under the root view at index 0 and directs its
        // binding into slot 1 of the three-slot array.
        includes.setIncludes(0, new String[]{"layout_base_title"}, new int[]{1}, new int[]{com.garrifen.feature_base.R.layout.layout_base_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_recyclerView, 2);
    }

    public ActivityAnswerSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityAnswerSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (LayoutBaseTitleBinding) bindings[1]);
        // All bits set so everything counts as dirty until invalidateAll below narrows the flags.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title binding as a child so its changes come back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; bit value 1 is set only when the included binding
            // reports a change.
            this.dirtyFlags = 2L;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.included.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((LayoutBaseTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncluded(LayoutBaseTitleBinding includedBinding, int fieldId) {
        // Only a whole-binding change of the title counts; any specific field id is ignored and
        // reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.included);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports success for every variable id.
        return true;
    }
}

/*
 * Concrete binding for the chat audio layout. At construction it scans the inflated tree once into
 * thirteen slots: the root RelativeLayout and twelve views found by id. It hands the twelve views
 * to the superclass fields. There are no included layouts, variables or observed fields. Its only
 * state is a dirty-flag long, synchronized on this, which invalidateAll sets and executeBindings
 * clears. No view is changed during a rebind.
 */
package com.garrifen.feature_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;

public class ActivityChatAudioBindingImpl extends ActivityChatAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout embeds no other layout.
        sIncludes = null;
        // Slots 1 to 12 belong to the id views and slot 0 to the root. The constructor's casts
        // must use these same slots, for example tv_state at 12 and ll_profile at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.ll_profile, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_actions, 5);
        sViewsWithIds.put(R.id.ll_call_mic_on, 6);
        sViewsWithIds.put(R.id.ll_call_mic_off, 7);
        sViewsWithIds.put(R.id.ll_call_off, 8);
        sViewsWithIds.put(R.id.ll_call_on, 9);
        sViewsWithIds.put(R.id.ll_call_spk_on, 10);
        sViewsWithIds.put(R.id.ll_call_spk_off, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatAudioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed. The arguments follow the superclass
        // parameter order, not the slot order, so ll_call_mic_off (slot 7) comes before
        // ll_call_mic_on (slot 6).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first, empty bind so the binding does not stay pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, covering the whole binding.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, although no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because this layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

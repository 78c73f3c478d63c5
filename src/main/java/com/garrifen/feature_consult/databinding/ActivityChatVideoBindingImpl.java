/*
 * Binds the video call layout by mapping its views once. mapBindings walks the root and fills a
 * 17-slot array, with slot 0 the RelativeLayout root and slots 1 to 16 following sViewsWithIds.
 * The private constructor casts those slots into the parent's fields and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. With no variables or observed fields,
 * executeBindings only clears the flag, setVariable stores nothing and onFieldChange never reports
 * a change.
 */
package com.garrifen.feature_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;

/**
 * Typed view holder for R.layout.activity_chat_video: the two video views and the call controls. No layout variables.
 */
public class ActivityChatVideoBindingImpl extends ActivityChatVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. Slots must be unique and below the 17 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.txcvv_main, 1);
        sViewsWithIds.put(R.id.txcvv_sub, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_profile, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_actions, 7);
        sViewsWithIds.put(R.id.ll_call_mic_on, 8);
        sViewsWithIds.put(R.id.ll_call_mic_off, 9);
        sViewsWithIds.put(R.id.ll_call_off, 10);
        sViewsWithIds.put(R.id.ll_call_on, 11);
        sViewsWithIds.put(R.id.ll_call_spk_on, 12);
        sViewsWithIds.put(R.id.ll_call_spk_off, 13);
        sViewsWithIds.put(R.id.ll_call_camera_on, 14);
        sViewsWithIds.put(R.id.ll_call_camera_off, 15);
        sViewsWithIds.put(R.id.tv_state, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional against the parent's alphabetical parameter list, so ivAvatar
        // takes bindings[5] while txcvvMain takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes its layout marker. setRootTag then stores this binding
        // on the root so that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than ORing loses nothing, since 0x1 is the only flag defined.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x1 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

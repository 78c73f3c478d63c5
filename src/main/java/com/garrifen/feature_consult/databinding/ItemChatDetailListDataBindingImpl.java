/*
 * Builds the concrete binding for the chat row. mapBindings collects the root view and 36
 * id-tagged children into a 37-slot array, and the constructor hands those to the base class by
 * fixed slot index. A long bitmask, mDirtyFlags, guarded by the instance lock, records whether a
 * rebind is pending: invalidateAll sets it, and executeBindings clears it. setVm only stores the
 * message, and executeBindings writes no view, so all visible content must be set through the
 * public view fields.
 */
package com.garrifen.feature_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList;
import com.garrifen.feature_consult.BR;
import com.garrifen.feature_consult.R;

@SuppressWarnings("deprecation")
public class ItemChatDetailListDataBindingImpl extends ItemChatDetailListDataBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. The constructor reads views back
     * by these exact slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root. Slots 1 to 18 hold the left block, and slots 19 to 36
        // mirror them for the right block.
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_left_head, 2);
        sViewsWithIds.put(R.id.tv_left_time, 3);
        sViewsWithIds.put(R.id.ll_left_text, 4);
        sViewsWithIds.put(R.id.tv_left_text, 5);
        sViewsWithIds.put(R.id.ll_left_image, 6);
        sViewsWithIds.put(R.id.iv_left_image, 7);
        sViewsWithIds.put(R.id.ll_left_paper, 8);
        sViewsWithIds.put(R.id.tv_left_paper_name, 9);
        sViewsWithIds.put(R.id.tv_left_paper_time, 10);
        sViewsWithIds.put(R.id.ll_left_plan, 11);
        sViewsWithIds.put(R.id.tv_left_plan_name, 12);
        sViewsWithIds.put(R.id.tv_left_plan_expire, 13);
        sViewsWithIds.put(R.id.ll_left_payment, 14);
        sViewsWithIds.put(R.id.tv_left_payment_title, 15);
        sViewsWithIds.put(R.id.tv_left_payment_amount, 16);
        sViewsWithIds.put(R.id.iv_left_payment_paid, 17);
        sViewsWithIds.put(R.id.tv_left_payment_paid, 18);
        sViewsWithIds.put(R.id.ll_right, 19);
        sViewsWithIds.put(R.id.iv_right_head, 20);
        sViewsWithIds.put(R.id.tv_right_time, 21);
        sViewsWithIds.put(R.id.ll_right_text, 22);
        sViewsWithIds.put(R.id.tv_right_text, 23);
        sViewsWithIds.put(R.id.ll_right_image, 24);
        sViewsWithIds.put(R.id.iv_right_image, 25);
        sViewsWithIds.put(R.id.ll_right_paper, 26);
        sViewsWithIds.put(R.id.tv_right_paper_name, 27);
        sViewsWithIds.put(R.id.tv_right_paper_time, 28);
        sViewsWithIds.put(R.id.ll_right_plan, 29);
        sViewsWithIds.put(R.id.tv_right_plan_name, 30);
        sViewsWithIds.put(R.id.tv_right_plan_expire, 31);
        sViewsWithIds.put(R.id.ll_right_payment, 32);
        sViewsWithIds.put(R.id.tv_right_payment_title, 33);
        sViewsWithIds.put(R.id.tv_right_payment_amount, 34);
        sViewsWithIds.put(R.id.iv_right_payment_paid, 35);
        sViewsWithIds.put(R.id.tv_right_payment_paid, 36);
    }

    /**
     * Root LinearLayout of the row, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with a single
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ItemChatDetailListDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root plus the 36 ids registered in sViewsWithIds. Adding an id to the map
        // without raising this count would leave no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ItemChatDetailListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast indexes a slot from sViewsWithIds; for example, bindings[2] is iv_left_head
        // because that id was put at 2. Renumbering the map without updating these indices passes
        // the wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[17]
                , (ShapeableImageView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[35]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[19]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[33]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[23]
                , (TextView) bindings[21]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the row as needing its first bind and queues it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a read never sees a
        // half-updated flag.
        synchronized (this) {
            // Any nonzero value means pending. hasPendingBindings keeps returning true until
            // executeBindings resets the field to 0.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.vm, so callers can tell when an id is not handled here. A vm
        // value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ResponseChatMessageList.Msg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ResponseChatMessageList.Msg Vm) {
        // Only stores the message. No dirty bit is set and requestRebind is not called, so setting
        // vm never schedules a view update by itself.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so it never reports a change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state and copies nothing from mVm into any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds typed references to every identified view of the chat message row layout, plus one
 * bindable message of type ResponseChatMessageList.Msg. The row has a left block and a mirrored
 * right block, and each block has its own text, image, paper, plan and payment sections. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind, using this
 * row's layout id, and casts the result to this type. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). setVm is abstract, so storing a message and deciding
 * whether that triggers a rebind are left to the subclass; getVm only reads the stored field.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList;
import com.garrifen.feature_consult.R;

/**
 * The non-deprecated factories call the deprecated Object-component overloads, so deprecation
 * warnings are silenced for the whole class.
 */
@SuppressWarnings("deprecation")
public abstract class ItemChatDetailListDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftHead;
    @NonNull
    public final ImageView ivLeftImage;
    @NonNull
    public final ImageView ivLeftPaymentPaid;
    /**
     * The right-hand avatar is a ShapeableImageView, while the left-hand one is a plain ImageView,
     * so code that styles both heads cannot treat them as one type.
     */
    @NonNull
    public final ShapeableImageView ivRightHead;
    @NonNull
    public final ImageView ivRightImage;
    @NonNull
    public final ImageView ivRightPaymentPaid;
    /**
     * llLeft and llRight are RelativeLayouts that wrap each side's whole block. The inner sections
     * are LinearLayouts nested under them.
     */
    @NonNull
    public final RelativeLayout llLeft;
    @NonNull
    public final LinearLayout llLeftImage;
    @NonNull
    public final LinearLayout llLeftPaper;
    @NonNull
    public final LinearLayout llLeftPayment;
    @NonNull
    public final LinearLayout llLeftPlan;
    @NonNull
    public final LinearLayout llLeftText;
    @NonNull
    public final RelativeLayout llRight;
    @NonNull
    public final LinearLayout llRightImage;
    @NonNull
    public final LinearLayout llRightPaper;
    @NonNull
    public final LinearLayout llRightPayment;
    @NonNull
    public final LinearLayout llRightPlan;
    @NonNull
    public final LinearLayout llRightText;
    @NonNull
    public final TextView tvLeftPaperName;
    @NonNull
    public final TextView tvLeftPaperTime;
    @NonNull
    public final TextView tvLeftPaymentAmount;
    @NonNull
    public final TextView tvLeftPaymentPaid;
    @NonNull
    public final TextView tvLeftPaymentTitle;
    @NonNull
    public final TextView tvLeftPlanExpire;
    @NonNull
    public final TextView tvLeftPlanName;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvRightPaperName;
    @NonNull
    public final TextView tvRightPaperTime;
    @NonNull
    public final TextView tvRightPaymentAmount;
    @NonNull
    public final TextView tvRightPaymentPaid;
    @NonNull
    public final TextView tvRightPaymentTitle;
    @NonNull
    public final TextView tvRightPlanExpire;
    @NonNull
    public final TextView tvRightPlanName;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvRightTime;
    /**
     * Holds whatever message setVm last stored. It is null until setVm is called, and protected so
     * the subclass setter can write it.
     */
    @Bindable
    protected ResponseChatMessageList.Msg mVm;

    /**
     * Parameters arrive sorted by field name, not by their position in the layout. Many share the
     * type TextView or LinearLayout, so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    protected ItemChatDetailListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeftHead,
            ImageView ivLeftImage,
            ImageView ivLeftPaymentPaid,
            ShapeableImageView ivRightHead,
            ImageView ivRightImage,
            ImageView ivRightPaymentPaid,
            RelativeLayout llLeft,
            LinearLayout llLeftImage,
            LinearLayout llLeftPaper,
            LinearLayout llLeftPayment,
            LinearLayout llLeftPlan,
            LinearLayout llLeftText,
            RelativeLayout llRight,
            LinearLayout llRightImage,
            LinearLayout llRightPaper,
            LinearLayout llRightPayment,
            LinearLayout llRightPlan,
            LinearLayout llRightText,
            TextView tvLeftPaperName,
            TextView tvLeftPaperTime,
            TextView tvLeftPaymentAmount,
            TextView tvLeftPaymentPaid,
            TextView tvLeftPaymentTitle,
            TextView tvLeftPlanExpire,
            TextView tvLeftPlanName,
            TextView tvLeftText,
            TextView tvLeftTime,
            TextView tvRightPaperName,
            TextView tvRightPaperTime,
            TextView tvRightPaymentAmount,
            TextView tvRightPaymentPaid,
            TextView tvRightPaymentTitle,
            TextView tvRightPlanExpire,
            TextView tvRightPlanName,
            TextView tvRightText,
            TextView tvRightTime) {
        // _localFieldCount tells the base class how many observable slots to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftHead = ivLeftHead;
        this.ivLeftImage = ivLeftImage;
        this.ivLeftPaymentPaid = ivLeftPaymentPaid;
        this.ivRightHead = ivRightHead;
        this.ivRightImage = ivRightImage;
        this.ivRightPaymentPaid = ivRightPaymentPaid;
        this.llLeft = llLeft;
        this.llLeftImage = llLeftImage;
        this.llLeftPaper = llLeftPaper;
        this.llLeftPayment = llLeftPayment;
        this.llLeftPlan = llLeftPlan;
        this.llLeftText = llLeftText;
        this.llRight = llRight;
        this.llRightImage = llRightImage;
        this.llRightPaper = llRightPaper;
        this.llRightPayment = llRightPayment;
        this.llRightPlan = llRightPlan;
        this.llRightText = llRightText;
        this.tvLeftPaperName = tvLeftPaperName;
        this.tvLeftPaperTime = tvLeftPaperTime;
        this.tvLeftPaymentAmount = tvLeftPaymentAmount;
        this.tvLeftPaymentPaid = tvLeftPaymentPaid;
        this.tvLeftPaymentTitle = tvLeftPaymentTitle;
        this.tvLeftPlanExpire = tvLeftPlanExpire;
        this.tvLeftPlanName = tvLeftPlanName;
        this.tvLeftText = tvLeftText;
        this.tvLeftTime = tvLeftTime;
        this.tvRightPaperName = tvRightPaperName;
        this.tvRightPaperTime = tvRightPaperTime;
        this.tvRightPaymentAmount = tvRightPaymentAmount;
        this.tvRightPaymentPaid = tvRightPaymentPaid;
        this.tvRightPaymentTitle = tvRightPaymentTitle;
        this.tvRightPlanExpire = tvRightPlanExpire;
        this.tvRightPlanName = tvRightPlanName;
        this.tvRightText = tvRightText;
        this.tvRightTime = tvRightTime;
    }

    @NonNull
    public static ItemChatDetailListDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent and the attach flag carry LayoutInflater
        // meaning: when attachToRoot is true, the row is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatDetailListDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding object. The cast
        // succeeds only when that binding is of this type.
        return (ItemChatDetailListDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_detail_list_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatDetailListDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is not attached, and its root layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatDetailListDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates a detached view. The caller must add it to a parent
        // later.
        return (ItemChatDetailListDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_detail_list_data, null, false, component);
    }

    public static ItemChatDetailListDataBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one. The view must have come
        // from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemChatDetailListDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id, which is why callers must pass a
        // view inflated from it.
        return (ItemChatDetailListDataBinding) bind(component, view, R.layout.item_chat_detail_list_data);
    }

    /**
     * The subclass decides whether setting a message schedules any view update.
     */
    public abstract void setVm(@Nullable ResponseChatMessageList.Msg vm);

    @Nullable
    public ResponseChatMessageList.Msg getVm() {
        // Returns the last message stored, or null if setVm was never called.
        return mVm;
    }
}

package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_vip.R;

/**
 * Base binding for concat_item_vip_head that exposes its single tvTitle view. A concrete subclass
 * supplies the views.
 */
public abstract class ConcatItemVipHeadBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView tvTitle;


    /**
     * _localFieldCount is the number of observables the concrete binding tracks, passed through
     * unchanged.
     */
    protected ConcatItemVipHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;


    }


    /**
     * Uses the default DataBindingComponent. root is required here, and with attachToRoot false it
     * only supplies layout params.
     */
    @NonNull
    public static ConcatItemVipHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using inflate(LayoutInflater, ViewGroup, boolean) version.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.concat_item_vip_head, root, attachToRoot, component)
     */

    @Deprecated
    @NonNull
    public static ConcatItemVipHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConcatItemVipHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.concat_item_vip_head, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent, so the root's layout attributes have no parent to resolve against
     * and the caller must attach the view.
     */
    @NonNull
    public static ConcatItemVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using inflate(LayoutInflater, ViewGroup, boolean) version.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.concat_item_vip_head, null, false, component)
     */

    @Deprecated
    @NonNull
    public static ConcatItemVipHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConcatItemVipHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.concat_item_vip_head, null, false, component);
    }


    /**
     * view must be the root of a concat_item_vip_head layout.
     */
    public static ConcatItemVipHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using bind(view) version.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */

    @Deprecated
    public static ConcatItemVipHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConcatItemVipHeadBinding) bind(component, view, R.layout.concat_item_vip_head);
    }
}

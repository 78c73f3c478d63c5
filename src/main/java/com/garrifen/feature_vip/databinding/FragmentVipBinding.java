/*
 * Gives the fragment_vip layout's RecyclerView and SmartRefreshLayout to callers as final fields.
 * Its static factories either inflate that layout through ViewDataBinding.inflateInternal or wrap
 * an existing view through bind, using DataBindingUtil's default component when none is passed.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the list and refresh views that the subclass found, after the base class takes the
     * root and the observed-field count.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mainRecycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainRecycleView = mainRecycleView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_vip, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_vip, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_vip and casts the framework's result to this
     * type.
     */
    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVipBinding)bind(component, view, com.garrifen.feature_vip.R.layout.fragment_vip);
    }
}

/*
 * Provides typed access to two LinearLayouts and seven TextViews of the fragment_tab_course_order
 * layout, with inflate and bind factories that return a concrete binding for it. Each factory ends
 * in either ViewDataBinding.inflateInternal or the framework's bind call with this layout's id.
 * The overloads that lack a component use DataBindingUtil's default.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCourseOrderBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llPeisong;

    public final android.widget.LinearLayout llPeisong2;

    public final android.widget.TextView tvDanhao;

    public final android.widget.TextView tvDingdan;

    public final android.widget.TextView tvKuaidi;

    public final android.widget.TextView tvMoney;

    public final android.widget.TextView tvState;

    public final android.widget.TextView tvTime;

    public final android.widget.TextView tvYouxiaoqi;

    /**
     * The base class records the root view and the observed-field count first; the nine located
     * views are then kept in final fields.
     */
    protected FragmentTabCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llPeisong
        , android.widget.LinearLayout llPeisong2
        , android.widget.TextView tvDanhao
        , android.widget.TextView tvDingdan
        , android.widget.TextView tvKuaidi
        , android.widget.TextView tvMoney
        , android.widget.TextView tvState
        , android.widget.TextView tvTime
        , android.widget.TextView tvYouxiaoqi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPeisong = llPeisong;
        this.llPeisong2 = llPeisong2;
        this.tvDanhao = tvDanhao;
        this.tvDingdan = tvDingdan;
        this.tvKuaidi = tvKuaidi;
        this.tvMoney = tvMoney;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvYouxiaoqi = tvYouxiaoqi;
    }

    @NonNull
    public static FragmentTabCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseOrderBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseOrderBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course_order, null, false, component);
    }

    /**
     * Binds an order layout that is already inflated. The cast to this type relies on the view
     * having come from fragment_tab_course_order.
     */
    public static FragmentTabCourseOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabCourseOrderBinding)bind(component, view, com.garrifen.feature_vip.R.layout.fragment_tab_course_order);
    }
}

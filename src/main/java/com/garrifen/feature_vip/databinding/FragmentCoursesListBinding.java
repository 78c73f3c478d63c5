/*
 * Holds the list screen's RecyclerView and SmartRefreshLayout. It offers the standard ways to
 * obtain the binding: inflating fragment_courses_list, or binding to a view already inflated from
 * it.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCoursesListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes the views it located in the inflated hierarchy, plus the number of
     * fields it observes, and they are stored as given.
     */
    protected FragmentCoursesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the choice of concrete binding class both go through inflateInternal,
        // keyed by this layout's id.
        return ViewDataBinding.<FragmentCoursesListBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_courses_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoursesListBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_courses_list, null, false, component);
    }

    /**
     * Expects the root of a hierarchy inflated from fragment_courses_list; the result is cast to
     * this type.
     */
    public static FragmentCoursesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoursesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCoursesListBinding)bind(component, view, com.garrifen.feature_vip.R.layout.fragment_courses_list);
    }
}

/*
 * Holds the views of one layout in public final fields and offers static ways to inflate it or
 * bind to an existing view tree. Every overload funnels into the data binding library with the
 * layout resource id, and the overloads without a component first fetch the default one. The
 * concrete subclass built by the library passes the located views to the protected constructor.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_my_courses: the title bar and the refreshable order list.
 */
public abstract class ActivityMyCoursesBinding extends ViewDataBinding {

    /**
     * Nested title binding; reach the title's own views through it.
     */
    @NonNull
    public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes views by parameter position, so mainRecycleView must come before
     * refreshLayout whatever their slot numbers.
     */
    protected ActivityMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included
        , androidx.recyclerview.widget.RecyclerView mainRecycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.mainRecycleView = mainRecycleView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * A true attachToRoot adds the inflated view to root; false lets root only shape layout
     * parameters.
     */
    @NonNull
    public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_my_courses, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_my_courses, null, false, component);
    }

    /**
     * Use when views from this layout already exist.
     */
    public static ActivityMyCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCoursesBinding)bind(component, view, com.garrifen.feature_vip.R.layout.activity_my_courses);
    }
}

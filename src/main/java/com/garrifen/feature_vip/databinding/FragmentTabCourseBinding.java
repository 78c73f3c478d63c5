/*
 * Exposes eight views of the fragment_tab_course layout as public final fields and supplies the
 * inflate and bind entry points that produce a concrete binding for that layout. Inflation runs
 * through ViewDataBinding.inflateInternal with the layout id, while bind wraps a view tree that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCourseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnStart;

    public final android.widget.LinearLayout llKechengzhongxin;

    public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

    /**
     * In FragmentTabCourseBindingImpl this scroll view is slot 0, the layout root, so it is also
     * the binding's root view.
     */
    public final androidx.core.widget.NestedScrollView scrollview;

    public final com.google.android.material.textview.MaterialTextView tvMuluTitle;

    public final com.google.android.material.textview.MaterialTextView tvXiangqingTitle;

    public final android.view.View viewMulu;

    public final android.webkit.WebView webView;

    /**
     * Views are stored in the order the subclass passes them. Two views of the same type swapped
     * in that order would not be caught by the compiler.
     */
    protected FragmentTabCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnStart
        , android.widget.LinearLayout llKechengzhongxin
        , androidx.recyclerview.widget.RecyclerView mainRecycleView
        , androidx.core.widget.NestedScrollView scrollview
        , com.google.android.material.textview.MaterialTextView tvMuluTitle
        , com.google.android.material.textview.MaterialTextView tvXiangqingTitle
        , android.view.View viewMulu
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.llKechengzhongxin = llKechengzhongxin;
        this.mainRecycleView = mainRecycleView;
        this.scrollview = scrollview;
        this.tvMuluTitle = tvMuluTitle;
        this.tvXiangqingTitle = tvXiangqingTitle;
        this.viewMulu = viewMulu;
        this.webView = webView;
    }

    @NonNull
    public static FragmentTabCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course, null, false, component);
    }

    /**
     * Works on an existing hierarchy instead of inflating one. The cast assumes the view came from
     * fragment_tab_course.
     */
    public static FragmentTabCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabCourseBinding)bind(component, view, com.garrifen.feature_vip.R.layout.fragment_tab_course);
    }
}

/*
 * Wraps the fragment_tab_course_score layout, exposing its CircleProgress view. It offers inflate
 * and bind factories that route through ViewDataBinding with this layout's id and, unless a
 * component is given, DataBindingUtil's default component.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCourseScoreBinding extends ViewDataBinding {

    public final com.garrifen.base.view.circlebarview.CircleProgress circleProgress;

    /**
     * Keeps the single located progress view after the base class has stored the root view and the
     * observed-field count.
     */
    protected FragmentTabCourseScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrifen.base.view.circlebarview.CircleProgress circleProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
    }

    @NonNull
    public static FragmentTabCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseScoreBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course_score, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabCourseScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabCourseScoreBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.fragment_tab_course_score, null, false, component);
    }

    /**
     * For a score layout that is already inflated; the result is cast to this binding type.
     */
    public static FragmentTabCourseScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabCourseScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabCourseScoreBinding)bind(component, view, com.garrifen.feature_vip.R.layout.fragment_tab_course_score);
    }
}

/*
 * Gives typed access to the views of one layout and the static entry points that produce it.
 * Callers either inflate the layout with an inflate overload or wrap an already inflated view with
 * bind. The overloads without a component fetch the default one and forward to the deprecated
 * ones, which pass the layout resource id to the data binding library. The library builds the
 * concrete subclass, which hands the found views to the protected constructor.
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
 * Views of activity_courses_alldata: the title bar, the category tabs and their pages.
 */
public abstract class ActivityCoursesAlldataBinding extends ViewDataBinding {

    /**
     * Nested binding of the included title layout; views inside it are reached through this
     * object, not as fields here.
     */
    @NonNull
    public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Only the concrete subclass calls this; _localFieldCount sizes the base class's table of
     * observed slots, and the views must arrive in parameter order.
     */
    protected ActivityCoursesAlldataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included
        , android.widget.LinearLayout llRoot
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.llRoot = llRoot;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityCoursesAlldataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursesAlldataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursesAlldataBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_courses_alldata, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityCoursesAlldataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursesAlldataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursesAlldataBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_courses_alldata, null, false, component);
    }

    /**
     * For a view already inflated from this layout, instead of creating new views.
     */
    public static ActivityCoursesAlldataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoursesAlldataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoursesAlldataBinding)bind(component, view, com.garrifen.feature_vip.R.layout.activity_courses_alldata);
    }
}

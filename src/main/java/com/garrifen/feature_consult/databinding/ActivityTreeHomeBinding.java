/*
 * Abstract binding for the tree-home layout. It exposes the included title binding and three
 * ImageViews, and has no bindable variable. Its static inflate and bind factories all resolve to
 * R.layout.activity_tree_home.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

public abstract class ActivityTreeHomeBinding extends ViewDataBinding {

    /**
     * This is a binding, not a view; the title's views are reached through its own fields.
     */
    @NonNull
    public final LayoutBaseTitleBinding included;

    @NonNull
    public final ImageView ivConsultHome;

    @NonNull
    public final ImageView ivMyConsult;

    @NonNull
    public final ImageView ivSubmit;

    /**
     * Stores the view references that a concrete subclass passes in after mapping the layout.
     */
    protected ActivityTreeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBaseTitleBinding included, ImageView ivConsultHome, ImageView ivMyConsult,
        ImageView ivSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.ivConsultHome = ivConsultHome;
        this.ivMyConsult = ivMyConsult;
        this.ivSubmit = ivSubmit;
    }

    @NonNull
    public static ActivityTreeHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTreeHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ActivityTreeHomeBinding)ViewDataBinding.<ActivityTreeHomeBinding>inflateInternal(inflater, R.layout.activity_tree_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTreeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTreeHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityTreeHomeBinding)ViewDataBinding.<ActivityTreeHomeBinding>inflateInternal(inflater, R.layout.activity_tree_home, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTreeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTreeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTreeHomeBinding)bind(component, view, R.layout.activity_tree_home);
    }
}

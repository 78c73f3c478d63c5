/*
 * Typed handle for the acourses_item layout, holding its icon, the action row with its label, and
 * the title. The constructor stores each view reference once, so the fields stay fixed for the
 * life of the binding. The inflate overloads build a new view tree and bind wraps one already
 * inflated; the argument-free forms look up DataBindingUtil's default component and forward to the
 * deprecated forms that take it explicitly.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_vip.R;

public abstract class AcoursesItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout llAction;
    public final TextView tvAction;
    public final TextView tvTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it; the four views are only stored.
     */
    protected AcoursesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llAction, TextView tvAction, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    public static AcoursesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcoursesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acourses_item, root, attachToRoot, component);
    }

    public static AcoursesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container itself.
        return (AcoursesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acourses_item, null, false, component);
    }

    public static AcoursesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesItemBinding bind(View view, Object component) {
        return (AcoursesItemBinding) bind(component, view, R.layout.acourses_item);
    }
}

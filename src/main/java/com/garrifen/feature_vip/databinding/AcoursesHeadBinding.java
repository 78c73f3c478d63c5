/*
 * Typed handle for the acourses_head layout, exposing its single title TextView. Callers either
 * inflate a fresh view tree through the inflate overloads or wrap an already inflated view with
 * bind; both routes return this class, cast from the library's generic result. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_vip.R;

public abstract class AcoursesHeadBinding extends ViewDataBinding {
    public final TextView tvTitle;

    protected AcoursesHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller attaches the view later.
     */
    public static AcoursesHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcoursesHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acourses_head, root, attachToRoot, component);
    }

    public static AcoursesHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesHeadBinding inflate(LayoutInflater inflater, Object component) {
        return (AcoursesHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acourses_head, null, false, component);
    }

    public static AcoursesHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcoursesHeadBinding bind(View view, Object component) {
        return (AcoursesHeadBinding) bind(component, view, R.layout.acourses_head);
    }
}

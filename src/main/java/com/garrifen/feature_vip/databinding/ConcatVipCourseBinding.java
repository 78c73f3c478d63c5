package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrifen.feature_vip.R;

/**
 * Base binding for concat_vip_course that exposes its single recyclerViewAssess view. A concrete
 * subclass supplies the views.
 */
public abstract class ConcatVipCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewAssess;


    /**
     * _localFieldCount is the number of observables the concrete binding tracks, passed through
     * unchanged.
     */
    protected ConcatVipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewAssess) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerViewAssess = recyclerViewAssess;


    }


    /**
     * Uses the default DataBindingComponent. root is required here, and with attachToRoot false it
     * only supplies layout params.
     */
    @NonNull
    public static ConcatVipCourseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using inflate(LayoutInflater, ViewGroup, boolean) version.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.concat_vip_course, root, attachToRoot, component)
     */

    @Deprecated
    @NonNull
    public static ConcatVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConcatVipCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.concat_vip_course, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent, so the root's layout attributes have no parent to resolve against
     * and the caller must attach the view.
     */
    @NonNull
    public static ConcatVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using inflate(LayoutInflater, ViewGroup, boolean) version.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.concat_vip_course, null, false, component)
     */

    @Deprecated
    @NonNull
    public static ConcatVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConcatVipCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.concat_vip_course, null, false, component);
    }


    /**
     * view must be the root of a concat_vip_course layout.
     */
    public static ConcatVipCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Consider using bind(view) version.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */

    @Deprecated
    public static ConcatVipCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConcatVipCourseBinding) bind(component, view, R.layout.concat_vip_course);
    }
}

/*
 * Maps the views of its layout to public final fields and supplies static factories that inflate
 * the layout or bind to an existing tree. The component-free overloads fetch the default component
 * and delegate to the deprecated ones, which pass the layout id to the data binding library. That
 * library builds the concrete subclass, which fills the protected constructor with the views it
 * finds.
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
 * Views of activity_order_detail: the order header and its tabs.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * Unlike ActivityCoursesAlldataBinding, ActivityCoursesExamBinding and
     * ActivityMyCoursesBinding, the nested title here is typed LayoutBaseTitleBgWhiteBinding, so
     * code expecting LayoutBaseTitleBinding cannot take it.
     */
    @NonNull
    public final com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding included;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;

    @NonNull
    public final android.widget.LinearLayout llKaoshi;

    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.TextView tvChengji;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvYixue;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Arguments are positional and in alphabetical field order; three TextViews and two
     * LinearLayouts share types, so a swap compiles but binds the wrong view.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding included
        , com.google.android.material.imageview.ShapeableImageView ivImage
        , android.widget.LinearLayout llKaoshi
        , android.widget.LinearLayout llRoot
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.TextView tvChengji
        , android.widget.TextView tvTitle
        , android.widget.TextView tvYixue
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // Base set-up runs first, then each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.ivImage = ivImage;
        this.llKaoshi = llKaoshi;
        this.llRoot = llRoot;
        this.magicIndicator = magicIndicator;
        this.tvChengji = tvChengji;
        this.tvTitle = tvTitle;
        this.tvYixue = tvYixue;
        this.viewPager2 = viewPager2;
    }

    /**
     * attachToRoot true attaches the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-default component supplies binding adapters in place of the default.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout parameters come from a container.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_order_detail, null, false, component);
    }

    /**
     * For views already inflated from this layout.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, com.garrifen.feature_vip.R.layout.activity_order_detail);
    }
}

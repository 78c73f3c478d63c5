/*
 * Exposes the views of one layout as public final fields, plus static factories that inflate the
 * layout or attach to a view tree already inflated from it. The component-free overloads look up
 * the default component and forward to the deprecated ones, which give the layout resource id to
 * the data binding library. The library creates the concrete subclass, whose constructor supplies
 * each found view here in a fixed order.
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
 * Views of activity_courses_exam: one question per page, the progress bar and the navigation buttons.
 */
public abstract class ActivityCoursesExamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView allCount;

    @NonNull
    public final com.google.android.material.button.MaterialButton btDatika;

    @NonNull
    public final com.google.android.material.button.MaterialButton btNext;

    @NonNull
    public final com.google.android.material.button.MaterialButton btSubmit;

    @NonNull
    public final com.google.android.material.button.MaterialButton btUp;

    @NonNull
    public final android.widget.TextView currentPage;

    /**
     * Nested binding for the included title layout; its inner views are not fields of this class.
     */
    @NonNull
    public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

    @NonNull
    public final android.widget.SeekBar sbNumber;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager2;

    /**
     * Parameters follow alphabetical field order, not their order in the layout. Four share the
     * MaterialButton type, so swapping two arguments still compiles and wires the wrong button.
     */
    protected ActivityCoursesExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allCount
        , com.google.android.material.button.MaterialButton btDatika
        , com.google.android.material.button.MaterialButton btNext
        , com.google.android.material.button.MaterialButton btSubmit
        , com.google.android.material.button.MaterialButton btUp
        , android.widget.TextView currentPage
        , com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included
        , android.widget.SeekBar sbNumber
        , androidx.viewpager2.widget.ViewPager2 viewpager2
    ) {
        // The base class is set up first; each field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.allCount = allCount;
        this.btDatika = btDatika;
        this.btNext = btNext;
        this.btSubmit = btSubmit;
        this.btUp = btUp;
        this.currentPage = currentPage;
        this.included = included;
        this.sbNumber = sbNumber;
        this.viewpager2 = viewpager2;
    }

    /**
     * attachToRoot true adds the new view to root; false lets root only provide layout parameters.
     */
    @NonNull
    public static ActivityCoursesExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-default component lets binding adapters come from that object instead.
     */
    @NonNull
    @Deprecated
    public static ActivityCoursesExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursesExamBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_courses_exam, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no layout parameters are taken from a container.
     */
    @NonNull
    public static ActivityCoursesExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursesExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursesExamBinding>inflateInternal(inflater, com.garrifen.feature_vip.R.layout.activity_courses_exam, null, false, component);
    }

    /**
     * Wraps views already inflated from this layout rather than creating new ones.
     */
    public static ActivityCoursesExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoursesExamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoursesExamBinding)bind(component, view, com.garrifen.feature_vip.R.layout.activity_courses_exam);
    }
}

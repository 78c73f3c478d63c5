/*
 * Typed handle on the views of the activity_answer_result layout: a button, a text view, a linear
 * layout and the included white title bar's own binding. The static inflate overloads turn the
 * layout into a binding, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which do the
 * work. The concrete subclass fills the final fields from the views it maps.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleWhiteBinding;
import com.garrifen.feature_main.R;

public abstract class ActivityAnswerResultBinding extends ViewDataBinding {
    public final MaterialButton btNext;
    /**
     * This is a nested binding, not a view; the subclass forwards invalidation, the lifecycle
     * owner and pending-binding checks to it.
     */
    public final LayoutBaseTitleWhiteBinding included;
    public final LinearLayout llDaojishi;
    public final TextView tvResult;

    protected ActivityAnswerResultBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton bt_next, LayoutBaseTitleWhiteBinding included, LinearLayout ll_daojishi, TextView tv_result) {
        super(bindingComponent, view, localFieldCount);
        this.btNext = bt_next;
        this.included = included;
        this.llDaojishi = ll_daojishi;
        this.tvResult = tv_result;
    }

    public static ActivityAnswerResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAnswerResultBinding) inflateInternal(inflater, R.layout.activity_answer_result, root, attachToRoot, component);
    }

    public static ActivityAnswerResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerResultBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAnswerResultBinding) inflateInternal(inflater, R.layout.activity_answer_result, null, false, component);
    }

    public static ActivityAnswerResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerResultBinding bind(View view, Object component) {
        // Passing the layout id lets the library build the binding class for this layout from the
        // view's tag.
        return (ActivityAnswerResultBinding) bind(component, view, R.layout.activity_answer_result);
    }
}

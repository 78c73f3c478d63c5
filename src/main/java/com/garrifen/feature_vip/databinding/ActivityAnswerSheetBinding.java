/*
 * Typed handle for the activity_answer_sheet screen, giving access to the content RecyclerView and
 * to the binding of a shared title bar from the base feature module. The nested title binding is
 * exposed as its own object, so callers reach its views through included rather than by id lookup.
 * Instances come from the inflate overloads for a new tree or from bind for an existing one, each
 * using DataBindingUtil's default component when none is passed; ActivityAnswerSheetBindingImpl
 * supplies the concrete wiring.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_vip.R;

public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
    public final RecyclerView contentRecyclerView;
    /**
     * Separate binding for the included title layout; ActivityAnswerSheetBindingImpl folds its
     * pending changes and lifecycle owner into this screen's own.
     */
    public final LayoutBaseTitleBinding included;

    protected ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRecyclerView, LayoutBaseTitleBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.included = included;
    }

    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAnswerSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_sheet, root, attachToRoot, component);
    }

    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAnswerSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_sheet, null, false, component);
    }

    public static ActivityAnswerSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerSheetBinding bind(View view, Object component) {
        return (ActivityAnswerSheetBinding) bind(component, view, R.layout.activity_answer_sheet);
    }
}

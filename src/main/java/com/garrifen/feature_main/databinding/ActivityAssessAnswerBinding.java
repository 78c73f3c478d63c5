/*
 * Typed handle on the activity_assess_answer layout: a ViewPager2, two buttons, three text views
 * and the included white title bar's binding, plus one bindable variable holding an
 * AssessAnswerViewModel. The subclass implements setVm and fills the final fields; getVm returns
 * whatever was last set, which is null until a view model is set. The static inflate and bind
 * overloads without a component argument fall through to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleWhiteBinding;
import com.garrifen.feature_main.R;
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerViewModel;

public abstract class ActivityAssessAnswerBinding extends ViewDataBinding {
    public final TextView allCount;
    public final MaterialButton btNext;
    public final MaterialButton btUp;
    public final TextView currentPage;
    public final LayoutBaseTitleWhiteBinding included;
    @Bindable
    protected AssessAnswerViewModel mVm;
    public final ViewPager2 viewpager2;
    public final TextView xie;

    public abstract void setVm(AssessAnswerViewModel assessAnswerViewModel);

    protected ActivityAssessAnswerBinding(Object bindingComponent, View view, int localFieldCount, TextView all_count, MaterialButton bt_next, MaterialButton bt_up, TextView current_page, LayoutBaseTitleWhiteBinding included, ViewPager2 viewpager2, TextView xie) {
        super(bindingComponent, view, localFieldCount);
        this.allCount = all_count;
        this.btNext = bt_next;
        this.btUp = bt_up;
        this.currentPage = current_page;
        this.included = included;
        this.viewpager2 = viewpager2;
        this.xie = xie;
    }

    public AssessAnswerViewModel getVm() {
        return this.mVm;
    }

    public static ActivityAssessAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssessAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAssessAnswerBinding) inflateInternal(inflater, R.layout.activity_assess_answer, root, attachToRoot, component);
    }

    public static ActivityAssessAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssessAnswerBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, layout params from a root are not applied and the inflated views are not
        // attached anywhere.
        return (ActivityAssessAnswerBinding) inflateInternal(inflater, R.layout.activity_assess_answer, null, false, component);
    }

    public static ActivityAssessAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssessAnswerBinding bind(View view, Object component) {
        // Wraps a view already inflated from activity_assess_answer rather than inflating a new
        // one.
        return (ActivityAssessAnswerBinding) bind(component, view, R.layout.activity_assess_answer);
    }
}

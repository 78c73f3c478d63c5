/*
 * Holds the eight id-bearing views of activity_search together with a SearchViewModel variable,
 * and provides static factories that either inflate that layout or wrap a root that is already
 * inflated. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind with R.layout.activity_search and cast the
 * result. The implementing subclass maps its slot array into the constructor in parameter order
 * and provides setVm, which feeds the vm's searchKey into actionSearch and the visibility of
 * ivClear.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.garrifen.main.presentation.screen.search.SearchViewModel;
import com.garrifen.feature_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_search, assigned once in the constructor. mVm holds the bound
 * SearchViewModel.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionBack;

    /**
     * The subclass two-way binds this field's text to vm.searchKey: edits are written back into
     * the LiveData, and the LiveData value is written into the field.
     */
    @NonNull
    public final EditText actionSearch;

    /**
     * The subclass sets this to VISIBLE when the search key is non-empty and to GONE when it is
     * null or empty.
     */
    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final RecyclerView mainRecycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final LinearLayout viewSearch;

    /**
     * getVm reads this field and the subclass's setVm writes it; it stays null until a vm is set.
     */
    @Bindable
    protected SearchViewModel mVm;

    /**
     * The parameter order must match the order of the casts passed by the implementing subclass.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout actionBack, EditText actionSearch, ImageView ivClear, LabelsView labels,
        RecyclerView mainRecycleView, SmartRefreshLayout refreshLayout, TextView tvClear,
        LinearLayout viewSearch) {
        // _localFieldCount reserves the observable slots the subclass uses; for this layout there
        // is one slot, for vm.searchKey.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionSearch = actionSearch;
        this.ivClear = ivClear;
        this.labels = labels;
        this.mainRecycleView = mainRecycleView;
        this.refreshLayout = refreshLayout;
        this.tvClear = tvClear;
        this.viewSearch = viewSearch;
    }

    /**
     * Implementations store the vm, mark it dirty and request a rebind.
     */
    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        // Returns null before setVm is called or after it is called with null.
        return mVm;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_search and casts the binding created for that layout to this
        // type.
        return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag give a detached root, as an activity's
        // setContentView expects.
        return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_search instead of inflating a
     * new one.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the layout id resolves to a binding of this type; a view inflated
        // from another layout does not match.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}

/*
 * Declares the typed view handles of fragment_assess_home and the static entry points that inflate
 * or bind that layout. The subclass FragmentAssessHomeBindingImpl fills the seven final view
 * fields through the protected constructor and implements setVm; getVm only reads the stored mVm.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_assess_home, using the default component when none is given.
 */
package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_assess.R;

/**
 * Views of fragment_assess_home: the title bar (search box, reports entry) and the refreshable list.
 */
public abstract class FragmentAssessHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view whose id maps to it, so
   * action_search becomes actionSearch.
   */
  @NonNull
  public final android.widget.TextView actionSearch;

  @NonNull
  public final android.widget.ImageView ivReport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvBaogao;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout viewSearch;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a view model is set.
   */
  @Bindable
  protected com.garrifen.assess.presentation.screen.home.AssessHomeViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentAssessHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionSearch,
      android.widget.ImageView ivReport,
      androidx.recyclerview.widget.RecyclerView mainRecycleView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvBaogao,
      android.widget.TextView tvTitle,
      android.widget.LinearLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearch = actionSearch;
    this.ivReport = ivReport;
    this.mainRecycleView = mainRecycleView;
    this.refreshLayout = refreshLayout;
    this.tvBaogao = tvBaogao;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
  }

  public abstract void setVm(@Nullable com.garrifen.assess.presentation.screen.home.AssessHomeViewModel vm);

  @Nullable
  public com.garrifen.assess.presentation.screen.home.AssessHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAssessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout parameters from that parent
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessHomeBinding>inflateInternal(inflater, R.layout.fragment_assess_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessHomeBinding>inflateInternal(inflater, R.layout.fragment_assess_home, null, false, component);
  }

  @NonNull
  public static FragmentAssessHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_assess_home, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssessHomeBinding)bind(component, view, R.layout.fragment_assess_home);
  }
}

/*
 * Declares typed handles for the two named views of fragment_assess_list and static ways to
 * inflate or bind it. FragmentAssessListBindingImpl supplies both views through the protected
 * constructor. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_assess_list, using the default binding component when the caller gives none.
 */
package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_assess.R;

/**
 * Views of fragment_assess_list: the refresh container and its list. The layout has no variables.
 */
public abstract class FragmentAssessListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Both fields are final and set here once, from views the subclass has already found.
   */
  protected FragmentAssessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is returned unattached but with layout parameters taken
    // from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessListBinding>inflateInternal(inflater, R.layout.fragment_assess_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessListBinding>inflateInternal(inflater, R.layout.fragment_assess_list, null, false, component);
  }

  @NonNull
  public static FragmentAssessListBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_assess_list, such as one a fragment already holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssessListBinding)bind(component, view, R.layout.fragment_assess_list);
  }
}

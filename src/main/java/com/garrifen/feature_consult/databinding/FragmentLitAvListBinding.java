/*
 * Abstract binding for fragment_lit_av_list that keeps final references to its recyclerView and
 * refreshLayout. The static inflate helpers call ViewDataBinding.inflateInternal with this
 * layout's id, and the bind helpers call ViewDataBinding.bind. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The subclass looks up the views and hands them to
 * the protected constructor.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrifen.feature_consult.R;

/**
 * Typed view holder for R.layout.fragment_lit_av_list: the refresh layout and the record list. No layout variables.
 */
public abstract class FragmentLitAvListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 as _localFieldCount and supplies both views from its binding slots.
   */
  protected FragmentLitAvListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLitAvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLitAvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<FragmentLitAvListBinding>inflateInternal(inflater, R.layout.fragment_lit_av_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLitAvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLitAvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<FragmentLitAvListBinding>inflateInternal(inflater, R.layout.fragment_lit_av_list, null, false, component);
  }

  public static FragmentLitAvListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLitAvListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind. The cast assumes the result belongs to this
    // layout.
    return (FragmentLitAvListBinding)bind(component, view, R.layout.fragment_lit_av_list);
  }
}

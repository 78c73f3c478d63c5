/*
 * Exposes the fragment_home views as public final fields (the search action row, a
 * SmartRefreshLayout pull-to-refresh container, the recycler view and the city text view) and
 * holds the HomeFragmentViewModel variable. The subclass's constructor passes these views in from
 * its mapped binding array. Every static inflate and bind overload resolves to
 * R.layout.fragment_home. setVm is abstract so the subclass can mark its dirty bit and request a
 * rebind whenever the model is replaced.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.R;

/**
 * Views of fragment_home. tvLocationCity shows vm.cityName.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Its text is written by the subclass on each bind pass, so a direct setText here is overwritten
   * the next time the model or its city LiveData changes.
   */
  @NonNull
  public final android.widget.TextView tvLocationCity;

  @Bindable
  protected com.garrifen.main.presentation.screen.home.HomeFragmentViewModel mVm;

  /**
   * Parameter order differs from slot order in the subclass, which passes slots 2, 4, 3 and 1 for
   * these four views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionSearch,
      androidx.recyclerview.widget.RecyclerView mainRecycleView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearch = actionSearch;
    this.mainRecycleView = mainRecycleView;
    this.refreshLayout = refreshLayout;
    this.tvLocationCity = tvLocationCity;
  }

  /**
   * Replacing the model triggers a fresh read of its city name in the subclass.
   */
  public abstract void setVm(@Nullable com.garrifen.main.presentation.screen.home.HomeFragmentViewModel vm);

  @Nullable
  public com.garrifen.main.presentation.screen.home.HomeFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; root supplies
    // layout params either way.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent-derived layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the fragment_home layout id and casts it to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

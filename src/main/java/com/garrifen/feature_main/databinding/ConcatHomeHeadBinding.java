/*
 * Gives typed entry points for the concat_home_head layout: inflate it with or without a parent,
 * or bind to a view already inflated from it. No view fields or variables are declared, so callers
 * reach the layout through getRoot only. Each overload ends in inflateInternal or bind with
 * R.layout.concat_home_head, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of concat_home_head (hot-assessment head row); the layout has no expressions.
 */
public abstract class ConcatHomeHeadBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable slots, since the layout observes nothing.
   */
  protected ConcatHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConcatHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; root also
    // supplies layout params either way.
    return ViewDataBinding.<ConcatHomeHeadBinding>inflateInternal(inflater, R.layout.concat_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static ConcatHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ConcatHomeHeadBinding>inflateInternal(inflater, R.layout.concat_home_head, null, false, component);
  }

  @NonNull
  public static ConcatHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the concat_home_head layout id and casts it to
    // this type.
    return (ConcatHomeHeadBinding)bind(component, view, R.layout.concat_home_head);
  }
}

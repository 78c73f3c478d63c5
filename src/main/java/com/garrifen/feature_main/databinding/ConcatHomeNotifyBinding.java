/*
 * Gives typed entry points for the concat_home_notify layout: inflate it with or without a parent,
 * or bind to an already inflated view. No view fields or variables are declared, so callers use
 * getRoot to reach the layout. Every overload ends in inflateInternal or bind with
 * R.layout.concat_home_notify, and those without a component argument supply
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
 * Binding of concat_home_notify (notice row); the layout has no expressions.
 */
public abstract class ConcatHomeNotifyBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable slots, since nothing in this layout is observed.
   */
  protected ConcatHomeNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConcatHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; root also
    // provides layout params either way.
    return ViewDataBinding.<ConcatHomeNotifyBinding>inflateInternal(inflater, R.layout.concat_home_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ConcatHomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root with no parent-derived layout params.
    return ViewDataBinding.<ConcatHomeNotifyBinding>inflateInternal(inflater, R.layout.concat_home_notify, null, false, component);
  }

  @NonNull
  public static ConcatHomeNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the concat_home_notify layout id and casts it to
    // this type.
    return (ConcatHomeNotifyBinding)bind(component, view, R.layout.concat_home_notify);
  }
}

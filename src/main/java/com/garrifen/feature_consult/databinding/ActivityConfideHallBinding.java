/*
 * Declares the abstract binding for the confide hall screen, which holds the nested binding of the
 * shared title layout and the tvGo text view. The inflate overloads build the tree and the binding
 * together, and the bind overloads wrap an existing tree. Each short form forwards
 * DataBindingUtil's default component to a deprecated long form.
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
 * Typed view holder for R.layout.activity_confide_hall: the title and the link to my confides. No layout variables.
 */
public abstract class ActivityConfideHallBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a View, so the title's views are reached through it,
   * for example with included.getRoot().
   */
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

  @NonNull
  public final android.widget.TextView tvGo;

  /**
   * _localFieldCount is 1 for this layout because the subclass observes the included binding as
   * local field 0.
   */
  protected ActivityConfideHallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included, android.widget.TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityConfideHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfideHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfideHallBinding>inflateInternal(inflater, R.layout.activity_confide_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfideHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfideHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityConfideHallBinding>inflateInternal(inflater, R.layout.activity_confide_hall, null, false, component);
  }

  public static ActivityConfideHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfideHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfideHallBinding)bind(component, view, R.layout.activity_confide_hall);
  }
}

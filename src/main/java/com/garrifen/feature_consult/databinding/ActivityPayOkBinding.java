/*
 * Holds typed references to the views of the activity_pay_ok layout, namely a button, a text view
 * and the included title bar binding, and provides static factories that inflate that layout or
 * attach to an existing view. Overloads without a component argument forward to
 * DataBindingUtil.getDefaultComponent(), and the remaining ones hand R.layout.activity_pay_ok to
 * ViewDataBinding. The protected constructor fills the three final fields once.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

public abstract class ActivityPayOkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLogin;

  /**
   * Exposed as a binding rather than a view, so the title bar's own views are reached through its
   * members.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to the base class; the three views are stored unchanged.
   */
  protected ActivityPayOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLogin, LayoutBaseTitleBinding included, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.included = included;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOkBinding>inflateInternal(inflater, R.layout.activity_pay_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOkBinding>inflateInternal(inflater, R.layout.activity_pay_ok, null, false, component);
  }

  public static ActivityPayOkBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_pay_ok instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayOkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast back to this type.
    return (ActivityPayOkBinding)bind(component, view, R.layout.activity_pay_ok);
  }
}

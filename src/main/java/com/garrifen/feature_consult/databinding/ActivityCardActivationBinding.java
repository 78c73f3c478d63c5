/*
 * Gives typed access to the views of the activity_card_activation layout: one button, two text
 * fields, and the binding of an included title layout. Callers get an instance from one of the
 * inflate or bind factories. Each factory names this layout resource and leaves it to the data
 * binding runtime to build the concrete subclass. That subclass finds the views and passes them to
 * the protected constructor, which stores them once in final fields.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

public abstract class ActivityCardActivationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LayoutBaseTitleBinding included;

  /**
   * _localFieldCount tells the runtime how many observable local fields the subclass tracks. The
   * concrete subclass passes 1 here, for the included binding.
   */
  protected ActivityCardActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btAction, EditText etCardNum, EditText etPassword,
      LayoutBaseTitleBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.etCardNum = etCardNum;
    this.etPassword = etPassword;
    this.included = included;
  }

  @NonNull
  public static ActivityCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default binding component from DataBindingUtil,
    // so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ActivityCardActivationBinding>inflateInternal(inflater, R.layout.activity_card_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with a null root and no attach, so the view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityCardActivationBinding>inflateInternal(inflater, R.layout.activity_card_activation, null, false, component);
  }

  public static ActivityCardActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_card_activation, or the cast to this type
    // does not hold.
    return (ActivityCardActivationBinding)bind(component, view, R.layout.activity_card_activation);
  }
}

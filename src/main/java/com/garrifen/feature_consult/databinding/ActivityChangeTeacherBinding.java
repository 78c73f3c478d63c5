/*
 * Exposes the activity_change_teacher layout as typed fields: a login button, a text field, a memo
 * label and the included title layout's binding. The static inflate and bind methods each name
 * this layout resource and hand it to the data binding runtime. The runtime creates the concrete
 * subclass, which supplies the views found in the tree to the protected constructor. The
 * constructor assigns them once to final fields.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

public abstract class ActivityChangeTeacherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final TextView tvMemo;

  /**
   * The concrete subclass passes 1 as _localFieldCount, because it watches the included binding as
   * an observable field.
   */
  protected ActivityChangeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLogin, EditText etText, LayoutBaseTitleBinding included, TextView tvMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etText = etText;
    this.included = included;
    this.tvMemo = tvMemo;
  }

  @NonNull
  public static ActivityChangeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so the deprecated four-argument form
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is only used for layout parameters and the result is not
    // added to it.
    return ViewDataBinding.<ActivityChangeTeacherBinding>inflateInternal(inflater, R.layout.activity_change_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form uses a null root and no attach, so the inflated view starts without parent layout
    // parameters.
    return ViewDataBinding.<ActivityChangeTeacherBinding>inflateInternal(inflater, R.layout.activity_change_teacher, null, false, component);
  }

  public static ActivityChangeTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from activity_change_teacher.
    return (ActivityChangeTeacherBinding)bind(component, view, R.layout.activity_change_teacher);
  }
}

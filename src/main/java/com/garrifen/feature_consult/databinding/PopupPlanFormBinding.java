/*
 * Abstract data-binding holder for the popup_plan_form layout. It exposes a close control, a send
 * text, a NestedScrollView and eight input fields. Each field appears twice: its TextInputLayout
 * wrapper (el prefix) and the TextInputEditText inside it (et prefix) with the same suffix. All
 * inflate and bind overloads route to ViewDataBinding with the popup_plan_form layout id and cast
 * the result. The views are supplied only through the protected constructor.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrifen.feature_consult.R;

public abstract class PopupPlanFormBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so the close control is a container, not a Button.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView btnSend;

  /**
   * Each el field pairs with the et field of the same suffix. For example, elDisp wraps etDisp,
   * and code showing an error on a field would set it on the el view.
   */
  @NonNull
  public final TextInputLayout elDisp;

  @NonNull
  public final TextInputLayout elDisr;

  @NonNull
  public final TextInputLayout elExpire;

  @NonNull
  public final TextInputLayout elMemo;

  @NonNull
  public final TextInputLayout elName;

  @NonNull
  public final TextInputLayout elPrice;

  @NonNull
  public final TextInputLayout elPstep;

  @NonNull
  public final TextInputLayout elScale;

  @NonNull
  public final TextInputEditText etDisp;

  @NonNull
  public final TextInputEditText etDisr;

  @NonNull
  public final TextInputEditText etExpire;

  @NonNull
  public final TextInputEditText etMemo;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etPstep;

  @NonNull
  public final TextInputEditText etScale;

  /**
   * Typed as NestedScrollView; it holds views laid out under it in popup_plan_form.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Views arrive by position: twenty view arguments after the three base values. Swapping two
   * parameters of the same type would still compile but bind the wrong views.
   */
  protected PopupPlanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClose, TextView btnSend, TextInputLayout elDisp, TextInputLayout elDisr,
      TextInputLayout elExpire, TextInputLayout elMemo, TextInputLayout elName,
      TextInputLayout elPrice, TextInputLayout elPstep, TextInputLayout elScale,
      TextInputEditText etDisp, TextInputEditText etDisr, TextInputEditText etExpire,
      TextInputEditText etMemo, TextInputEditText etName, TextInputEditText etPrice,
      TextInputEditText etPstep, TextInputEditText etScale, NestedScrollView nsvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.elDisp = elDisp;
    this.elDisr = elDisr;
    this.elExpire = elExpire;
    this.elMemo = elMemo;
    this.elName = elName;
    this.elPrice = elPrice;
    this.elPstep = elPstep;
    this.elScale = elScale;
    this.etDisp = etDisp;
    this.etDisr = etDisr;
    this.etExpire = etExpire;
    this.etMemo = etMemo;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etPstep = etPstep;
    this.etScale = etScale;
    this.nsvMain = nsvMain;
  }

  @NonNull
  public static PopupPlanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is handed to inflateInternal unchanged, so attaching is done by
    // ViewDataBinding.
    return ViewDataBinding.<PopupPlanFormBinding>inflateInternal(inflater, R.layout.popup_plan_form, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPlanFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the resulting tree is detached and has no parent layout params.
    return ViewDataBinding.<PopupPlanFormBinding>inflateInternal(inflater, R.layout.popup_plan_form, null, false, component);
  }

  @NonNull
  public static PopupPlanFormBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlanFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on popup_plan_form resolving to a PopupPlanFormBinding subclass.
    return (PopupPlanFormBinding)bind(component, view, R.layout.popup_plan_form);
  }
}

/*
 * Declares the base binding for the confirm-order screen: final references to the layout's action
 * button, three payment check boxes, text input, address rows, price texts and the included title
 * binding, plus the bindable ConfirmOrderViewModel. A subclass supplies setVm and the work of
 * pushing values into the views. The static inflate and bind methods create or attach a binding
 * for R.layout.activity_confirm_order and fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_vip.R;
import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final CheckBox checkboxDhm;

  @NonNull
  public final CheckBox checkboxWx;

  @NonNull
  public final CheckBox checkboxZfb;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llDhmSelect;

  @NonNull
  public final LinearLayout llFix;

  @NonNull
  public final TextInputLayout llInput;

  @NonNull
  public final LinearLayout llModifyAddress;

  @NonNull
  public final LinearLayout llWxSelect;

  @NonNull
  public final LinearLayout llZfbSelect;

  @NonNull
  public final TextView tvDuihuanmaDes;

  @NonNull
  public final TextView tvHeij;

  @NonNull
  public final MaterialTextView tvMoneyMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvYouhui;

  @NonNull
  public final MaterialTextView tvYuanjia;

  @Bindable
  protected ConfirmOrderViewModel mVm;

  /**
   * Receives every view already located in the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btAction, CheckBox checkboxDhm, CheckBox checkboxWx, CheckBox checkboxZfb,
      EditText etText, LayoutBaseTitleBinding included, ShapeableImageView ivImage,
      LinearLayout llAddAddress, LinearLayout llDhmSelect, LinearLayout llFix, TextInputLayout llInput,
      LinearLayout llModifyAddress, LinearLayout llWxSelect, LinearLayout llZfbSelect,
      TextView tvDuihuanmaDes, TextView tvHeij, MaterialTextView tvMoneyMark, TextView tvTitle,
      MaterialTextView tvYouhui, MaterialTextView tvYuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.checkboxDhm = checkboxDhm;
    this.checkboxWx = checkboxWx;
    this.checkboxZfb = checkboxZfb;
    this.etText = etText;
    this.included = included;
    this.ivImage = ivImage;
    this.llAddAddress = llAddAddress;
    this.llDhmSelect = llDhmSelect;
    this.llFix = llFix;
    this.llInput = llInput;
    this.llModifyAddress = llModifyAddress;
    this.llWxSelect = llWxSelect;
    this.llZfbSelect = llZfbSelect;
    this.tvDuihuanmaDes = tvDuihuanmaDes;
    this.tvHeij = tvHeij;
    this.tvMoneyMark = tvMoneyMark;
    this.tvTitle = tvTitle;
    this.tvYouhui = tvYouhui;
    this.tvYuanjia = tvYuanjia;
  }

  /**
   * Abstract so the subclass decides how assigning a model marks and refreshes the bound views.
   */
  public abstract void setVm(@Nullable ConfirmOrderViewModel vm);

  @Nullable
  public ConfirmOrderViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_order and returns its binding cast to
    // this type; the component is passed through unchanged and may be null.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * For a view already inflated from activity_confirm_order, attaching a binding with the default
   * component.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}

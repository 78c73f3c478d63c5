/*
 * Abstract data-binding base for the VIP upgrade layout. It holds final references to the layout's
 * views plus three bindable values: a VipUpdateViewModel and two booleans. Setters are abstract,
 * so a concrete subclass supplies them, while the getters read the protected fields. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_vip_update. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_vip.R;
import com.garrifen.vip.presentation.screen.updata.VipUpdateViewModel;

public abstract class ActivityVipUpdateBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout llNianka;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final ConstraintLayout llYueka;

  @NonNull
  public final RadioGroup radiagroup;

  @NonNull
  public final RadioButton radioButtonSvip;

  @NonNull
  public final RadioButton radioButtonVip;

  @NonNull
  public final MaterialTextView tvMoneyNianka;

  @NonNull
  public final MaterialTextView tvMoneyYueka;

  @NonNull
  public final MaterialTextView tvNiankaVip;

  @NonNull
  public final MaterialTextView tvSvipMoneyUnit;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleName;

  @NonNull
  public final MaterialTextView tvVipMoneyUnit;

  @NonNull
  public final TextView tvVipXieyi;

  @NonNull
  public final MaterialTextView tvYuanjiaSvip;

  @NonNull
  public final MaterialTextView tvYuanjiaVip;

  @NonNull
  public final MaterialTextView tvYuekaVip;

  @NonNull
  public final WebView webView;

  /**
   * Null until a setter stores a model, so getVm can return null.
   */
  @Bindable
  protected VipUpdateViewModel mVm;

  /**
   * Like mIsSVIP, this defaults to false until its setter is called.
   */
  @Bindable
  protected boolean mNianKaCheck;

  @Bindable
  protected boolean mIsSVIP;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * with no lookup or null check here.
   */
  protected ActivityVipUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, MaterialButton btnCommit, CheckBox checkbox,
      ConstraintLayout llNianka, LinearLayout llYinsi, ConstraintLayout llYueka,
      RadioGroup radiagroup, RadioButton radioButtonSvip, RadioButton radioButtonVip,
      MaterialTextView tvMoneyNianka, MaterialTextView tvMoneyYueka, MaterialTextView tvNiankaVip,
      MaterialTextView tvSvipMoneyUnit, MaterialTextView tvTitle, MaterialTextView tvTitleName,
      MaterialTextView tvVipMoneyUnit, TextView tvVipXieyi, MaterialTextView tvYuanjiaSvip,
      MaterialTextView tvYuanjiaVip, MaterialTextView tvYuekaVip, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.btnCommit = btnCommit;
    this.checkbox = checkbox;
    this.llNianka = llNianka;
    this.llYinsi = llYinsi;
    this.llYueka = llYueka;
    this.radiagroup = radiagroup;
    this.radioButtonSvip = radioButtonSvip;
    this.radioButtonVip = radioButtonVip;
    this.tvMoneyNianka = tvMoneyNianka;
    this.tvMoneyYueka = tvMoneyYueka;
    this.tvNiankaVip = tvNiankaVip;
    this.tvSvipMoneyUnit = tvSvipMoneyUnit;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvVipMoneyUnit = tvVipMoneyUnit;
    this.tvVipXieyi = tvVipXieyi;
    this.tvYuanjiaSvip = tvYuanjiaSvip;
    this.tvYuanjiaVip = tvYuanjiaVip;
    this.tvYuekaVip = tvYuekaVip;
    this.webView = webView;
  }

  /**
   * Declared abstract here; getVm returns whatever value was last stored in mVm.
   */
  public abstract void setVm(@Nullable VipUpdateViewModel vm);

  @Nullable
  public VipUpdateViewModel getVm() {
    return mVm;
  }

  public abstract void setNianKaCheck(boolean NianKaCheck);

  public boolean getNianKaCheck() {
    return mNianKaCheck;
  }

  public abstract void setIsSVIP(boolean IsSVIP);

  public boolean getIsSVIP() {
    return mIsSVIP;
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_update with the given parent, attach flag and
    // component, and returns it as this binding type.
    return ViewDataBinding.<ActivityVipUpdateBinding>inflateInternal(inflater, R.layout.activity_vip_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root is detached, so the caller must add
    // it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityVipUpdateBinding>inflateInternal(inflater, R.layout.activity_vip_update, null, false, component);
  }

  @NonNull
  public static ActivityVipUpdateBinding bind(@NonNull View view) {
    // For an already-inflated view, the default component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_vip_update, since the lookup
    // is keyed by that layout id.
    return (ActivityVipUpdateBinding)bind(component, view, R.layout.activity_vip_update);
  }
}

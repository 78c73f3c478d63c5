/*
 * Declares the typed view holder for the activity_assess_select layout, with one public final
 * field per view that the subclass finds by id. included carries the binding of the embedded title
 * layout. The static inflate and bind factories hand the layout id to ViewDataBinding and cast the
 * result to this type, using the default binding component unless one is passed. mVm holds the
 * assess select view model that setVm stores and getVm returns.
 */
package com.garrifen.feature_main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_main.R;
import com.garrifen.main.presentation.screen.assessselect.AssessSelectViewModel;

public abstract class ActivityAssessSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final MaterialCardView cardPay;

  @NonNull
  public final MaterialCardView cardPeople;

  /**
   * Three checkboxes, checkboxDhm, checkboxWx and checkboxZfb, sit beside the matching
   * llDhmSelect, llWxSelect and llZfbSelect containers; no code here links their checked states,
   * so that is left to whoever uses the binding.
   */
  @NonNull
  public final CheckBox checkboxDhm;

  @NonNull
  public final CheckBox checkboxWx;

  @NonNull
  public final CheckBox checkboxZfb;

  @NonNull
  public final EditText etText;

  /**
   * Binding object of the embedded title layout, not a view; the subclass registers it as a
   * contained binding so it is rebound along with this one.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llDhmSelect;

  /**
   * Typed as TextInputLayout although the name starts with ll; it is a separate field from etText,
   * which holds the EditText.
   */
  @NonNull
  public final TextInputLayout llInput;

  @NonNull
  public final LinearLayout llVipDes;

  @NonNull
  public final LinearLayout llWxSelect;

  @NonNull
  public final LinearLayout llZfbSelect;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView ryvAssessPeople;

  @NonNull
  public final TextView tvDuihuanmaDes;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDes;

  @NonNull
  public final MaterialTextView tvVipMaker;

  @NonNull
  public final MaterialTextView tvYouhui;

  @NonNull
  public final MaterialTextView tvYuanjia;

  @Bindable
  protected AssessSelectViewModel mVm;

  /**
   * Receives every view already found in the inflated tree, in this fixed order; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityAssessSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btAction, MaterialCardView cardPay, MaterialCardView cardPeople,
      CheckBox checkboxDhm, CheckBox checkboxWx, CheckBox checkboxZfb, EditText etText,
      LayoutBaseTitleBinding included, ShapeableImageView ivImage, LinearLayout llDhmSelect,
      TextInputLayout llInput, LinearLayout llVipDes, LinearLayout llWxSelect,
      LinearLayout llZfbSelect, RecyclerView ryvAssessPeople, TextView tvDuihuanmaDes,
      MaterialTextView tvTitle, TextView tvUpdate, TextView tvUpdateDes, MaterialTextView tvVipMaker,
      MaterialTextView tvYouhui, MaterialTextView tvYuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.cardPay = cardPay;
    this.cardPeople = cardPeople;
    this.checkboxDhm = checkboxDhm;
    this.checkboxWx = checkboxWx;
    this.checkboxZfb = checkboxZfb;
    this.etText = etText;
    this.included = included;
    this.ivImage = ivImage;
    this.llDhmSelect = llDhmSelect;
    this.llInput = llInput;
    this.llVipDes = llVipDes;
    this.llWxSelect = llWxSelect;
    this.llZfbSelect = llZfbSelect;
    this.ryvAssessPeople = ryvAssessPeople;
    this.tvDuihuanmaDes = tvDuihuanmaDes;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDes = tvUpdateDes;
    this.tvVipMaker = tvVipMaker;
    this.tvYouhui = tvYouhui;
    this.tvYuanjia = tvYuanjia;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable AssessSelectViewModel vm);

  @Nullable
  public AssessSelectViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default binding component; the view is attached to root only when
   * attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ActivityAssessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessSelectBinding>inflateInternal(inflater, R.layout.activity_assess_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAssessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessSelectBinding>inflateInternal(inflater, R.layout.activity_assess_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_assess_select layout; the base bind result
   * is cast to this type.
   */
  public static ActivityAssessSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssessSelectBinding)bind(component, view, R.layout.activity_assess_select);
  }
}

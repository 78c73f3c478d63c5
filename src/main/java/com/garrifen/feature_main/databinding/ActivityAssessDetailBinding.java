/*
 * Declares the typed view holder for the activity_assess_detail layout. Each public final field
 * points at one view of the inflated tree, and included holds the binding of the embedded title
 * layout rather than a view. The static inflate and bind factories pass the layout id to
 * ViewDataBinding and cast what comes back to this type. mVm keeps the assess detail view model;
 * the subclass implements setVm, and getVm returns the stored reference.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_main.R;
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailViewModel;

public abstract class ActivityAssessDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btStartAction;

  /**
   * Binding object of the embedded title layout, not a view; the subclass registers it as a
   * contained binding so it is rebound along with this one.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout llZhuyi;

  @NonNull
  public final MaterialCardView mcVipUpdate;

  @NonNull
  public final MaterialTextView tvContetn;

  @NonNull
  public final MaterialTextView tvContetn2;

  @NonNull
  public final MaterialTextView tvMark1;

  @NonNull
  public final MaterialTextView tvMark2;

  @NonNull
  public final MaterialTextView tvMark3;

  @NonNull
  public final MaterialTextView tvMark4;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUpdate;

  @NonNull
  public final MaterialTextView tvUpdateDes;

  @NonNull
  public final MaterialTextView tvVipMaker;

  @Bindable
  protected AssessDetailViewModel mVm;

  /**
   * Receives every view already found in the inflated tree, in this fixed order; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityAssessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btStartAction, LayoutBaseTitleBinding included, ImageView ivHeadView,
      LinearLayout llZhuyi, MaterialCardView mcVipUpdate, MaterialTextView tvContetn,
      MaterialTextView tvContetn2, MaterialTextView tvMark1, MaterialTextView tvMark2,
      MaterialTextView tvMark3, MaterialTextView tvMark4, MaterialTextView tvPrice,
      MaterialTextView tvTitle, MaterialTextView tvUpdate, MaterialTextView tvUpdateDes,
      MaterialTextView tvVipMaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartAction = btStartAction;
    this.included = included;
    this.ivHeadView = ivHeadView;
    this.llZhuyi = llZhuyi;
    this.mcVipUpdate = mcVipUpdate;
    this.tvContetn = tvContetn;
    this.tvContetn2 = tvContetn2;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMark3 = tvMark3;
    this.tvMark4 = tvMark4;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDes = tvUpdateDes;
    this.tvVipMaker = tvVipMaker;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable AssessDetailViewModel vm);

  @Nullable
  public AssessDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default binding component; the view is attached to root only when
   * attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessDetailBinding>inflateInternal(inflater, R.layout.activity_assess_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessDetailBinding>inflateInternal(inflater, R.layout.activity_assess_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_assess_detail layout; the base bind result
   * is cast to this type.
   */
  public static ActivityAssessDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssessDetailBinding)bind(component, view, R.layout.activity_assess_detail);
  }
}

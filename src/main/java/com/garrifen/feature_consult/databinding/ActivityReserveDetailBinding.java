/*
 * Holds typed references to the views of the activity_reserve_detail layout, together with a
 * bindable ReserveDetailVieModel that the layout's expressions can read, and offers static
 * factories that inflate that layout or attach to an existing view. Overloads without a component
 * argument forward to DataBindingUtil.getDefaultComponent(), and the remaining ones pass
 * R.layout.activity_reserve_detail to ViewDataBinding. View fields are fixed at construction,
 * while the view model is set later through setVm, whose concrete subclass decides how the change
 * is applied.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailVieModel;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

/**
 * Abstract so the runtime can supply a subclass that finds the views and implements setVm; callers
 * use only the fields and accessors declared here.
 */
public abstract class ActivityReserveDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final RecyclerView imageRecyclerview;

  /**
   * The included title bar is held as its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llQianyue;

  @NonNull
  public final LinearLayout llSixin;

  @NonNull
  public final LinearLayout llYuyue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvMoney;

  @NonNull
  public final MaterialTextView tvMoneyMark;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNianDes;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumDes;

  @NonNull
  public final TextView tvPeopleQianyue;

  @NonNull
  public final TextView tvPeopleQianyueDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueDes;

  /**
   * Two separate WebView fields are kept, so each one can be loaded independently.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewData;

  @Bindable
  protected ReserveDetailVieModel mVm;

  /**
   * _localFieldCount goes to the base class, and each view argument is stored unchanged in the
   * field of the same name.
   */
  protected ActivityReserveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardview, RecyclerView imageRecyclerview, LayoutBaseTitleBinding included,
      LabelsView labels, LinearLayout llQianyue, LinearLayout llSixin, LinearLayout llYuyue,
      RecyclerView recyclerView, MaterialTextView tvContent, MaterialTextView tvMoney,
      MaterialTextView tvMoneyMark, MaterialTextView tvName, TextView tvNian, TextView tvNianDes,
      TextView tvPeopleNum, TextView tvPeopleNumDes, TextView tvPeopleQianyue,
      TextView tvPeopleQianyueDes, TextView tvTime, TextView tvTimeDes, TextView tvYue,
      TextView tvYueDes, WebView webView, WebView webViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageRecyclerview = imageRecyclerview;
    this.included = included;
    this.labels = labels;
    this.llQianyue = llQianyue;
    this.llSixin = llSixin;
    this.llYuyue = llYuyue;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvName = tvName;
    this.tvNian = tvNian;
    this.tvNianDes = tvNianDes;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumDes = tvPeopleNumDes;
    this.tvPeopleQianyue = tvPeopleQianyue;
    this.tvPeopleQianyueDes = tvPeopleQianyueDes;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvYue = tvYue;
    this.tvYueDes = tvYueDes;
    this.webView = webView;
    this.webViewData = webViewData;
  }

  /**
   * Abstract here; the concrete subclass stores the view model and decides how dependent views are
   * refreshed. Passing null is allowed.
   */
  public abstract void setVm(@Nullable ReserveDetailVieModel vm);

  @Nullable
  public ReserveDetailVieModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through with this binding's layout id.
    return ViewDataBinding.<ActivityReserveDetailBinding>inflateInternal(inflater, R.layout.activity_reserve_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveDetailBinding>inflateInternal(inflater, R.layout.activity_reserve_detail, null, false, component);
  }

  public static ActivityReserveDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_reserve_detail instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast back to this type.
    return (ActivityReserveDetailBinding)bind(component, view, R.layout.activity_reserve_detail);
  }
}

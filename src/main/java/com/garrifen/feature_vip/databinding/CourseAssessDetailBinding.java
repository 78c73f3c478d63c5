/*
 * Declares the typed view holder for a course detail layout that uses data binding, exposing its
 * views as public fields and a bindable CourseDetailViewModel. The inflate overloads and bind
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * ID. The overloads without a component parameter supply DataBindingUtil.getDefaultComponent.
 * setVm is abstract, so the concrete object returned by those calls decides how a new view model
 * is stored and applied to the views.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_vip.R;
import com.garrifen.vip.presentation.screen.course_detial.CourseDetailViewModel;

public abstract class CourseAssessDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btShiting;

  @NonNull
  public final MaterialButton btStartAction;

  /**
   * Binding for a layout included inside this one, giving access to the shared title bar's views
   * through its own fields.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout llJianjie;

  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final MaterialCardView mcVipUpdate;

  @NonNull
  public final MaterialTextView tvContetn;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final MaterialTextView tvJianjieContent;

  @NonNull
  public final MaterialTextView tvJianjieTitle;

  @NonNull
  public final MaterialTextView tvMark1;

  @NonNull
  public final MaterialTextView tvMuluContetn;

  @NonNull
  public final MaterialTextView tvMuluTitle;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvShopNum;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUpdate;

  @NonNull
  public final MaterialTextView tvUpdateDes;

  @NonNull
  public final MaterialTextView tvVipMaker;

  @NonNull
  public final MaterialTextView tvXiangqingTitle;

  @NonNull
  public final View viewJianjie;

  @NonNull
  public final View viewMulu;

  /**
   * A WebView inside the layout. Its content is not set anywhere in the code shown.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected CourseDetailViewModel mVm;

  /**
   * Protected, so it is reached only through the subclass that ViewDataBinding's inflate and bind
   * create. _localFieldCount is passed to the superclass unchanged.
   */
  protected CourseAssessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btShiting, MaterialButton btStartAction, LayoutBaseTitleBinding included,
      ImageView ivHeadView, LinearLayout llJianjie, RecyclerView mainRecycleView,
      MaterialCardView mcVipUpdate, MaterialTextView tvContetn, TextView tvJianjie,
      MaterialTextView tvJianjieContent, MaterialTextView tvJianjieTitle, MaterialTextView tvMark1,
      MaterialTextView tvMuluContetn, MaterialTextView tvMuluTitle, MaterialTextView tvPrice,
      MaterialTextView tvShopNum, MaterialTextView tvTitle, MaterialTextView tvUpdate,
      MaterialTextView tvUpdateDes, MaterialTextView tvVipMaker, MaterialTextView tvXiangqingTitle,
      View viewJianjie, View viewMulu, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShiting = btShiting;
    this.btStartAction = btStartAction;
    this.included = included;
    this.ivHeadView = ivHeadView;
    this.llJianjie = llJianjie;
    this.mainRecycleView = mainRecycleView;
    this.mcVipUpdate = mcVipUpdate;
    this.tvContetn = tvContetn;
    this.tvJianjie = tvJianjie;
    this.tvJianjieContent = tvJianjieContent;
    this.tvJianjieTitle = tvJianjieTitle;
    this.tvMark1 = tvMark1;
    this.tvMuluContetn = tvMuluContetn;
    this.tvMuluTitle = tvMuluTitle;
    this.tvPrice = tvPrice;
    this.tvShopNum = tvShopNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDes = tvUpdateDes;
    this.tvVipMaker = tvVipMaker;
    this.tvXiangqingTitle = tvXiangqingTitle;
    this.viewJianjie = viewJianjie;
    this.viewMulu = viewMulu;
    this.webView = webView;
  }

  /**
   * Abstract because storing the model and refreshing the bound expressions depend on the concrete
   * binding class. Passing null is allowed.
   */
  public abstract void setVm(@Nullable CourseDetailViewModel vm);

  @Nullable
  public CourseDetailViewModel getVm() {
    // Returns whatever was last stored in mVm, which may be null before setVm runs.
    return mVm;
  }

  @NonNull
  public static CourseAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component. It passes root and attachToRoot straight
    // to inflateInternal, which handles both attaching and binding.
    return ViewDataBinding.<CourseAssessDetailBinding>inflateInternal(inflater, R.layout.course_assess_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseAssessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent. The result is detached, like the null, false call two methods
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<CourseAssessDetailBinding>inflateInternal(inflater, R.layout.course_assess_detail, null, false, component);
  }

  public static CourseAssessDetailBinding bind(@NonNull View view) {
    // Binds views that already exist, for example ones inflated elsewhere from
    // course_assess_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAssessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout's resource ID and casts the result to this
    // type.
    return (CourseAssessDetailBinding)bind(component, view, R.layout.course_assess_detail);
  }
}

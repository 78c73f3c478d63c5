/*
 * Holds typed references to the views of the activity_my_confide_list layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each factory overload without a component argument forwards to the matching overload with
 * DataBindingUtil.getDefaultComponent(), and that overload calls into ViewDataBinding with
 * R.layout.activity_my_confide_list. The protected constructor assigns every view field once, and
 * the fields are final, so callers read them after inflation and cannot reassign them.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the binding runtime can return a concrete subclass, such as
 * ActivityMyConfideListBindingImpl, that finds the views; callers work only with the final fields
 * declared here.
 */
public abstract class ActivityMyConfideListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentFamily;

  /**
   * The included title bar is exposed as its own binding object rather than as a view, so its
   * views are reached through this field's members.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llAnwei;

  @NonNull
  public final LinearLayout llGuli;

  @NonNull
  public final LinearLayout llLiuyan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so code that needs a more specific widget type must cast it.
   */
  @NonNull
  public final View rlMessage;

  @NonNull
  public final TextView tvAnwei;

  @NonNull
  public final TextView tvGuli;

  @NonNull
  public final TextView tvLiuyan;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields the subclass
   * tracks; every other argument is stored unchanged in the field of the same name.
   */
  protected ActivityMyConfideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentFamily, LayoutBaseTitleBinding included, ImageView ivHeadView,
      ConstraintLayout layoutTop, LinearLayout llAnwei, LinearLayout llGuli,
      LinearLayout llLiuyan, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View rlMessage, TextView tvAnwei, TextView tvGuli, TextView tvLiuyan, TextView tvPhoneNum,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFamily = contentFamily;
    this.included = included;
    this.ivHeadView = ivHeadView;
    this.layoutTop = layoutTop;
    this.llAnwei = llAnwei;
    this.llGuli = llGuli;
    this.llLiuyan = llLiuyan;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMessage = rlMessage;
    this.tvAnwei = tvAnwei;
    this.tvGuli = tvGuli;
    this.tvLiuyan = tvLiuyan;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMyConfideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is passed through to inflateInternal together with
    // this binding's layout id.
    return ViewDataBinding.<ActivityMyConfideListBinding>inflateInternal(inflater, R.layout.activity_my_confide_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConfideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyConfideListBinding>inflateInternal(inflater, R.layout.activity_my_confide_list, null, false, component);
  }

  public static ActivityMyConfideListBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one, which suits a view that
    // was already inflated from activity_my_confide_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConfideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for the given view; the result is
    // cast back to this type.
    return (ActivityMyConfideListBinding)bind(component, view, R.layout.activity_my_confide_list);
  }
}

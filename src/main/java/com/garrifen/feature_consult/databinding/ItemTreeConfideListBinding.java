/*
 * Binds the item_tree_confide_list layout. It holds typed references to a header image, a
 * ConstraintLayout top area, three LinearLayout rows, a message view and three texts under a
 * LinearLayout root. Inflating funnels into bind, which resolves all nine children in declaration
 * order and throws at the first that is absent. The holder is therefore built only when every
 * field can be non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_consult.R;

public final class ItemTreeConfideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  /**
   * Typed as ConstraintLayout, so the view with id layout_top must be one or assigning the lookup
   * result throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llAnwei;

  @NonNull
  public final LinearLayout llGuli;

  @NonNull
  public final LinearLayout llLiuyan;

  /**
   * Declared as plain View, so any widget type carrying the rl_message id is accepted.
   */
  @NonNull
  public final View rlMessage;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemTreeConfideListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadView, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout llAnwei, @NonNull LinearLayout llGuli, @NonNull LinearLayout llLiuyan,
      @NonNull View rlMessage, @NonNull TextView tvPhoneNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.layoutTop = layoutTop;
    this.llAnwei = llAnwei;
    this.llGuli = llGuli;
    this.llLiuyan = llLiuyan;
    this.rlMessage = rlMessage;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeConfideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeConfideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. With attachToParent true the row is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tree_confide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeConfideListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so the break path knows which of the nine views was
    // missing.
    missingId: {
      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // findChildViewById is generic, so the type check happens on this assignment. A layout_top
      // that is not a ConstraintLayout fails here with a cast error, not a null result.
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_anwei;
      LinearLayout llAnwei = ViewBindings.findChildViewById(rootView, id);
      if (llAnwei == null) {
        break missingId;
      }

      id = R.id.ll_guli;
      LinearLayout llGuli = ViewBindings.findChildViewById(rootView, id);
      if (llGuli == null) {
        break missingId;
      }

      id = R.id.ll_liuyan;
      LinearLayout llLiuyan = ViewBindings.findChildViewById(rootView, id);
      if (llLiuyan == null) {
        break missingId;
      }

      id = R.id.rl_message;
      // No cast narrower than View applies here, so only a missing rl_message stops binding at
      // this step.
      View rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires item_tree_confide_list to have a LinearLayout as its outermost
      // element.
      return new ItemTreeConfideListBinding((LinearLayout) rootView, ivHeadView, layoutTop, llAnwei,
          llGuli, llLiuyan, rlMessage, tvPhoneNum, tvTitle, tvUserName);
    }
    // id holds whichever lookup missed last before the break. For example, a layout lacking
    // tv_phone_num reports that entry even if tv_title and tv_user_name are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the consult card layout: a RelativeLayout root, a MaterialButton btSubmit,
 * six TextViews, an ImageView and a ConstraintLayout. inflate always inflates without attaching,
 * adds the view to the parent itself when asked, and then calls bind. bind checks each id in turn
 * and either returns a complete holder or throws NullPointerException carrying the resource name
 * of the first id that is absent. The holder only exposes references and keeps no other state.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_consult.R;

/**
 * Final, with its only constructor private, so every holder comes from a bind that found all nine
 * children.
 */
public final class ItemConsultCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvConsultDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValidityy;

  @NonNull
  public final TextView tvXiangouNum;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private; bind is the only caller, and it passes views in the order of these parameters.
   */
  private ItemConsultCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ImageView ivImage, @NonNull TextView tvCardName,
      @NonNull TextView tvConsultDes, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvValidityy, @NonNull TextView tvXiangouNum,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivImage = ivImage;
    this.tvCardName = tvCardName;
    this.tvConsultDes = tvConsultDes;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvValidityy = tvValidityy;
    this.tvXiangouNum = tvXiangouNum;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag give a detached card whose root has no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater returning the card itself rather than the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_consult_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.bt_submit;
      // The lookup is typed by the assignment. A view with this id that is not a MaterialButton
      // fails with ClassCastException rather than the missing-view error.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_consult_des;
      TextView tvConsultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_validityy;
      TextView tvValidityy = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityy == null) {
        break missingId;
      }

      id = R.id.tv_xiangou_num;
      TextView tvXiangouNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangouNum == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. rootView must be a RelativeLayout, or
      // the cast throws.
      return new ItemConsultCardBinding((RelativeLayout) rootView, btSubmit, ivImage, tvCardName,
          tvConsultDes, tvMoney, tvNum, tvValidityy, tvXiangouNum, viewRoot);
    }
    // getResourceName converts the failed id into a readable name; for example, a missing
    // bt_submit produces a name ending in "id/bt_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-id message uses concat rather than formatting, and the exception ends bind
    // without returning a holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the active consult card layout: a RelativeLayout root and nine children,
 * looked up once by id. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and then passes it to bind. bind resolves every id in a fixed order and
 * either builds the holder or throws NullPointerException naming the first id it could not find.
 * After construction, nothing in the holder changes.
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

import com.garrifen.feature_consult.R;

/**
 * Final, and built only through bind, so every instance has all nine children resolved.
 */
public final class ItemConsultActiveCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvConsultDes;

  @NonNull
  public final TextView tvMarker2;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so a holder cannot be made with views that were not checked by bind.
   */
  private ItemConsultActiveCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCardDes, @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvConsultDes, @NonNull TextView tvMarker2, @NonNull TextView tvShengyu,
      @NonNull TextView tvValidity, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCardDes = tvCardDes;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvConsultDes = tvConsultDes;
    this.tvMarker2 = tvMarker2;
    this.tvShengyu = tvShengyu;
    this.tvValidity = tvValidity;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated card itself is returned. With true, LayoutInflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_consult_active_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultActiveCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the labeled block early with id still holding the lookup that failed,
    // which skips the constructor and goes on to the throw.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches below rootView, so a child with a matching id in a nested group
      // is still found.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_consult_des;
      TextView tvConsultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDes == null) {
        break missingId;
      }

      id = R.id.tv_marker2;
      TextView tvMarker2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker2 == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemConsultActiveCardBinding((RelativeLayout) rootView, ivImage, tvCardDes,
          tvCardName, tvCardNumber, tvConsultDes, tvMarker2, tvShengyu, tvValidity, viewRoot);
    }
    // Turns the numeric id into its "package:id/name" form; for example, a missing tv_validity is
    // reported ending in "id/tv_validity".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a layout without one of these ids fails during bind
    // rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

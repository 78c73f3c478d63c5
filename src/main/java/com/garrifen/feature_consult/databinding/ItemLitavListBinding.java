/*
 * Wraps the item_litav_list layout, a MaterialCardView root with ten children: two
 * MaterialTextViews, an ImageView and seven plain TextViews. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in field order and throws on the first one missing,
 * naming it by resource name. The private constructor runs only after all ten are found, so each
 * public field is non-null for the life of the binding.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_consult.R;

public final class ItemLitavListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a MaterialTextView even though the name suggests a button, matching how bind reads
   * it.
   */
  @NonNull
  public final MaterialTextView btAction;

  @NonNull
  public final MaterialTextView btCancel;

  /**
   * Despite the tv prefix, this field holds an ImageView, and bind reads it with that type.
   */
  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvLineResult;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPeopleLin;

  @NonNull
  public final TextView tvReportPeople;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind found every child.
   */
  private ItemLitavListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btAction, @NonNull MaterialTextView btCancel,
      @NonNull ImageView tvImage, @NonNull TextView tvLineResult, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvPeopleLin, @NonNull TextView tvReportPeople,
      @NonNull TextView tvReportResult, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btCancel = btCancel;
    this.tvImage = tvImage;
    this.tvLineResult = tvLineResult;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPeopleLin = tvPeopleLin;
    this.tvReportPeople = tvReportPeople;
    this.tvReportResult = tvReportResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLitavListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLitavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below keeps the returned root the card
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_litav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLitavListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups follow field order, so a missing bt_action is reported before any later id, even
    // when several are absent.
    missingId: {
      id = R.id.bt_action;
      MaterialTextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      MaterialTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_image;
      // The generic lookup result is cast to ImageView, so a view of another class at tv_image
      // throws ClassCastException.
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_line_result;
      TextView tvLineResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLineResult == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_people_lin;
      TextView tvPeopleLin = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLin == null) {
        break missingId;
      }

      id = R.id.tv_report_people;
      TextView tvReportPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPeople == null) {
        break missingId;
      }

      id = R.id.tv_report_result;
      TextView tvReportResult = ViewBindings.findChildViewById(rootView, id);
      if (tvReportResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a MaterialCardView and runs only after all ten children were found.
      return new ItemLitavListBinding((MaterialCardView) rootView, btAction, btCancel, tvImage,
          tvLineResult, tvOrderMoney, tvPeopleLin, tvReportPeople, tvReportResult, tvTime, tvTitle);
    }
    // id holds the failed lookup, for example R.id.tv_time if the first eight succeeded and
    // tv_time was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_consult_reserve layout, whose root is a MaterialCardView, and gives typed access
 * to its nine child views. inflate builds the tree and hands it to bind, and bind can also be
 * called on an existing tree. bind looks up each child by id in a fixed order and stops at the
 * first one that is missing. Only when all nine are found does the private constructor store them,
 * so a returned binding never holds a null field.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_consult.R;

public final class ItemConsultReserveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final MaterialTextView tvAssessCount;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final MaterialTextView tvMoneyMark;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYouhui;

  @NonNull
  public final MaterialTextView tvYuanjia;

  /**
   * Private, so instances come only from bind, after every argument was found in the tree.
   */
  private ItemConsultReserveBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivLine,
      @NonNull MaterialTextView tvAssessCount, @NonNull MaterialTextView tvContent,
      @NonNull TextView tvLabel, @NonNull MaterialTextView tvMoneyMark,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvYouhui,
      @NonNull MaterialTextView tvYuanjia) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLine = ivLine;
    this.tvAssessCount = tvAssessCount;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvMoneyMark = tvMoneyMark;
    this.tvTitle = tvTitle;
    this.tvYouhui = tvYouhui;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is the card itself and,
    // when attachToParent is true, it is added explicitly below.
    View root = inflater.inflate(R.layout.item_consult_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultReserveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first in
    // this sequence. For example, with both tv_title and tv_yuanjia absent, the message reports
    // tv_title.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches inside rootView and returns null instead of throwing when no
      // view carries the id. The result is cast to the declared variable type, so a view of
      // another class at this id fails with ClassCastException.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_assess_count;
      MaterialTextView tvAssessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvLabel is read as a plain TextView, unlike its MaterialTextView siblings.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      MaterialTextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      MaterialTextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      MaterialTextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a MaterialCardView. Any other type
      // fails here with ClassCastException, after all the children were already found.
      return new ItemConsultReserveBinding((MaterialCardView) rootView, ivImage, ivLine,
          tvAssessCount, tvContent, tvLabel, tvMoneyMark, tvTitle, tvYouhui, tvYuanjia);
    }
    // getResourceName turns the int id back into a readable name, for example
    // package:id/tv_content, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

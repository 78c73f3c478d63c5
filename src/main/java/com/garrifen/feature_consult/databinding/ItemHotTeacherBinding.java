/*
 * Wraps the item_hot_teacher layout, a LinearLayout root with eleven children: two
 * MaterialButtons, an image, a plain TextView and seven MaterialTextViews. inflate builds the view
 * tree and hands it to bind. bind resolves each child by id in declaration order and aborts at the
 * first missing one with that id's resource name. Only a full set of eleven reaches the private
 * constructor, so every public field is non-null once a binding exists. Callers then set text,
 * images and click handlers through the fields instead of calling findViewById.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_consult.R;

public final class ItemHotTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tapping behaviour is not set here. The binding only exposes the button for callers to
   * configure.
   */
  @NonNull
  public final MaterialButton btAction1;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Despite the iv prefix, this field is typed as a MaterialButton, matching how bind reads the
   * view.
   */
  @NonNull
  public final MaterialButton ivVipLogo1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MaterialTextView tvDes;

  @NonNull
  public final MaterialTextView tvLevel;

  @NonNull
  public final MaterialTextView tvMoneyMark;

  @NonNull
  public final MaterialTextView tvNum;

  @NonNull
  public final MaterialTextView tvShanchang;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYouhui;

  /**
   * Private, reached only from bind after all eleven lookups succeeded.
   */
  private ItemHotTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btAction1, @NonNull ShapeableImageView ivImage,
      @NonNull MaterialButton ivVipLogo1, @NonNull TextView tvAddress,
      @NonNull MaterialTextView tvDes, @NonNull MaterialTextView tvLevel,
      @NonNull MaterialTextView tvMoneyMark, @NonNull MaterialTextView tvNum,
      @NonNull MaterialTextView tvShanchang, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvYouhui) {
    this.rootView = rootView;
    this.btAction1 = btAction1;
    this.ivImage = ivImage;
    this.ivVipLogo1 = ivVipLogo1;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvMoneyMark = tvMoneyMark;
    this.tvNum = tvNum;
    this.tvShanchang = tvShanchang;
    this.tvTitle = tvTitle;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below is the only attach path, which keeps
    // the return value the item root.
    View root = inflater.inflate(R.layout.item_hot_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTeacherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, starting with bt_action_1. If the first three ids are all
    // absent, the error names bt_action_1 only.
    missingId: {
      id = R.id.bt_action_1;
      // findChildViewById returns null for a missing id. The generic result is cast to
      // MaterialButton, so a different view class at this id throws ClassCastException instead.
      MaterialButton btAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo_1;
      // Read as a MaterialButton because the variable type decides the cast.
      MaterialButton ivVipLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // tvAddress is the only text child read as a plain TextView.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      MaterialTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MaterialTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      MaterialTextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MaterialTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shanchang;
      MaterialTextView tvShanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchang == null) {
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

      // The root is cast to LinearLayout here, after every child was found, so a wrong root type
      // surfaces only once the children exist.
      return new ItemHotTeacherBinding((LinearLayout) rootView, btAction1, ivImage, ivVipLogo1,
          tvAddress, tvDes, tvLevel, tvMoneyMark, tvNum, tvShanchang, tvTitle, tvYouhui);
    }
    // id holds the last id tried, which is the one that failed, for example R.id.tv_shanchang if
    // the first eight lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the concat_consult_two_floor layout, whose LinearLayout root contains two
 * RelativeLayouts, two ImageViews, a RecyclerView, six MaterialTextViews and two plain TextViews.
 * Both inflate overloads build the tree and pass it to bind. bind fetches the thirteen children by
 * ID in a fixed order and hands them with the root to the private constructor. The object keeps no
 * state beyond those final references. The first child that can't be found aborts binding with a
 * NullPointerException that names its resource.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_consult.R;

public final class ConcatConsultTwoFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionShudong;

  @NonNull
  public final RelativeLayout actionZhiyuanzhe;

  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * No adapter is attached here, so the list shows nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvFamilayPople;

  @NonNull
  public final MaterialTextView tvAddFamily;

  @NonNull
  public final MaterialTextView tvDaoqi;

  @NonNull
  public final MaterialTextView tvFamilyTitle;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Typed as a plain TextView, unlike most of the text fields; the declared type must match the
   * XML view class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvShudong;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvZanwu;

  @NonNull
  public final TextView tvZhiyuanzhe;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private ConcatConsultTwoFloorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionShudong, @NonNull RelativeLayout actionZhiyuanzhe,
      @NonNull ImageView imageviewHead, @NonNull ImageView ivVipLogo,
      @NonNull RecyclerView rvFamilayPople, @NonNull MaterialTextView tvAddFamily,
      @NonNull MaterialTextView tvDaoqi, @NonNull MaterialTextView tvFamilyTitle,
      @NonNull MaterialTextView tvName, @NonNull TextView tvShudong, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvZanwu, @NonNull TextView tvZhiyuanzhe) {
    this.rootView = rootView;
    this.actionShudong = actionShudong;
    this.actionZhiyuanzhe = actionZhiyuanzhe;
    this.imageviewHead = imageviewHead;
    this.ivVipLogo = ivVipLogo;
    this.rvFamilayPople = rvFamilayPople;
    this.tvAddFamily = tvAddFamily;
    this.tvDaoqi = tvDaoqi;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvName = tvName;
    this.tvShudong = tvShudong;
    this.tvTime = tvTime;
    this.tvZanwu = tvZanwu;
    this.tvZhiyuanzhe = tvZhiyuanzhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatConsultTwoFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatConsultTwoFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the binding's root stays the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.concat_consult_two_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatConsultTwoFloorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the child that was
    // missing.
    missingId: {
      id = R.id.action_shudong;
      RelativeLayout actionShudong = ViewBindings.findChildViewById(rootView, id);
      if (actionShudong == null) {
        break missingId;
      }

      id = R.id.action_zhiyuanzhe;
      RelativeLayout actionZhiyuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (actionZhiyuanzhe == null) {
        break missingId;
      }

      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.rv_familay_pople;
      // findChildViewById is generic, so each assignment carries a checked cast; a view of another
      // class under this ID throws ClassCastException, not the missing-view error.
      RecyclerView rvFamilayPople = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilayPople == null) {
        break missingId;
      }

      id = R.id.tv_add_family;
      MaterialTextView tvAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFamily == null) {
        break missingId;
      }

      id = R.id.tv_daoqi;
      MaterialTextView tvDaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoqi == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      MaterialTextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shudong;
      // Lookups keep to the field order, so when several children are absent only the first one is
      // reported.
      TextView tvShudong = ViewBindings.findChildViewById(rootView, id);
      if (tvShudong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zanwu;
      MaterialTextView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      id = R.id.tv_zhiyuanzhe;
      TextView tvZhiyuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiyuanzhe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only if the layout's outermost element has
      // that type.
      return new ConcatConsultTwoFloorBinding((LinearLayout) rootView, actionShudong,
          actionZhiyuanzhe, imageviewHead, ivVipLogo, rvFamilayPople, tvAddFamily, tvDaoqi,
          tvFamilyTitle, tvName, tvShudong, tvTime, tvZanwu, tvZhiyuanzhe);
    }
    // For example, a missing tv_zanwu leaves id = R.id.tv_zanwu, and its package:id/tv_zanwu name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the concat_home_account layout, whose root is a LinearLayout holding four image views, two
 * ConstraintLayout sections, a RecyclerView and twelve text views. Callers either inflate the
 * layout with one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up every child by id and hands them all to the private constructor. The
 * resulting object exposes each child as a final field, so callers reach the views without further
 * lookups. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_main.R;

/**
 * Holds typed references to the root and its nineteen required children, and implements
 * ViewBinding so generic code can fetch the root through getRoot.
 */
public final class ConcatHomeAccountBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * constructs the object only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final ImageView imageviewHeadTeacher;

  @NonNull
  public final ImageView imageviewHeadTeacherNo;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ConstraintLayout layoutTeacherNo;

  @NonNull
  public final ConstraintLayout layoutTeacherYes;

  @NonNull
  public final RecyclerView rvFamilayPople;

  @NonNull
  public final MaterialTextView tvAddFamily;

  @NonNull
  public final MaterialTextView tvAddFamilyTeacherNow;

  @NonNull
  public final MaterialTextView tvDaoqi;

  @NonNull
  public final MaterialTextView tvFamilyTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameTeacher;

  /**
   * Declared as a plain TextView rather than MaterialTextView, so any TextView in the layout with
   * this id satisfies the lookup.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MaterialTextView tvStartTeacher;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTimeTeacher;

  @NonNull
  public final MaterialTextView tvYuyueTeacher;

  @NonNull
  public final MaterialTextView tvZanwu;

  private ConcatHomeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHead, @NonNull ImageView imageviewHeadTeacher,
      @NonNull ImageView imageviewHeadTeacherNo, @NonNull ImageView ivVipLogo,
      @NonNull ConstraintLayout layoutTeacherNo, @NonNull ConstraintLayout layoutTeacherYes,
      @NonNull RecyclerView rvFamilayPople, @NonNull MaterialTextView tvAddFamily,
      @NonNull MaterialTextView tvAddFamilyTeacherNow, @NonNull MaterialTextView tvDaoqi,
      @NonNull MaterialTextView tvFamilyTitle, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNameTeacher, @NonNull TextView tvNum,
      @NonNull MaterialTextView tvStartTeacher, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTimeTeacher, @NonNull MaterialTextView tvYuyueTeacher,
      @NonNull MaterialTextView tvZanwu) {
    this.rootView = rootView;
    this.imageviewHead = imageviewHead;
    this.imageviewHeadTeacher = imageviewHeadTeacher;
    this.imageviewHeadTeacherNo = imageviewHeadTeacherNo;
    this.ivVipLogo = ivVipLogo;
    this.layoutTeacherNo = layoutTeacherNo;
    this.layoutTeacherYes = layoutTeacherYes;
    this.rvFamilayPople = rvFamilayPople;
    this.tvAddFamily = tvAddFamily;
    this.tvAddFamilyTeacherNow = tvAddFamilyTeacherNow;
    this.tvDaoqi = tvDaoqi;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvName = tvName;
    this.tvNameTeacher = tvNameTeacher;
    this.tvNum = tvNum;
    this.tvStartTeacher = tvStartTeacher;
    this.tvTime = tvTime;
    this.tvTimeTeacher = tvTimeTeacher;
    this.tvYuyueTeacher = tvYuyueTeacher;
    this.tvZanwu = tvZanwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params derived from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, because inflating with true returns the
    // parent rather than the layout root, and bind would then receive the wrong view; the parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.concat_home_account, parent, false);
    if (attachToParent) {
      // Attaching happens as a separate step, so a caller asking for attachment must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatHomeAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the resource that was missing.
    missingId: {
      // For example, if tv_name were absent, the eleven lookups before it succeed, id is set to
      // R.id.tv_name, the break leaves the block, and the lookups after it never run.
      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.imageview_head_teacher;
      ImageView imageviewHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadTeacher == null) {
        break missingId;
      }

      id = R.id.imageview_head_teacher_no;
      ImageView imageviewHeadTeacherNo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadTeacherNo == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.layout_teacher_no;
      ConstraintLayout layoutTeacherNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherNo == null) {
        break missingId;
      }

      id = R.id.layout_teacher_yes;
      ConstraintLayout layoutTeacherYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherYes == null) {
        break missingId;
      }

      id = R.id.rv_familay_pople;
      RecyclerView rvFamilayPople = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilayPople == null) {
        break missingId;
      }

      id = R.id.tv_add_family;
      MaterialTextView tvAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFamily == null) {
        break missingId;
      }

      id = R.id.tv_add_family_teacher_now;
      MaterialTextView tvAddFamilyTeacherNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFamilyTeacherNow == null) {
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

      id = R.id.tv_name_teacher;
      MaterialTextView tvNameTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeacher == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start_teacher;
      MaterialTextView tvStartTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_teacher;
      MaterialTextView tvTimeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTeacher == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_teacher;
      MaterialTextView tvYuyueTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueTeacher == null) {
        break missingId;
      }

      id = R.id.tv_zanwu;
      MaterialTextView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups returned views; the cast throws if the
      // root is not a LinearLayout.
      return new ConcatHomeAccountBinding((LinearLayout) rootView, imageviewHead,
          imageviewHeadTeacher, imageviewHeadTeacherNo, ivVipLogo, layoutTeacherNo,
          layoutTeacherYes, rvFamilayPople, tvAddFamily, tvAddFamilyTeacherNow, tvDaoqi,
          tvFamilyTitle, tvName, tvNameTeacher, tvNum, tvStartTeacher, tvTime, tvTimeTeacher,
          tvYuyueTeacher, tvZanwu);
    }
    // Converts the numeric id into its package:type/name resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with missing children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

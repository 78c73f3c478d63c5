/*
 * View binding for the concat_teacher_adapter layout, whose LinearLayout root holds two parallel
 * groups of views suffixed 1 and 2, plus a ConstraintLayout and an inner LinearLayout. Each group
 * has two MaterialButtons, an ImageView, a VIP logo view and name, tian and time texts, and group
 * 2 adds a shengyu text. Both inflate overloads create the tree and pass it to bind. bind resolves
 * the seventeen children by ID in declaration order and hands them to the private constructor. The
 * first absent child stops binding with a NullPointerException naming its resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_consult.R;

public final class ConcatTeacherAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each group has a plain action button and a Change variant; the binding only exposes them, and
   * which one is visible is left to the caller.
   */
  @NonNull
  public final MaterialButton btAction1;

  @NonNull
  public final MaterialButton btAction1Change;

  @NonNull
  public final MaterialButton btAction2;

  @NonNull
  public final MaterialButton btAction2Change;

  /**
   * Only group 1 has a ConstraintLayout container field; group 2 has no matching field.
   */
  @NonNull
  public final ConstraintLayout conlayout1;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  /**
   * Typed as TextView while its counterpart ivVipLogo2 is a MaterialButton; code treating both
   * alike should use the TextView API, which MaterialButton inherits.
   */
  @NonNull
  public final TextView ivVipLogo1;

  @NonNull
  public final MaterialButton ivVipLogo2;

  @NonNull
  public final MaterialTextView tvName1;

  @NonNull
  public final MaterialTextView tvName2;

  /**
   * Has no group-1 counterpart, so the two groups cannot be handled by one index-based loop over
   * matching fields.
   */
  @NonNull
  public final MaterialTextView tvShengyu2;

  @NonNull
  public final MaterialTextView tvTian1;

  @NonNull
  public final MaterialTextView tvTian2;

  @NonNull
  public final MaterialTextView tvTime1;

  @NonNull
  public final MaterialTextView tvTime2;

  /**
   * A child LinearLayout found by ID, distinct from rootView, which is the layout's own root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so every instance comes from bind with all seventeen views already confirmed
   * non-null.
   */
  private ConcatTeacherAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btAction1, @NonNull MaterialButton btAction1Change,
      @NonNull MaterialButton btAction2, @NonNull MaterialButton btAction2Change,
      @NonNull ConstraintLayout conlayout1, @NonNull ImageView imageview1,
      @NonNull ImageView imageview2, @NonNull TextView ivVipLogo1,
      @NonNull MaterialButton ivVipLogo2, @NonNull MaterialTextView tvName1,
      @NonNull MaterialTextView tvName2, @NonNull MaterialTextView tvShengyu2,
      @NonNull MaterialTextView tvTian1, @NonNull MaterialTextView tvTian2,
      @NonNull MaterialTextView tvTime1, @NonNull MaterialTextView tvTime2,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btAction1 = btAction1;
    this.btAction1Change = btAction1Change;
    this.btAction2 = btAction2;
    this.btAction2Change = btAction2Change;
    this.conlayout1 = conlayout1;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.ivVipLogo1 = ivVipLogo1;
    this.ivVipLogo2 = ivVipLogo2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvShengyu2 = tvShengyu2;
    this.tvTian1 = tvTian1;
    this.tvTian2 = tvTian2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to the parent afterwards keeps the binding's root equal to
    // the layout root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.concat_teacher_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatTeacherAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the missing ID, skipping
    // construction and reaching the throw.
    missingId: {
      id = R.id.bt_action_1;
      MaterialButton btAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.bt_action_1_change;
      MaterialButton btAction1Change = ViewBindings.findChildViewById(rootView, id);
      if (btAction1Change == null) {
        break missingId;
      }

      id = R.id.bt_action_2;
      MaterialButton btAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btAction2 == null) {
        break missingId;
      }

      id = R.id.bt_action_2_change;
      MaterialButton btAction2Change = ViewBindings.findChildViewById(rootView, id);
      if (btAction2Change == null) {
        break missingId;
      }

      id = R.id.conlayout_1;
      ConstraintLayout conlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (conlayout1 == null) {
        break missingId;
      }

      id = R.id.imageview_1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview_2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo_1;
      // The generic lookup's implicit cast means a view of the wrong class under this ID fails
      // with ClassCastException rather than the missing-view error.
      TextView ivVipLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo_2;
      // The declared type here is MaterialButton, so the XML element must be a MaterialButton or a
      // subclass of it.
      MaterialButton ivVipLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      MaterialTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      MaterialTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_shengyu_2;
      MaterialTextView tvShengyu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu2 == null) {
        break missingId;
      }

      id = R.id.tv_tian_1;
      MaterialTextView tvTian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTian1 == null) {
        break missingId;
      }

      id = R.id.tv_tian_2;
      MaterialTextView tvTian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTian2 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      MaterialTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      MaterialTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all seventeen children were
      // found.
      id = R.id.view_root;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout, which holds only if the layout's outermost element
      // is one.
      return new ConcatTeacherAdapterBinding((LinearLayout) rootView, btAction1, btAction1Change,
          btAction2, btAction2Change, conlayout1, imageview1, imageview2, ivVipLogo1, ivVipLogo2,
          tvName1, tvName2, tvShengyu2, tvTian1, tvTian2, tvTime1, tvTime2, viewRoot);
    }
    // For example, if bt_action_2_change is absent, id holds that ID and the message ends with
    // package:id/bt_action_2_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the concat_consult_head_adapter layout, whose LinearLayout root holds two text
 * views, an image view, a RelativeLayout and a nested LinearLayout. Both inflate overloads create
 * the view tree and hand it to bind. bind looks up each required child by ID and builds the
 * holder, which just exposes those views as final fields and the root through getRoot. The first
 * child that can't be found stops binding with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_consult.R;

public final class ConcatConsultHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionSearch;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RelativeLayout rlJilu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSearch;

  private ConcatConsultHeadAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionSearch, @NonNull ImageView ivReport,
      @NonNull RelativeLayout rlJilu, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.ivReport = ivReport;
    this.rlJilu = rlJilu;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatConsultHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatConsultHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added afterwards, so the returned binding's root is
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.concat_consult_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatConsultHeadAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing ID,
    // which skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.action_search;
      TextView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rl_jilu;
      RelativeLayout rlJilu = ViewBindings.findChildViewById(rootView, id);
      if (rlJilu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ConcatConsultHeadAdapterBinding((LinearLayout) rootView, actionSearch, ivReport,
          rlJilu, tvTitle, viewSearch);
    }
    // For example, if tv_title is absent, id equals R.id.tv_title and the message ends with its
    // full name in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

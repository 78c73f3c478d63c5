/*
 * View binding for concat_head_adapter, holding the root LinearLayout and five descendants: a
 * LineChart, a LinearLayout and three text views. bind looks up each child by id in a fixed order
 * and builds the binding only when all five are found. inflate attaches to parent by hand, as the
 * other view bindings here do.
 */
package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_assess.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public final class ConcatHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llTishi;

  @NonNull
  public final MaterialTextView tvActionStart;

  @NonNull
  public final TextView tvLastCore;

  @NonNull
  public final SharpTextView tvTishi;

  private ConcatHeadAdapterBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull LinearLayout llTishi, @NonNull MaterialTextView tvActionStart,
      @NonNull TextView tvLastCore, @NonNull SharpTextView tvTishi) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llTishi = llTishi;
    this.tvActionStart = tvActionStart;
    this.tvLastCore = tvLastCore;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the branch below.
    View root = inflater.inflate(R.layout.concat_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatHeadAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each break leaves this labeled block for the error path after it, and the return at its end
    // skips that path once every view has been found.
    missingId: {
      id = R.id.line_chart;
      // findChildViewById returns null when no child of rootView has the id, which sends control
      // to the error path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_tishi;
      LinearLayout llTishi = ViewBindings.findChildViewById(rootView, id);
      if (llTishi == null) {
        break missingId;
      }

      id = R.id.tv_action_start;
      MaterialTextView tvActionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStart == null) {
        break missingId;
      }

      id = R.id.tv_last_core;
      TextView tvLastCore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCore == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      SharpTextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded; the root itself must be a
      // LinearLayout or the cast throws.
      return new ConcatHeadAdapterBinding((LinearLayout) rootView, lineChart, llTishi,
          tvActionStart, tvLastCore, tvTishi);
    }
    // Because the lookups stop at the first failure, only that view is named, for example an id
    // ending in "id/tv_tishi" when the first four are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

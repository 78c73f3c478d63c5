/*
 * Binds the item_reserve_time layout: three texts, tv_hao, tv_shengyu and tv_xingqi, under a
 * LinearLayout root. An inflate overload builds the view tree and hands it to bind. bind resolves
 * the three children in a fixed order and constructs the holder only when all three exist.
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

import com.garrifen.feature_consult.R;

public final class ItemReserveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHao;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvXingqi;

  private ItemReserveTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHao,
      @NonNull TextView tvShengyu, @NonNull TextView tvXingqi) {
    this.rootView = rootView;
    this.tvHao = tvHao;
    this.tvShengyu = tvShengyu;
    this.tvXingqi = tvXingqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gets its layout params without attaching. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup. If tv_hao is found but tv_shengyu is not, the break
    // leaves id equal to R.id.tv_shengyu, and tv_xingqi is never looked up.
    missingId: {
      id = R.id.tv_hao;
      TextView tvHao = ViewBindings.findChildViewById(rootView, id);
      if (tvHao == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_xingqi;
      TextView tvXingqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXingqi == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new ItemReserveTimeBinding((LinearLayout) rootView, tvHao, tvShengyu, tvXingqi);
    }
    // Only reached through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

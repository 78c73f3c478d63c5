/*
 * View binding for the custom_part_shadow_popup_good layout, whose whole content is a single
 * RecyclerView that serves as both the root and the recyclerView field. bind does no child
 * lookups, so it can only fail on a null view or a root of another type.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrifen.feature_consult.R;

public final class CustomPartShadowPopupGoodBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomPartShadowPopupGoodBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupGoodBinding bind(@NonNull View rootView) {
    // With no ID lookup to fail, the only guard is this null check, whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView, and the
    // field then aliases the root.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CustomPartShadowPopupGoodBinding((RecyclerView) rootView, recyclerView);
  }
}

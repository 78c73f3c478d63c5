/*
 * Binds a layout whose root element is itself a RecyclerView. The root serves both as getRoot's
 * result and as the contentVipRecyclerView field, so bind performs no child lookup at all.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrifen.feature_vip.R;

public final class ConcatVipRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentVipRecyclerView;

  private ConcatVipRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentVipRecyclerView) {
    this.rootView = rootView;
    this.contentVipRecyclerView = contentVipRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatVipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatVipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concat_vip_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatVipRecyclerviewBinding bind(@NonNull View rootView) {
    // Guards the parameter explicitly despite the @NonNull annotation, failing with the message
    // "rootView" instead of a later, less clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so both fields refer to the same object. A root of
    // any other view type throws ClassCastException here.
    RecyclerView contentVipRecyclerView = (RecyclerView) rootView;

    return new ConcatVipRecyclerviewBinding((RecyclerView) rootView, contentVipRecyclerView);
  }
}

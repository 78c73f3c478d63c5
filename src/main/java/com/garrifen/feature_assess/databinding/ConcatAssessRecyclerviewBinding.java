/*
 * View binding for concat_assess_recyclerview, whose root view is itself the RecyclerView, so
 * rootView and contentRecyclerView refer to the same object. inflate inflates without attaching,
 * adds the root to parent only on request and then calls bind, which does no child lookup.
 */
package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrifen.feature_assess.R;

public final class ConcatAssessRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  private ConcatAssessRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatAssessRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatAssessRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, and attachment happens only in
    // the next step.
    View root = inflater.inflate(R.layout.concat_assess_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatAssessRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the list; a root of any other type throws
    // ClassCastException.
    RecyclerView contentRecyclerView = (RecyclerView) rootView;

    return new ConcatAssessRecyclerviewBinding((RecyclerView) rootView, contentRecyclerView);
  }
}

/*
 * View binding for concat_choice_assess, a layout that consists of a RecyclerView and nothing
 * else, so rootView and recyclerViewAssess are the same instance. inflate attaches to parent by
 * hand only when asked, and bind just casts the root.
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

public final class ConcatChoiceAssessBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewAssess;

  private ConcatChoiceAssessBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewAssess) {
    this.rootView = rootView;
    this.recyclerViewAssess = recyclerViewAssess;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatChoiceAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatChoiceAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag leaves attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.concat_choice_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatChoiceAssessBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException named "rootView", even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as recyclerViewAssess; a root of another type fails with
    // ClassCastException.
    RecyclerView recyclerViewAssess = (RecyclerView) rootView;

    return new ConcatChoiceAssessBinding((RecyclerView) rootView, recyclerViewAssess);
  }
}

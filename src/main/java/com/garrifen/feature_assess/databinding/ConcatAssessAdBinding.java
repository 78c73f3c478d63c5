/*
 * View binding for concat_assess_ad, a layout whose root is a LinearLayout and which exposes no
 * child views. inflate inflates without attaching, adds the root to parent itself when asked, then
 * wraps it through bind.
 */
package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrifen.feature_assess.R;

public final class ConcatAssessAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConcatAssessAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatAssessAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatAssessAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater apply its layout params, while false defers the attaching
    // to the branch below.
    View root = inflater.inflate(R.layout.concat_assess_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatAssessAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ConcatAssessAdBinding((LinearLayout) rootView);
  }
}

/*
 * Holds typed references to the item_mood layout: one image, one text and the layout's root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * constructs the holder only when every lookup succeeds. The root and rootView fields end up
 * holding the same LinearLayout object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_consult.R;

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMood;

  private ItemMoodBinding(@NonNull LinearLayout root, @NonNull ImageView ivMood,
      @NonNull LinearLayout rootView, @NonNull TextView tvMood) {
    this.root = root;
    this.ivMood = ivMood;
    this.rootView = rootView;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so it can supply layout params. Attaching happens on the next
    // lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A lookup that misses breaks out of this block with id still naming that view, so the error
    // below reports the first child that is absent.
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the passed view is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      return new ItemMoodBinding((LinearLayout) rootView, ivMood, rootView_, tvMood);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_mood is reported with
    // the entry id/tv_mood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_family_head_image layout, a LinearLayout root with a single ShapeableImageView
 * child. inflate builds the tree and passes it to bind, which resolves the one child by id. bind
 * throws with that id's resource name if the child is absent, and otherwise returns a binding
 * holding both references.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrifen.feature_consult.R;

public final class ItemFamilyHeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child reference. It is checked non-null in bind before the constructor receives it.
   */
  @NonNull
  public final ShapeableImageView ivHomeHead;

  private ItemFamilyHeadImageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHomeHead) {
    this.rootView = rootView;
    this.ivHomeHead = ivHomeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches explicitly only when asked, so the returned root
    // is always the item's own LinearLayout.
    View root = inflater.inflate(R.layout.item_family_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHeadImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // With a single lookup, any break from this block means iv_home_head was missing.
    missingId: {
      id = R.id.iv_home_head;
      ShapeableImageView ivHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHead == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout top element and otherwise throws ClassCastException.
      return new ItemFamilyHeadImageBinding((LinearLayout) rootView, ivHomeHead);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

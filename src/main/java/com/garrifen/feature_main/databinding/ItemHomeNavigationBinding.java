/*
 * Wraps a navigation item layout rooted in a LinearLayout and exposes its two ShapeableImageView
 * children and its MaterialTextView as typed, non-null fields. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which looks up every child by id. It builds the holder only when all three are found, and
 * otherwise throws with the missing view's resource name.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_main.R;

public final class ItemHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final ShapeableImageView itemImageBg;

  @NonNull
  public final MaterialTextView itemTitle;

  private ItemHomeNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull ShapeableImageView itemImageBg,
      @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageBg = itemImageBg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but does not attach here, so the returned
    // view is the layout root and bind can work on it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view for the error below.
    missingId: {
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_bg;
      ShapeableImageView itemImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemImageBg == null) {
        break missingId;
      }

      id = R.id.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHomeNavigationBinding((LinearLayout) rootView, itemImage, itemImageBg,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

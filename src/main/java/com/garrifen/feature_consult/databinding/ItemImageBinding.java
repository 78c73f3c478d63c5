/*
 * Wraps the item_image layout, a LinearLayout root with one ImageView child, and exposes both
 * through typed fields. inflate builds the tree and passes it to bind. bind finds the image by id
 * and throws with its resource name if it is absent.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_consult.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child reference, set only after bind confirmed it exists.
   */
  @NonNull
  public final ImageView imageview;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding to the parent happens explicitly below, so the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The only exit from this block without returning is a missing imageview id.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Expects the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemImageBinding((LinearLayout) rootView, imageview);
    }
    // Converts R.id.imageview to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

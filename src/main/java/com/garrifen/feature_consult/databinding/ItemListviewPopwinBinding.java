/*
 * Wraps the item_listview_popwin layout, which exposes no child views, so the binding only holds
 * the LinearLayout root. inflate builds the tree and hands it to bind, which checks for null and
 * casts, with no id lookups.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrifen.feature_consult.R;

public final class ItemListviewPopwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores only the root, because there are no child fields to resolve.
   */
  private ItemListviewPopwinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewPopwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewPopwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below, so the inflater always returns this item's own root.
    View root = inflater.inflate(R.layout.item_listview_popwin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewPopwinBinding bind(@NonNull View rootView) {
    // The null check is bind's only validation. A root that is not a LinearLayout fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListviewPopwinBinding((LinearLayout) rootView);
  }
}

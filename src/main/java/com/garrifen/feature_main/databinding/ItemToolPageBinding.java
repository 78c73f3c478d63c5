/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and the TextView tvGroup, and
 * exposes them as fields. Both inflate paths delegate to bind. bind casts the root, finds the two
 * children by id and builds the holder, or throws naming the first id it could not find.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_main.R;

public final class ItemToolPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns both from the one
   * argument.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  private ItemToolPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back rather than the parent. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tool_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout itemRoot = (LinearLayout) rootView;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new ItemToolPageBinding((LinearLayout) rootView, itemRoot, recyclerView, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_vip.R;

/**
 * Use this class to access item_vip_navigation individual elements
 */
public final class ItemVipNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Private, so instances exist only through bind with both children found.
   */
  private ItemVipNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view matching the layout of this class and optionally append it to the
   * {@code root} ViewGroup.
   *
   * <p>If {@code root} is null, view LayoutParams will be null as well.
   *
   * <p>This method is useful when inflating RecyclerView items or Adapter items.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param root Optional view that will be the parent. Will be used to generate LayoutParams and,
   *     if {@code attachToRoot} is set, the new View is appended to it.
   * @param attachToRoot Whether to append the new View to {@code root} or not.
   * @return The binding for the new View.
   */
  @NonNull
  public static ItemVipNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes false so that LayoutInflater returns the new LinearLayout rather than root. Attaching
    // is done by hand below.
    View view = inflater.inflate(R.layout.item_vip_navigation, root, false);
    // If attachToRoot is true and root is null, this throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate a new view matching the layout of this class.
   *
   * <p>The root of this layout is not attached to an existing parent.  No
   * LayoutParams will be generated for the root.
   *
   * <p>This is a simple way to inflate and bind a view which does not need to be further inserted
   * into an existing parent layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the new View.
   */
  @NonNull
  public static ItemVipNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_image;
      // Any ImageView subclass satisfies this lookup.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      // item_title must be a MaterialTextView. A plain TextView with this ID throws
      // ClassCastException here.
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. This runs only
      // after both children are found.
      return new ItemVipNavigationBinding((LinearLayout) rootView, itemImage, itemTitle);
    }
    // The exception names the resource of the first missing ID, item_image before item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

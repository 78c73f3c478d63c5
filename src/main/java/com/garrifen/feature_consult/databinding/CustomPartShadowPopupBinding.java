/*
 * View binding for the custom_part_shadow_popup layout, whose root is a MyScrollView wrapping a
 * RecyclerView. bind searches only for the RecyclerView by ID and takes the scroll view straight
 * from the root, so rootView and scrollview refer to the same object. A missing list makes bind
 * throw a NullPointerException naming the ID.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.base.view.MyScrollView;
import com.garrifen.feature_consult.R;

public final class CustomPartShadowPopupBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView, exposed under its XML ID name.
   */
  @NonNull
  public final MyScrollView scrollview;

  private CustomPartShadowPopupBinding(@NonNull MyScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull MyScrollView scrollview) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast directly instead of being searched for
      // among the children.
      MyScrollView scrollview = (MyScrollView) rootView;

      // Both casts throw ClassCastException if the root is not a MyScrollView.
      return new CustomPartShadowPopupBinding((MyScrollView) rootView, recyclerView, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

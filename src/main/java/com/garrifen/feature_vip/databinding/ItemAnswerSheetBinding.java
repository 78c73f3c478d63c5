package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_vip.R;

/**
 * Use this class to access item_answer_sheet_ individual elements
 */
public final class ItemAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvName;

  private ItemAnswerSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always passed to inflate as false, because with true LayoutInflater returns
    // the parent rather than the new view, and bind needs the new view. A non-null root still
    // supplies the LayoutParams.
    View view = inflater.inflate(R.layout.item_answer_sheet_, root, false);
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
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. That
      // check runs only after tv_name is found, so a missing child is reported first.
      return new ItemAnswerSheetBinding((ConstraintLayout) rootView, tvName);
    }
    // The message carries the full resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

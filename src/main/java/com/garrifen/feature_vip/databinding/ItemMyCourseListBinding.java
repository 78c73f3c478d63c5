package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.feature_vip.R;

/**
 * Use this class to access item_my_course_list individual elements
 */
public final class ItemMyCourseListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  /**
   * Private, so every instance comes from bind with all seven children present and non-null.
   */
  private ItemMyCourseListBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivImage, @NonNull MaterialTextView tvContent,
      @NonNull TextView tvLabel, @NonNull TextView tvOrderDes, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTitle, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderNum = tvOrderNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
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
  public static ItemMyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so that the new MaterialCardView, not root, is what bind receives. A
    // non-null root still provides LayoutParams.
    View view = inflater.inflate(R.layout.item_my_course_list, root, false);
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
  public static ItemMyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The typed assignment requires a ShapeableImageView. A plain ImageView with this ID throws
      // ClassCastException, not the missing-view exception.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content and tv_type must be MaterialTextView, while tv_label, tv_order_des,
      // tv_order_num and tv_title accept any TextView.
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_des;
      TextView tvOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView. This is
      // checked only after all children resolve.
      return new ItemMyCourseListBinding((MaterialCardView) rootView, ivImage, tvContent, tvLabel,
          tvOrderDes, tvOrderNum, tvTitle, tvType);
    }
    // id still names the lookup that failed, so the message points at one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

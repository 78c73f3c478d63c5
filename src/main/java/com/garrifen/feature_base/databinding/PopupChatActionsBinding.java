/*
 * Holds the popup_chat_actions views in final fields, so callers reach each action row and divider
 * without calling findViewById. Each inflate overload ends in bind, which does every lookup and is
 * the only place an instance is built. The one-argument inflate passes a null parent and no
 * attach. The object keeps no state beyond these views, so it does not change once built.
 */
package com.garrifen.feature_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_base.R;

/**
 * Binds the views of R.layout.popup_chat_actions by id: the six action rows of the chat "+" panel
 * and the dividers between them. Every field is required, so a layout lacking any of these
 * children cannot produce a binding at all.
 */
public final class PopupChatActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final View spLine1;

  @NonNull
  public final View spLine2;

  @NonNull
  public final View spLine3;

  @NonNull
  public final View spLineAudio;

  @NonNull
  public final View spLineVideo;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed, which is why no
   * field can hold null.
   */
  private PopupChatActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llVideo,
      @NonNull View spLine1, @NonNull View spLine2,
      @NonNull View spLine3, @NonNull View spLineAudio,
      @NonNull View spLineVideo) {
    this.rootView = rootView;
    this.llAudio = llAudio;
    this.llCamera = llCamera;
    this.llEdit = llEdit;
    this.llPayment = llPayment;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.spLine1 = spLine1;
    this.spLine2 = spLine2;
    this.spLine3 = spLine3;
    this.spLineAudio = spLineAudio;
    this.spLineVideo = spLineVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, so it is the inflated root rather than any parent it
    // was added to.
    return rootView;
  }

  @NonNull
  public static PopupChatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root in the XML have nothing to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the popup root itself and not the
    // parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.popup_chat_actions, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatActionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block past the return and reaches the throw below, with id still
    // holding the lookup that failed. For example, if ll_edit is absent, ll_audio and ll_camera
    // are found, id is R.id.ll_edit and only that name is reported, even when later views are
    // missing too.
    missingId: {
      id = R.id.ll_audio;
      // The search runs among rootView's children, so an id carried only by rootView itself is not
      // matched.
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.sp_line_1;
      View spLine1 = ViewBindings.findChildViewById(rootView, id);
      if (spLine1 == null) {
        break missingId;
      }

      id = R.id.sp_line_2;
      View spLine2 = ViewBindings.findChildViewById(rootView, id);
      if (spLine2 == null) {
        break missingId;
      }

      id = R.id.sp_line_3;
      View spLine3 = ViewBindings.findChildViewById(rootView, id);
      if (spLine3 == null) {
        break missingId;
      }

      id = R.id.sp_line_audio;
      View spLineAudio = ViewBindings.findChildViewById(rootView, id);
      if (spLineAudio == null) {
        break missingId;
      }

      id = R.id.sp_line_video;
      View spLineVideo = ViewBindings.findChildViewById(rootView, id);
      if (spLineVideo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupChatActionsBinding((LinearLayout) rootView, llAudio, llCamera, llEdit,
          llPayment, llPicture, llVideo, spLine1, spLine2, spLine3, spLineAudio, spLineVideo);
    }
    // getResourceName yields the package:type/entry form, so the message carries the full resource
    // name, not just the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover from a bad layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

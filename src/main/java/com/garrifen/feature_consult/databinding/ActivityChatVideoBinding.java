/*
 * Declares the abstract binding for the video call screen, with one final field per id'd view of
 * activity_chat_video, including the two TXCloudVideoView surfaces. The inflate overloads build
 * the view tree and the binding in one step, while the bind overloads wrap a tree that already
 * exists. Each short form passes DataBindingUtil's default component on to a deprecated long form.
 * ActivityChatVideoBindingImpl fills these fields from its mapped view slots and holds the
 * dirty-flag state.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrifen.feature_consult.R;

/**
 * Typed view holder for R.layout.activity_chat_video: the two video views and the call controls. No layout variables.
 */
public abstract class ActivityChatVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llActions;

  @NonNull
  public final android.widget.LinearLayout llCallCameraOff;

  @NonNull
  public final android.widget.LinearLayout llCallCameraOn;

  @NonNull
  public final android.widget.LinearLayout llCallMicOff;

  @NonNull
  public final android.widget.LinearLayout llCallMicOn;

  @NonNull
  public final android.widget.LinearLayout llCallOff;

  @NonNull
  public final android.widget.LinearLayout llCallOn;

  @NonNull
  public final android.widget.LinearLayout llCallSpkOff;

  @NonNull
  public final android.widget.LinearLayout llCallSpkOn;

  @NonNull
  public final android.widget.LinearLayout llProfile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Main video surface. The implementation maps it to slot 1 of its bindings array and txcvvSub to
   * slot 2.
   */
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView txcvvMain;

  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView txcvvSub;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass each one
   * in exactly this position. _localFieldCount is the number of observed sources, which is 0 for
   * this layout.
   */
  protected ActivityChatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.LinearLayout llActions, android.widget.LinearLayout llCallCameraOff, android.widget.LinearLayout llCallCameraOn, android.widget.LinearLayout llCallMicOff, android.widget.LinearLayout llCallMicOn, android.widget.LinearLayout llCallOff, android.widget.LinearLayout llCallOn, android.widget.LinearLayout llCallSpkOff, android.widget.LinearLayout llCallSpkOn, android.widget.LinearLayout llProfile, android.widget.TextView tvName, android.widget.TextView tvState, android.widget.TextView tvTime, com.tencent.rtmp.ui.TXCloudVideoView txcvvMain, com.tencent.rtmp.ui.TXCloudVideoView txcvvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llActions = llActions;
    this.llCallCameraOff = llCallCameraOff;
    this.llCallCameraOn = llCallCameraOn;
    this.llCallMicOff = llCallMicOff;
    this.llCallMicOn = llCallMicOn;
    this.llCallOff = llCallOff;
    this.llCallOn = llCallOn;
    this.llCallSpkOff = llCallSpkOff;
    this.llCallSpkOn = llCallSpkOn;
    this.llProfile = llProfile;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.txcvvMain = txcvvMain;
    this.txcvvSub = txcvvSub;
  }

  @NonNull
  public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat_video and returns the binding created for it. With
    // attachToRoot true the tree is added to root, and with root null the layout params of the XML
    // root are ignored.
    return ViewDataBinding.<ActivityChatVideoBinding>inflateInternal(inflater, R.layout.activity_chat_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view stays detached and the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityChatVideoBinding>inflateInternal(inflater, R.layout.activity_chat_video, null, false, component);
  }

  public static ActivityChatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_chat_video, since the lookup is keyed by
    // that layout id.
    return (ActivityChatVideoBinding)bind(component, view, R.layout.activity_chat_video);
  }
}

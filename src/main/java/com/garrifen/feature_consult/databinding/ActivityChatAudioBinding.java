/*
 * Holds typed references to the twelve views of the activity_chat_audio layout. These are an
 * avatar image, three text labels, and nine linear layouts: a profile group, an actions group, and
 * paired on and off containers for the call, mic and speaker. No layout is included, so every
 * field is a plain view. Instances come from the static inflate and bind methods. Each one names
 * this layout resource and lets the data binding runtime build the concrete subclass, which passes
 * the views it finds into the protected constructor. The fields are final and set only there.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;

public abstract class ActivityChatAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llCallMicOff;

  @NonNull
  public final LinearLayout llCallMicOn;

  @NonNull
  public final LinearLayout llCallOff;

  @NonNull
  public final LinearLayout llCallOn;

  @NonNull
  public final LinearLayout llCallSpkOff;

  @NonNull
  public final LinearLayout llCallSpkOn;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes 0 as _localFieldCount, because this layout has no observable
   * fields or included bindings.
   */
  protected ActivityChatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llActions, LinearLayout llCallMicOff,
      LinearLayout llCallMicOn, LinearLayout llCallOff, LinearLayout llCallOn,
      LinearLayout llCallSpkOff, LinearLayout llCallSpkOn, LinearLayout llProfile, TextView tvName,
      TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llActions = llActions;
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
  }

  @NonNull
  public static ActivityChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityChatAudioBinding>inflateInternal(inflater, R.layout.activity_chat_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root, so there are no parent layout parameters yet.
    return ViewDataBinding.<ActivityChatAudioBinding>inflateInternal(inflater, R.layout.activity_chat_audio, null, false, component);
  }

  public static ActivityChatAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_audio for the cast to be valid.
    return (ActivityChatAudioBinding)bind(component, view, R.layout.activity_chat_audio);
  }
}

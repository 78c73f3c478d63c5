/*
 * Gives typed ways to create or attach the binding for the item_answer_audio layout, and it
 * exposes no view fields or variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_answer_audio. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the framework's layout-to-binding lookup picks
 * the concrete class, not this class.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.R;

/**
 * Binding of item_answer_audio (audio answer item); the layout has no expressions.
 */
public abstract class ItemAnswerAudioBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this, and it passes zero as the local field count because the
   * layout observes nothing.
   */
  protected ItemAnswerAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAnswerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerAudioBinding>inflateInternal(inflater, R.layout.item_answer_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller gets a detached root and must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<ItemAnswerAudioBinding>inflateInternal(inflater, R.layout.item_answer_audio, null, false, component);
  }

  @NonNull
  public static ItemAnswerAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_answer_audio inflation for the framework to return a
    // binding this cast accepts.
    return (ItemAnswerAudioBinding)bind(component, view, R.layout.item_answer_audio);
  }
}

/*
 * Gives typed ways to create or attach the binding for the item_answer_video layout, and it
 * exposes no view fields or variables. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.item_answer_video. Both bind overloads reach ViewDataBinding.bind with that id, so
 * the concrete binding returned is chosen by the framework from the layout id.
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
 * Binding of item_answer_video (video answer item); the layout has no expressions.
 */
public abstract class ItemAnswerVideoBinding extends ViewDataBinding {
  /**
   * Used only by the concrete subclass, which passes zero local fields since the layout binds no
   * observable values.
   */
  protected ItemAnswerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot controls whether the tree is added to root.
    return ViewDataBinding.<ItemAnswerVideoBinding>inflateInternal(inflater, R.layout.item_answer_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must insert the returned root into a hierarchy.
    return ViewDataBinding.<ItemAnswerVideoBinding>inflateInternal(inflater, R.layout.item_answer_video, null, false, component);
  }

  @NonNull
  public static ItemAnswerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that is the root of an item_answer_video inflation, as the cast depends on
    // that.
    return (ItemAnswerVideoBinding)bind(component, view, R.layout.item_answer_video);
  }
}

/*
 * Abstract data-binding holder for the popup_chat_emoji layout, exposing its RecyclerView. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrifen.feature_consult.R;

public abstract class PopupChatEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojeGrid;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected PopupChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojeGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojeGrid = emojeGrid;
  }

  @NonNull
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_chat_emoji against root. The attachToRoot flag is forwarded unchanged, unlike
    // the view-binding classes, which add the view themselves.
    return ViewDataBinding.<PopupChatEmojiBinding>inflateInternal(inflater, R.layout.popup_chat_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less inflation, still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupChatEmojiBinding>inflateInternal(inflater, R.layout.popup_chat_emoji, null, false, component);
  }

  @NonNull
  public static PopupChatEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast relies on the layout id selecting this binding type.
    return (PopupChatEmojiBinding)bind(component, view, R.layout.popup_chat_emoji);
  }
}

/*
 * Abstract binding for popup_uploading that keeps a final reference to its ProgressBar. The static
 * inflate helpers pass this layout's id to ViewDataBinding.inflateInternal, and the bind helpers
 * pass it to ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the bar and passes it to the
 * protected constructor.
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
 * Typed view holder for R.layout.popup_uploading: the progress bar. No layout variables.
 */
public abstract class PopupUploadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The subclass passes 0 local fields and the bar from slot 1.
   */
  protected PopupUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static PopupUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<PopupUploadingBinding>inflateInternal(inflater, R.layout.popup_uploading, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<PopupUploadingBinding>inflateInternal(inflater, R.layout.popup_uploading, null, false, component);
  }

  public static PopupUploadingBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under this layout's id. The cast assumes the result is this type.
    return (PopupUploadingBinding)bind(component, view, R.layout.popup_uploading);
  }
}

package com.garrifen.feature_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_base.R;

/**
 * Typed view holder for R.layout.layout_base_title_bg_white, the title bar on a white background with a bottom divider: back button, title and a right-hand text action. There are no layout variables; screens
 * reach it through the include field of their own binding.
 */
public abstract class LayoutBaseTitleBgWhiteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final RelativeLayout rlRightAction;

  @NonNull
  public final TextView tvRightStr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. The subclass must pass the matching slot for each
   * view.
   */
  protected LayoutBaseTitleBgWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, RelativeLayout rlRightAction, TextView tvRightStr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.rlRightAction = rlRightAction;
    this.tvRightStr = tvRightStr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_base_title_bg_white, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTitleBgWhiteBinding>inflateInternal(inflater, R.layout.layout_base_title_bg_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_base_title_bg_white, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTitleBgWhiteBinding>inflateInternal(inflater, R.layout.layout_base_title_bg_white, null, false, component);
  }

  public static LayoutBaseTitleBgWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseTitleBgWhiteBinding)bind(component, view, R.layout.layout_base_title_bg_white);
  }
}

/*
 * Holds the typed views of the activity_policy layout (an included title bar binding and a
 * WebView) plus a PolicyViewModel variable, and offers static factories that either inflate that
 * layout or wrap a root view that is already inflated. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.activity_policy explicitly. The concrete subclass builds the instance through the
 * constructor and implements setVm.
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
 * Views of activity_policy: the title bar and the page content.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the layout_base_title include, not a plain View, so the subclass
   * can forward invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * This class only reads mVm, through getVm; the subclass's setVm assigns it, and it stays null
   * until then.
   */
  @Bindable
  protected com.garrifen.main.presentation.screen.basepage.PolicyViewModel mVm;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which decides whether a new vm triggers a rebind.
   */
  public abstract void setVm(@Nullable com.garrifen.main.presentation.screen.basepage.PolicyViewModel vm);

  @Nullable
  public com.garrifen.main.presentation.screen.basepage.PolicyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_policy resolving to a binding of this type.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}

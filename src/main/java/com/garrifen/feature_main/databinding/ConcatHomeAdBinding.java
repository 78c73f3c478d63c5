/*
 * Declares the typed data-binding contract for the concat_home_ad layout. It exposes the llShudong
 * LinearLayout and a bindable ResponseHomeBannerInfo variable. Its static inflate and bind
 * overloads load or attach the layout through ViewDataBinding, which builds the concrete subclass.
 */
package com.garrifen.feature_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_main.R;
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo;

/**
 * Abstract, so instances always come from ViewDataBinding's inflateInternal or bind, which pick
 * the implementing subclass for R.layout.concat_home_ad.
 */
public abstract class ConcatHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShudong;

  /**
   * Read through getVm; only the subclass's setVm assigns it.
   */
  @Bindable
  protected ResponseHomeBannerInfo mVm;

  /**
   * Receives llShudong already resolved by the subclass, so this class never searches the view
   * tree itself.
   */
  protected ConcatHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShudong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShudong = llShudong;
  }

  public abstract void setVm(@Nullable ResponseHomeBannerInfo vm);

  @Nullable
  public ResponseHomeBannerInfo getVm() {
    return mVm;
  }

  @NonNull
  public static ConcatHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent, so most callers
    // never pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths meet here or at the parent-less overload below, and both name the same
    // layout resource.
    return ViewDataBinding.<ConcatHomeAdBinding>inflateInternal(inflater, R.layout.concat_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ConcatHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcatHomeAdBinding>inflateInternal(inflater, R.layout.concat_home_ad, null, false, component);
  }

  @NonNull
  public static ConcatHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout resource passed to bind mapping to this binding type.
    return (ConcatHomeAdBinding)bind(component, view, R.layout.concat_home_ad);
  }
}

/*
 * Declares the typed data-binding contract for the concat_home_banner layout, whose root is a
 * BannerViewPager exposed as bannerViewPager. It also carries a bindable ResponseHomeBannerInfo
 * variable. The static inflate and bind overloads route through ViewDataBinding, which constructs
 * the implementing subclass.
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
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, so instances always come from inflateInternal or bind, which pick the concrete class
 * for R.layout.concat_home_banner.
 */
public abstract class ConcatHomeBannerBinding extends ViewDataBinding {
  /**
   * Refers to the layout root itself, so the pager is reachable without any view lookup.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Read through getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected ResponseHomeBannerInfo mVm;

  /**
   * The subclass passes the pager already cast from slot 0 of its bindings array.
   */
  protected ConcatHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
  }

  public abstract void setVm(@Nullable ResponseHomeBannerInfo vm);

  @Nullable
  public ResponseHomeBannerInfo getVm() {
    return mVm;
  }

  @NonNull
  public static ConcatHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent, so most callers
    // pass no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parent-less variant below, and both name the same
    // layout.
    return ViewDataBinding.<ConcatHomeBannerBinding>inflateInternal(inflater, R.layout.concat_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ConcatHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcatHomeBannerBinding>inflateInternal(inflater, R.layout.concat_home_banner, null, false, component);
  }

  @NonNull
  public static ConcatHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout passed to bind maps to this binding type.
    return (ConcatHomeBannerBinding)bind(component, view, R.layout.concat_home_banner);
  }
}

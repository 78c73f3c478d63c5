/*
 * Declares the typed data-binding contract for the concat_home_assess layout, whose root is a
 * RecyclerView exposed as recyclerViewAssess. It also carries a bindable ResponseHomeBannerInfo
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrifen.feature_main.R;
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo;

/**
 * Abstract, so instances always come from inflateInternal or bind, which choose the concrete class
 * for R.layout.concat_home_assess.
 */
public abstract class ConcatHomeAssessBinding extends ViewDataBinding {
  /**
   * Holds the layout root itself, not a child, so callers reach the list through this field
   * without a lookup.
   */
  @NonNull
  public final RecyclerView recyclerViewAssess;

  /**
   * Read through getVm; the subclass's setVm is the only writer.
   */
  @Bindable
  protected ResponseHomeBannerInfo mVm;

  /**
   * The subclass passes the RecyclerView already cast from slot 0 of its bindings array.
   */
  protected ConcatHomeAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAssess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAssess = recyclerViewAssess;
  }

  public abstract void setVm(@Nullable ResponseHomeBannerInfo vm);

  @Nullable
  public ResponseHomeBannerInfo getVm() {
    return mVm;
  }

  @NonNull
  public static ConcatHomeAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent, so most callers
    // pass no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parent-less variant below, and both name the same
    // layout.
    return ViewDataBinding.<ConcatHomeAssessBinding>inflateInternal(inflater, R.layout.concat_home_assess, root, attachToRoot, component);
  }

  @NonNull
  public static ConcatHomeAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcatHomeAssessBinding>inflateInternal(inflater, R.layout.concat_home_assess, null, false, component);
  }

  @NonNull
  public static ConcatHomeAssessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcatHomeAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout passed to bind maps to this binding type.
    return (ConcatHomeAssessBinding)bind(component, view, R.layout.concat_home_assess);
  }
}

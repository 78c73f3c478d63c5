package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_assess.R;

/**
 * This binding for concat_chart_head exposes no views and declares no variables.
 */
public abstract class ConcatChartHeadBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields.
   */
  protected ConcatChartHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates using the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ConcatChartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compilation errors
   * since this method doesn't actually override the method in base class. Since data
   * binding code is annotation processed, the generated base class is not available
   * when the user classes are compiled. That results in user classes
   * extending viewbinding and not overriding this method. But when base class
   * viewbinding is generated, this method overrides the base class method. Having
   * this parameter as type Object, allows both these cases to compile fine.
   *
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int,
   *ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ConcatChartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root.
    return ViewDataBinding.<ConcatChartHeadBinding>inflateInternal(inflater, R.layout.concat_chart_head, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the XML root element are not applied.
   */
  @NonNull
  public static ConcatChartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compilation errors
   * since this method doesn't actually override the method in base class. Since data
   * binding code is annotation processed, the generated base class is not available
   * when the user classes are compiled. That results in user classes
   * extending viewbinding and not overriding this method. But when base class
   * viewbinding is generated, this method overrides the base class method. Having
   * this parameter as type Object, allows both these cases to compile fine.
   *
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int,
   *ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ConcatChartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ConcatChartHeadBinding>inflateInternal(inflater, R.layout.concat_chart_head, null, false, component);
  }

  /**
   * view must be the root of an inflated concat_chart_head that still carries its layout tag,
   * otherwise the mapper throws.
   */
  public static ConcatChartHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compilation errors
   * since this method doesn't actually override the method in base class. Since data
   * binding code is annotation processed, the generated base class is not available
   * when the user classes are compiled. That results in user classes
   * extending viewbinding and not overriding this method. But when base class
   * viewbinding is generated, this method overrides the base class method. Having
   * this parameter as type Object, allows both these cases to compile fine.
   *
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ConcatChartHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ConcatChartHeadBindingImpl for this layout id and
    // a matching tag.
    return (ConcatChartHeadBinding)bind(component, view, R.layout.concat_chart_head);
  }
}

package com.garrifen.feature_assess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrifen.feature_assess.R;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This is the abstract binding for activity_assess_alldata. Its four view fields are final and are
 * set only once, in the constructor.
 */
public abstract class ActivityAssessAlldataBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included title layout, not a plain View.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 1 for the included binding.
   */
  protected ActivityAssessAlldataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBinding included, LinearLayout llRoot, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Delegates using the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivityAssessAlldataBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAssessAlldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root.
    return ViewDataBinding.<ActivityAssessAlldataBinding>inflateInternal(inflater, R.layout.activity_assess_alldata, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the XML root element are not applied to the inflated
   * view.
   */
  @NonNull
  public static ActivityAssessAlldataBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAssessAlldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAssessAlldataBinding>inflateInternal(inflater, R.layout.activity_assess_alldata, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_assess_alldata that still carries its layout
   * tag, otherwise the mapper throws.
   */
  public static ActivityAssessAlldataBinding bind(@NonNull View view) {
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
  public static ActivityAssessAlldataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityAssessAlldataBindingImpl for this layout
    // id and a matching tag.
    return (ActivityAssessAlldataBinding)bind(component, view, R.layout.activity_assess_alldata);
  }
}

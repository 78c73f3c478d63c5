/*
 * Gives code typed access to the views of the activity_litav_list layout: a nested title binding,
 * a MagicIndicator, a TextView and a ViewPager2, all final and set once in the constructor.
 * Callers get an instance in one of two ways: by inflating the layout through an inflate overload,
 * or by wrapping an already inflated view with bind. Both routes end in ViewDataBinding, keyed on
 * R.layout.activity_litav_list. The shorter overloads fill in DataBindingUtil's default component,
 * and the deprecated ones let a caller pass a component explicitly.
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
 * Typed view holder for R.layout.activity_litav_list: the title, the state tabs, the family member picker and the pages. No layout variables.
 */
public abstract class ActivityLitavListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout rather than a view; the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView tvPople;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected ActivityLitavListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.TextView tvPople, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.magicIndicator = magicIndicator;
    this.tvPople = tvPople;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityLitavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLitavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLitavListBinding>inflateInternal(inflater, R.layout.activity_litav_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLitavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLitavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means no parent layout params are applied and the returned root is left
    // unattached for the caller to add.
    return ViewDataBinding.<ActivityLitavListBinding>inflateInternal(inflater, R.layout.activity_litav_list, null, false, component);
  }

  public static ActivityLitavListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLitavListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLitavListBinding)bind(component, view, R.layout.activity_litav_list);
  }
}

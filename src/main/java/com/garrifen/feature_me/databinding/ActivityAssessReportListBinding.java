/*
 * Exposes the views of the activity_assess_report_list layout as typed fields: the included title
 * bar binding, a MagicIndicator and a ViewPager2. Every static factory ends in one of two library
 * paths. One is inflateInternal, which inflates the layout resource and returns the matching
 * binding. The other is ViewDataBinding.bind, which attaches to a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally need only an inflater or a view. The layout declares no variables, so this
 * binding carries no data of its own.
 */
package com.garrifen.feature_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAssessReportListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_base_title, held as a nested binding rather than a plain view;
   * the title's own views are reached through this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed slots to allocate for change listeners.
   */
  protected ActivityAssessReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBinding include, MagicIndicator magicIndicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityAssessReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_assess_report_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssessReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessReportListBinding>inflateInternal(inflater, R.layout.activity_assess_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssessReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_assess_report_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssessReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessReportListBinding>inflateInternal(inflater, R.layout.activity_assess_report_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_assess_report_list, for example after
   * setContentView, without inflating it again.
   */
  public static ActivityAssessReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAssessReportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssessReportListBinding)bind(component, view, R.layout.activity_assess_report_list);
  }
}

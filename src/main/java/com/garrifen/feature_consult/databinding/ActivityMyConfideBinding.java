/*
 * Gives typed access to the activity_my_confide layout: a nested title binding held in the field
 * include and a LabelsView, both final and set once in the constructor. Callers get an instance by
 * inflating the layout or by binding an existing view. Each overload ends in ViewDataBinding,
 * keyed on R.layout.activity_my_confide, and the shorter overloads supply DataBindingUtil's
 * default component.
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
 * Typed view holder for R.layout.activity_my_confide: the title (field include) and the topic labels. No layout variables.
 */
public abstract class ActivityMyConfideBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title, not a view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding include;

  @NonNull
  public final com.donkingliang.labels.LabelsView labels;

  protected ActivityMyConfideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrifen.feature_base.databinding.LayoutBaseTitleBinding include, com.donkingliang.labels.LabelsView labels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.labels = labels;
  }

  @NonNull
  public static ActivityMyConfideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyConfideBinding>inflateInternal(inflater, R.layout.activity_my_confide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConfideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConfideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached, so the caller adds it to its
    // container.
    return ViewDataBinding.<ActivityMyConfideBinding>inflateInternal(inflater, R.layout.activity_my_confide, null, false, component);
  }

  public static ActivityMyConfideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConfideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_confide.
    return (ActivityMyConfideBinding)bind(component, view, R.layout.activity_my_confide);
  }
}

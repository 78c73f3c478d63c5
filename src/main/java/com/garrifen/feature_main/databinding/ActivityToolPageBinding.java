/*
 * Exposes the views of the activity_tool_page layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_tool_page, so the data binding
 * library, not this class, picks the concrete subclass. setVm is left abstract for that subclass,
 * and getVm reads back the mVm field it writes.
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
 * Views of activity_tool_page: the title bar and one row per tool group.
 */
public abstract class ActivityToolPageBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; the title views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass
   * supplies the number, and the two views come from its mapped array.
   */
  protected ActivityToolPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setVm(@Nullable com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel vm);

  @Nullable
  public com.garrifen.main.presentation.screen.toolpage.ToolPageViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null when none has been set.
   */
  @NonNull
  public static ActivityToolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; root also
   * supplies layout params either way.
   */
  @NonNull
  @Deprecated
  public static ActivityToolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolPageBinding>inflateInternal(inflater, R.layout.activity_tool_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityToolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolPageBinding>inflateInternal(inflater, R.layout.activity_tool_page, null, false, component);
  }

  @NonNull
  public static ActivityToolPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view by the activity_tool_page layout id and casts it to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityToolPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolPageBinding)bind(component, view, R.layout.activity_tool_page);
  }
}

/*
 * Declares the abstract binding for the consult card screen: the nested title binding, the
 * tvAddConsultCard text view, a SmartRefreshLayout and a RecyclerView. The inflate overloads build
 * the tree and the binding together, and the bind overloads wrap an existing tree. Each short form
 * forwards DataBindingUtil's default component to a deprecated long form.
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
 * Typed view holder for R.layout.activity_consult_card: the title, the activate link and the card list. No layout variables.
 */
public abstract class ActivityConsultCardBinding extends ViewDataBinding {
  @NonNull
  public final com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAddConsultCard;

  /**
   * Parameters are in alphabetical order, so recyclerView comes before refreshLayout here although
   * the subclass maps them to slots 4 and 3. _localFieldCount is 1, for the observed title
   * binding.
   */
  protected ActivityConsultCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrifen.feature_base.databinding.LayoutBaseTitleBinding included, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvAddConsultCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddConsultCard = tvAddConsultCard;
  }

  @NonNull
  public static ActivityConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultCardBinding>inflateInternal(inflater, R.layout.activity_consult_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityConsultCardBinding>inflateInternal(inflater, R.layout.activity_consult_card, null, false, component);
  }

  public static ActivityConsultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_consult_card, since the lookup is keyed by
    // that layout id.
    return (ActivityConsultCardBinding)bind(component, view, R.layout.activity_consult_card);
  }
}

/*
 * Gives typed access to the fragment_item_lit_av layout. It exposes one view, the ImageView
 * ivMaker, and holds a Topic from ResponseAllTeacherList as the variable vm. The view field is
 * final and set in the constructor, while the variable is written through the abstract setVm and
 * read back with getVm. Instances come from the inflate overloads or from bind on an existing
 * view, each ending in ViewDataBinding keyed on R.layout.fragment_item_lit_av.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrifen.feature_consult.R;

/**
 * Typed view holder for R.layout.fragment_item_lit_av, one consultation record: the voice/video mark and, bound from vm (the topic), avatar, summary, subject, state and start time.
 */
public abstract class FragmentItemLitAvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMaker;

  @Bindable
  protected com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic mVm;

  protected FragmentItemLitAvBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaker = ivMaker;
  }

  public abstract void setVm(@Nullable com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic vm);

  @Nullable
  public com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList.Topic getVm() {
    // Returns whatever value was last set, null included.
    return mVm;
  }

  @NonNull
  public static FragmentItemLitAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemLitAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply, and attachToRoot decides whether the root is
    // also added to that parent.
    return ViewDataBinding.<FragmentItemLitAvBinding>inflateInternal(inflater, R.layout.fragment_item_lit_av, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemLitAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemLitAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemLitAvBinding>inflateInternal(inflater, R.layout.fragment_item_lit_av, null, false, component);
  }

  public static FragmentItemLitAvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemLitAvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemLitAvBinding)bind(component, view, R.layout.fragment_item_lit_av);
  }
}

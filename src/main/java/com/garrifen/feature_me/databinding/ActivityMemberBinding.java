/*
 * Gives typed access to the views of activity_member: a RecyclerView, a LinearLayout, two text
 * views, a button and the included title binding. It holds a bindable MemberViewModel, which the
 * subclass assigns through setVm and getVm returns. The static factories either inflate
 * activity_member through inflateInternal or attach to an existing view through bind. The forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrifen.feature_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_me.R;
import com.garrifen.me.presentation.screen.member.MemberViewModel;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLogin;

  /**
   * Nested binding for the shared title layout; the title's views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutBaseTitleBinding include;

  @NonNull
  public final LinearLayout llPeopleMax;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvShowNum;

  /**
   * Null until assigned; the subclass sets it in setVm, which setVariable also calls for BR.vm.
   */
  @Bindable
  protected MemberViewModel mVm;

  /**
   * Fields arrive in alphabetical order and the subclass maps each to its slot, for example
   * recyclerView from slot 2 and btLogin from slot 6.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLogin, LayoutBaseTitleBinding include, LinearLayout llPeopleMax,
      RecyclerView recyclerView, TextView tvDes, TextView tvShowNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.include = include;
    this.llPeopleMax = llPeopleMax;
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
    this.tvShowNum = tvShowNum;
  }

  public abstract void setVm(@Nullable MemberViewModel vm);

  @Nullable
  public MemberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_member; when attachToRoot is true the view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_member without inflating it again.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}

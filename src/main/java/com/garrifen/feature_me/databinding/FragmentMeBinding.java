/*
 * Declares typed view fields and a vm variable for the fragment_me layout, plus static factories
 * that create or attach the binding. A concrete subclass passes the inflated views into the
 * constructor, which assigns each one once to a public final field. That subclass also implements
 * setVm, and getVm returns whatever is in mVm. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.fragment_me, and the bind overloads on
 * ViewDataBinding.bind with the same id, so the framework supplies the concrete class.
 */
package com.garrifen.feature_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_me.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, assigned only in the constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btLoginOut;

  @NonNull
  public final android.widget.TextView btMemberAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentItem;

  @NonNull
  public final android.widget.LinearLayout llJianchagengxin;

  @NonNull
  public final android.widget.LinearLayout llServicetel;

  @NonNull
  public final android.widget.LinearLayout llYinsizhengce;

  @NonNull
  public final android.widget.LinearLayout llYonghuxieyi;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFamilayPople;

  @NonNull
  public final android.widget.TextView tvNotify;

  @NonNull
  public final android.widget.TextView tvPhoneNum;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvZhuxiao;

  @Bindable
  protected com.garrifen.me.presentation.screen.mainpage.MeViewModel mVm;

  /**
   * The parameter order fixes which view lands in which field. Several parameters share a type, so
   * views passed in the wrong order would still compile but fill the wrong fields.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btLoginOut, android.widget.TextView btMemberAdd, androidx.recyclerview.widget.RecyclerView contentItem, android.widget.LinearLayout llJianchagengxin, android.widget.LinearLayout llServicetel, android.widget.LinearLayout llYinsizhengce, android.widget.LinearLayout llYonghuxieyi, androidx.recyclerview.widget.RecyclerView rvFamilayPople, android.widget.TextView tvNotify, android.widget.TextView tvPhoneNum, android.widget.TextView tvUserInfo, android.widget.TextView tvUserName, android.widget.TextView tvZhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginOut = btLoginOut;
    this.btMemberAdd = btMemberAdd;
    this.contentItem = contentItem;
    this.llJianchagengxin = llJianchagengxin;
    this.llServicetel = llServicetel;
    this.llYinsizhengce = llYinsizhengce;
    this.llYonghuxieyi = llYonghuxieyi;
    this.rvFamilayPople = rvFamilayPople;
    this.tvNotify = tvNotify;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvZhuxiao = tvZhuxiao;
  }

  /**
   * Left to the concrete binding; getVm only sees a value once an implementation assigns mVm.
   */
  public abstract void setVm(@Nullable com.garrifen.me.presentation.screen.mainpage.MeViewModel vm);

  @Nullable
  public com.garrifen.me.presentation.screen.mainpage.MeViewModel getVm() {
    // Null until an implementation of setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_me inflation for the framework to return this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}

/*
 * Gives typed access to the sixteen views of the activity_chat_detail layout. These include a
 * Lottie loading animation, a header with back and time views, consult state labels, a
 * swipe-refresh wrapper around a RecyclerView list, and an input row with a text field and emoji,
 * select and send buttons. Call and close are plain TextViews rather than Button subclasses.
 * Callers create instances with the static inflate and bind methods, which pass this layout
 * resource to the data binding runtime. The runtime builds the concrete subclass, and that
 * subclass passes the located views to the protected constructor, which stores them once in final
 * fields.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garrifen.feature_consult.R;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView, so the loading indicator is an animation rather than a ProgressBar.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConsultState;

  @NonNull
  public final LinearLayout llInputs;

  /**
   * The message list. It sits inside slList, so a pull gesture on it goes to the
   * SwipeRefreshLayout.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Wraps rvList. Its refresh listener and refreshing state are set by whoever holds this binding.
   */
  @NonNull
  public final SwipeRefreshLayout slList;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNostart;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in alphabetical field order. A subclass must pass the views in this exact
   * order, since several neighbors share a type and a swap would not be caught at compile time.
   */
  protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, TextView btnCall, TextView btnClose, ImageView btnEmoji,
      ImageView btnSelect, ImageView btnSend, EditText etInput, LinearLayout llBack,
      LinearLayout llConsultState, LinearLayout llInputs, RecyclerView rvList,
      SwipeRefreshLayout slList, TextView tvHeaderTitle, TextView tvNostart, TextView tvRunning,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnEmoji = btnEmoji;
    this.btnSelect = btnSelect;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.llBack = llBack;
    this.llConsultState = llConsultState;
    this.llInputs = llInputs;
    this.rvList = rvList;
    this.slList = slList;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNostart = tvNostart;
    this.tvRunning = tvRunning;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the view has no parent layout parameters.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
  }

  public static ActivityChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_chat_detail.
    return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
  }
}

/*
 * Gives typed, final references to the views of the activity_consult_real layout, plus one
 * bindable view-model slot, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload.
 * Those overloads hand R.layout.activity_consult_real to ViewDataBinding, so the data-binding
 * runtime picks the concrete subclass that comes back. The constructor only stores the views it is
 * given, and setVm is abstract, so turning changes to mVm into view updates is the subclass's
 * work.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garrifen.consult.presentation.screen.liteav.ConsultReserveRealViewModel;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds views and mVm only; callers get a usable instance through inflate or bind rather than
 * through the protected constructor.
 */
public abstract class ActivityConsultRealBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final MaterialCardView cardPay;

  @NonNull
  public final CheckBox checkboxWx;

  @NonNull
  public final CheckBox checkboxZfb;

  /**
   * A nested binding for the included title layout, not a view; its own views and pending work are
   * reached through this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding included;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llActionAdd;

  @NonNull
  public final LinearLayout llActionPay;

  @NonNull
  public final LinearLayout llCardPay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyNo;

  @NonNull
  public final LinearLayout llNetPay;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llWxSelect;

  @NonNull
  public final LinearLayout llZfbSelect;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvAssessCount;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final MaterialTextView tvMoney;

  @NonNull
  public final MaterialTextView tvMoneyHeji;

  @NonNull
  public final MaterialTextView tvMoneyMark;

  @NonNull
  public final MaterialTextView tvMoneyMarkBottom;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final TextView tvPople;

  @NonNull
  public final MaterialTextView tvWorkNian;

  @Bindable
  protected ConsultReserveRealViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The
   * views are stored in the order received with no checks, so swapping two arguments of the same
   * type would silently cross the fields.
   */
  protected ActivityConsultRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btPay, MaterialCardView cardPay, CheckBox checkboxWx, CheckBox checkboxZfb,
      LayoutBaseTitleBinding included, ShapeableImageView ivImage, LinearLayout llActionAdd,
      LinearLayout llActionPay, LinearLayout llCardPay, LinearLayout llContent, LinearLayout llEmpty,
      LinearLayout llEmptyNo, LinearLayout llNetPay, LinearLayout llProgress, LinearLayout llWxSelect,
      LinearLayout llZfbSelect, MagicIndicator magicIndicator, RecyclerView recyclerView,
      MaterialTextView tvAssessCount, MaterialTextView tvContent, TextView tvHeji,
      MaterialTextView tvMoney, MaterialTextView tvMoneyHeji, MaterialTextView tvMoneyMark,
      MaterialTextView tvMoneyMarkBottom, MaterialTextView tvName, MaterialTextView tvNumber,
      TextView tvPople, MaterialTextView tvWorkNian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.cardPay = cardPay;
    this.checkboxWx = checkboxWx;
    this.checkboxZfb = checkboxZfb;
    this.included = included;
    this.ivImage = ivImage;
    this.llActionAdd = llActionAdd;
    this.llActionPay = llActionPay;
    this.llCardPay = llCardPay;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llEmptyNo = llEmptyNo;
    this.llNetPay = llNetPay;
    this.llProgress = llProgress;
    this.llWxSelect = llWxSelect;
    this.llZfbSelect = llZfbSelect;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.tvAssessCount = tvAssessCount;
    this.tvContent = tvContent;
    this.tvHeji = tvHeji;
    this.tvMoney = tvMoney;
    this.tvMoneyHeji = tvMoneyHeji;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyMarkBottom = tvMoneyMarkBottom;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPople = tvPople;
    this.tvWorkNian = tvWorkNian;
  }

  /**
   * Abstract so the subclass can record which parts changed and schedule a rebind; setting the
   * field alone would not refresh any view.
   */
  public abstract void setVm(@Nullable ConsultReserveRealViewModel vm);

  @Nullable
  public ConsultReserveRealViewModel getVm() {
    // Returns whatever setVm stored last, including null.
    return mVm;
  }

  @NonNull
  public static ActivityConsultRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root, otherwise
    // root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the runtime builds; the explicit type argument lets
    // the result be returned without a cast.
    return ViewDataBinding.<ActivityConsultRealBinding>inflateInternal(inflater, R.layout.activity_consult_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is never attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false are passed together, which keeps LayoutInflater from attaching the view.
    return ViewDataBinding.<ActivityConsultRealBinding>inflateInternal(inflater, R.layout.activity_consult_real, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_consult_real layout; bind(view, component)
   * resolves the binding for it.
   */
  public static ActivityConsultRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultRealBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ActivityConsultRealBinding)bind(component, view, R.layout.activity_consult_real);
  }
}

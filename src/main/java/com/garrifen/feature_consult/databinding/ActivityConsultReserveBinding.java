/*
 * Exposes typed, final references to the views of the activity_consult_reserve layout, together
 * with one bindable ConsultReserveViewModel slot. The views include an EditText, a RadioGroup with
 * two RadioButtons, and a tvDatePicker text view. Its inflate and bind factories pass
 * R.layout.activity_consult_reserve to the data-binding runtime, which returns the concrete
 * subclass; the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The constructor stores the views in the order given, and setVm is abstract, so applying
 * view-model changes to the views happens in the subclass.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveViewModel;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_consult.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds views and mVm only; instances come from inflate or bind, with the subclass supplying
 * setVm.
 */
public abstract class ActivityConsultReserveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final MaterialCardView cardPay;

  @NonNull
  public final CheckBox checkboxWx;

  @NonNull
  public final CheckBox checkboxZfb;

  /**
   * Kept as declared in the layout binding; the name must match the field that callers use.
   */
  @NonNull
  public final EditText etObjiect;

  /**
   * A nested binding for the included title layout rather than a view; the title's own views are
   * reached through it.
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
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyNo;

  @NonNull
  public final LinearLayout llNetPay;

  @NonNull
  public final LinearLayout llWxSelect;

  @NonNull
  public final LinearLayout llZfbSelect;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The RadioGroup that holds radioButtonFemale and radioButtonMale; reading the checked choice
   * goes through this group or the two buttons.
   */
  @NonNull
  public final RadioGroup radiagroup;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvAssessCount;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final TextView tvDatePicker;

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
  protected ConsultReserveViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
   * Each view is stored in the order received with no checks, so two arguments of the same type,
   * such as the two RadioButtons, would swap silently if passed in the wrong order.
   */
  protected ActivityConsultReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btPay, MaterialCardView cardPay, CheckBox checkboxWx, CheckBox checkboxZfb,
      EditText etObjiect, LayoutBaseTitleBinding included, ShapeableImageView ivImage,
      LinearLayout llActionAdd, LinearLayout llActionPay, LinearLayout llCardPay,
      LinearLayout llEmpty, LinearLayout llEmptyNo, LinearLayout llNetPay, LinearLayout llWxSelect,
      LinearLayout llZfbSelect, MagicIndicator magicIndicator, RadioGroup radiagroup,
      RadioButton radioButtonFemale, RadioButton radioButtonMale, RecyclerView recyclerView,
      MaterialTextView tvAssessCount, MaterialTextView tvContent, TextView tvDatePicker,
      TextView tvHeji, MaterialTextView tvMoney, MaterialTextView tvMoneyHeji,
      MaterialTextView tvMoneyMark, MaterialTextView tvMoneyMarkBottom, MaterialTextView tvName,
      MaterialTextView tvNumber, TextView tvPople, MaterialTextView tvWorkNian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.cardPay = cardPay;
    this.checkboxWx = checkboxWx;
    this.checkboxZfb = checkboxZfb;
    this.etObjiect = etObjiect;
    this.included = included;
    this.ivImage = ivImage;
    this.llActionAdd = llActionAdd;
    this.llActionPay = llActionPay;
    this.llCardPay = llCardPay;
    this.llEmpty = llEmpty;
    this.llEmptyNo = llEmptyNo;
    this.llNetPay = llNetPay;
    this.llWxSelect = llWxSelect;
    this.llZfbSelect = llZfbSelect;
    this.magicIndicator = magicIndicator;
    this.radiagroup = radiagroup;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.recyclerView = recyclerView;
    this.tvAssessCount = tvAssessCount;
    this.tvContent = tvContent;
    this.tvDatePicker = tvDatePicker;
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
   * Abstract so the subclass can mark the change and schedule a rebind; assigning mVm directly
   * would update no view.
   */
  public abstract void setVm(@Nullable ConsultReserveViewModel vm);

  @Nullable
  public ConsultReserveViewModel getVm() {
    // Returns the last value passed to setVm, possibly null.
    return mVm;
  }

  @NonNull
  public static ActivityConsultReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the runtime builds for this call.
    return ViewDataBinding.<ActivityConsultReserveBinding>inflateInternal(inflater, R.layout.activity_consult_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false keeps LayoutInflater from attaching the view.
    return ViewDataBinding.<ActivityConsultReserveBinding>inflateInternal(inflater, R.layout.activity_consult_reserve, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_consult_reserve layout.
   */
  public static ActivityConsultReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view through ViewDataBinding's static bind, then casts
    // it to this type.
    return (ActivityConsultReserveBinding)bind(component, view, R.layout.activity_consult_reserve);
  }
}

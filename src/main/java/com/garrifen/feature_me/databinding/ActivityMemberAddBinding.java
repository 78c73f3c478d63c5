/*
 * Gives typed access to the views of activity_member_add. These are three text inputs, a gender
 * radio group with two buttons, two text views, a LinearLayout, a submit button and the included
 * title binding. A MemberAddViewModel is attached through the abstract setVm, which the subclass
 * implements, and is read back through getVm. Instances come from the static factories, which
 * either inflate the layout through inflateInternal or wrap an existing view through bind. When no
 * component is given, the factories pass DataBindingUtil.getDefaultComponent().
 */
package com.garrifen.feature_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_me.R;
import com.garrifen.me.presentation.screen.membermodify.MemberAddViewModel;

public abstract class ActivityMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputEditText etIdno;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LayoutBaseTitleBinding include;

  @NonNull
  public final LinearLayout llIdno;

  @NonNull
  public final RadioGroup radiagroup;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvLink;

  /**
   * Bindable variable named vm in the layout; it stays null until setVm, or the subclass's
   * setVariable with BR.vm, assigns it.
   */
  @Bindable
  protected MemberAddViewModel mVm;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass casts each one
   * from the slot index that holds that view.
   */
  protected ActivityMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSubmit, TextInputEditText etIdno, TextInputEditText etName,
      TextInputEditText etPhone, LayoutBaseTitleBinding include, LinearLayout llIdno,
      RadioGroup radiagroup, RadioButton radioButtonFemale, RadioButton radioButtonMale,
      TextView tvDatePicker, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etIdno = etIdno;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.llIdno = llIdno;
    this.radiagroup = radiagroup;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.tvDatePicker = tvDatePicker;
    this.tvLink = tvLink;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the view model schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MemberAddViewModel vm);

  @Nullable
  public MemberAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberAddBinding>inflateInternal(inflater, R.layout.activity_member_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and the
    // caller must add it.
    return ViewDataBinding.<ActivityMemberAddBinding>inflateInternal(inflater, R.layout.activity_member_add, null, false, component);
  }

  /**
   * For a view already inflated from activity_member_add, such as after setContentView; nothing is
   * inflated again.
   */
  public static ActivityMemberAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMemberAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberAddBinding)bind(component, view, R.layout.activity_member_add);
  }
}

/*
 * Gives typed access to the views of activity_member_modify. These are text inputs, a gender radio
 * group, an avatar image, several LinearLayout rows, two plain View fields, a button, two text
 * views and the included title binding. Its bindable vm is the same MemberAddViewModel type the
 * add layout uses, stored in mVm, set by the subclass's setVm and read through getVm. The static
 * factories inflate activity_member_modify through inflateInternal or attach to an existing view
 * through bind. When no component is passed, they supply DataBindingUtil.getDefaultComponent().
 * All view fields are final and are set once in the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBinding;
import com.garrifen.feature_me.R;
import com.garrifen.me.presentation.screen.membermodify.MemberAddViewModel;

public abstract class ActivityMemberModifyBinding extends ViewDataBinding {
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
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvtar;

  @NonNull
  public final LinearLayout llGuanxi;

  @NonNull
  public final LinearLayout llIdno;

  @NonNull
  public final LinearLayout llPhone;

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
   * Declared as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewGuanxi;

  @NonNull
  public final View viewPhone;

  /**
   * Same view model type as the add layout; null until set.
   */
  @Bindable
  protected MemberAddViewModel mVm;

  /**
   * Takes seventeen views plus the observed-field count, in alphabetical field order. A subclass
   * must pass each one in its exact position, because several share a type and a swap would
   * compile without error; for example, llIdno and llPhone are both LinearLayout.
   */
  protected ActivityMemberModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSubmit, TextInputEditText etIdno, TextInputEditText etName,
      TextInputEditText etPhone, LayoutBaseTitleBinding include, ShapeableImageView ivAvatar,
      LinearLayout llAvtar, LinearLayout llGuanxi, LinearLayout llIdno, LinearLayout llPhone,
      RadioGroup radiagroup, RadioButton radioButtonFemale, RadioButton radioButtonMale,
      TextView tvDatePicker, TextView tvLink, View viewGuanxi, View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etIdno = etIdno;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.llAvtar = llAvtar;
    this.llGuanxi = llGuanxi;
    this.llIdno = llIdno;
    this.llPhone = llPhone;
    this.radiagroup = radiagroup;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.tvDatePicker = tvDatePicker;
    this.tvLink = tvLink;
    this.viewGuanxi = viewGuanxi;
    this.viewPhone = viewPhone;
  }

  /**
   * Left to the subclass, which decides what assigning the model does beyond storing it.
   */
  public abstract void setVm(@Nullable MemberAddViewModel vm);

  @Nullable
  public MemberAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member_modify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberModifyBinding>inflateInternal(inflater, R.layout.activity_member_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_member_modify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityMemberModifyBinding>inflateInternal(inflater, R.layout.activity_member_modify, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_member_modify instead of inflating it again.
   */
  public static ActivityMemberModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMemberModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMemberModifyBinding)bind(component, view, R.layout.activity_member_modify);
  }
}

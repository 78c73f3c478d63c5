/*
 * Gives typed access to the fragment_consult layout. It holds three nested bindings for the
 * header, member and counsellor parts, four filter entries each made of a LinearLayout, a TextView
 * and an ImageView, a RecyclerView and a SmartRefreshLayout. Every view field is final and set
 * once by the constructor. The view model vm is the one mutable member, written through the
 * abstract setVm and read through getVm. Instances come from the inflate overloads or from bind on
 * an existing view, each ending in ViewDataBinding keyed on R.layout.fragment_consult.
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
 * Typed view holder for R.layout.fragment_consult: the header, member and counsellor panels (plain includes), the four filters and the counsellor list. Variable vm (ConsultViewModel) has no expressions.
 */
public abstract class FragmentConsultBinding extends ViewDataBinding {
  /**
   * Each of the three include fields is a binding, not a view, so the include's own views are
   * reached through it.
   */
  @NonNull
  public final ConcatConsultHeadAdapterBinding included;

  @NonNull
  public final ConcatConsultTwoFloorBinding includedTwoFloor;

  @NonNull
  public final ConcatTeacherAdapterBinding includedTwoTeacher;

  /**
   * The four filters share one shape, a LinearLayout, a label TextView and an ImageView each;
   * area, genius, level and sex differ only in name, and genius uses Text where the others use
   * Txt.
   */
  @NonNull
  public final android.widget.ImageView listAreaIcon;

  @NonNull
  public final android.widget.TextView listAreaTxt;

  @NonNull
  public final android.widget.ImageView listGeniusIcon;

  @NonNull
  public final android.widget.TextView listGeniusText;

  @NonNull
  public final android.widget.ImageView listLevelIcon;

  @NonNull
  public final android.widget.TextView listLevelTxt;

  @NonNull
  public final android.widget.ImageView listSexIcon;

  @NonNull
  public final android.widget.TextView listSexTxt;

  @NonNull
  public final android.widget.LinearLayout llListArea;

  @NonNull
  public final android.widget.LinearLayout llListGenius;

  @NonNull
  public final android.widget.LinearLayout llListLevel;

  @NonNull
  public final android.widget.LinearLayout llListSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRecycleView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.garrifen.consult.presentation.screen.home.ConsultViewModel mVm;

  /**
   * Parameters arrive in field order, so the subclass must pass each view at the matching
   * position.
   */
  protected FragmentConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConcatConsultHeadAdapterBinding included, ConcatConsultTwoFloorBinding includedTwoFloor, ConcatTeacherAdapterBinding includedTwoTeacher, android.widget.ImageView listAreaIcon, android.widget.TextView listAreaTxt, android.widget.ImageView listGeniusIcon, android.widget.TextView listGeniusText, android.widget.ImageView listLevelIcon, android.widget.TextView listLevelTxt, android.widget.ImageView listSexIcon, android.widget.TextView listSexTxt, android.widget.LinearLayout llListArea, android.widget.LinearLayout llListGenius, android.widget.LinearLayout llListLevel, android.widget.LinearLayout llListSex, androidx.recyclerview.widget.RecyclerView mainRecycleView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.includedTwoFloor = includedTwoFloor;
    this.includedTwoTeacher = includedTwoTeacher;
    this.listAreaIcon = listAreaIcon;
    this.listAreaTxt = listAreaTxt;
    this.listGeniusIcon = listGeniusIcon;
    this.listGeniusText = listGeniusText;
    this.listLevelIcon = listLevelIcon;
    this.listLevelTxt = listLevelTxt;
    this.listSexIcon = listSexIcon;
    this.listSexTxt = listSexTxt;
    this.llListArea = llListArea;
    this.llListGenius = llListGenius;
    this.llListLevel = llListLevel;
    this.llListSex = llListSex;
    this.mainRecycleView = mainRecycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable com.garrifen.consult.presentation.screen.home.ConsultViewModel vm);

  @Nullable
  public com.garrifen.consult.presentation.screen.home.ConsultViewModel getVm() {
    // Returns null both before setVm is called and after null is passed to it.
    return mVm;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached; the caller adds the returned root
    // itself.
    return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, null, false, component);
  }

  public static FragmentConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsultBinding)bind(component, view, R.layout.fragment_consult);
  }
}

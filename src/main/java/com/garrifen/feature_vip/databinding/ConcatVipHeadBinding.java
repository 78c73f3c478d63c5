/*
 * Binds the header layout of the membership screen by looking up 21 child views under a
 * LinearLayout root and holding each one in a typed public field. Both inflate overloads lead to
 * bind, which is the only path to the private constructor. bind fails fast on the first absent ID,
 * so a usable instance always has every field filled. The root is kept privately and returned by
 * getRoot.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garrifen.base.common.view.EmptyBarHeightView;
import com.garrifen.feature_vip.R;

public final class ConcatVipHeadBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and reached only through getRoot, while each
   * child below is a public final field set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the base module's EmptyBarHeightView, so the view with this ID in the layout must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyBarHeightView barView;

  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ImageView ivXinlizixun;

  @NonNull
  public final LinearLayout llMainfeiqianyue;

  @NonNull
  public final LinearLayout llShudongqingsu;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final LinearLayout llXinliceping;

  @NonNull
  public final LinearLayout llXinlichanpin;

  @NonNull
  public final LinearLayout llXinlikecheng;

  @NonNull
  public final LinearLayout llXinlixunlian;

  @NonNull
  public final LinearLayout llXinlizixun;

  @NonNull
  public final LinearLayout llYaliceping;

  @NonNull
  public final ImageView lvXinlichanpin;

  @NonNull
  public final MaterialTextView tvDaoqi;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUpdate;

  @NonNull
  public final ConstraintLayout vipBg;

  private ConcatVipHeadBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyBarHeightView barView, @NonNull ImageView imageviewHead,
      @NonNull ImageView ivVipLogo, @NonNull ImageView ivXinlizixun,
      @NonNull LinearLayout llMainfeiqianyue, @NonNull LinearLayout llShudongqingsu,
      @NonNull LinearLayout llVip1, @NonNull LinearLayout llVip2,
      @NonNull LinearLayout llXinliceping, @NonNull LinearLayout llXinlichanpin,
      @NonNull LinearLayout llXinlikecheng, @NonNull LinearLayout llXinlixunlian,
      @NonNull LinearLayout llXinlizixun, @NonNull LinearLayout llYaliceping,
      @NonNull ImageView lvXinlichanpin, @NonNull MaterialTextView tvDaoqi,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUpdate,
      @NonNull ConstraintLayout vipBg) {
    this.rootView = rootView;
    this.barView = barView;
    this.imageviewHead = imageviewHead;
    this.ivVipLogo = ivVipLogo;
    this.ivXinlizixun = ivXinlizixun;
    this.llMainfeiqianyue = llMainfeiqianyue;
    this.llShudongqingsu = llShudongqingsu;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.llXinliceping = llXinliceping;
    this.llXinlichanpin = llXinlichanpin;
    this.llXinlikecheng = llXinlikecheng;
    this.llXinlixunlian = llXinlixunlian;
    this.llXinlizixun = llXinlizixun;
    this.llYaliceping = llYaliceping;
    this.lvXinlichanpin = lvXinlichanpin;
    this.tvDaoqi = tvDaoqi;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ConcatVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The returned root is detached and its layout params are
    // not resolved against any container, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent is used only to
    // build layout params, and attaching is left to the step below. A caller that passes true must
    // also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.concat_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views exist in the hierarchy by the time the fields
    // are read.
    return bind(root);
  }

  @NonNull
  public static ConcatVipHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and can be turned into a message.
    int id;
    // Every lookup below breaks out of this block on the first null, skipping the return. Checks
    // run in listed order, so only the first absent view is reported even if several are absent.
    missingId: {
      // The ID is stored before each search so a break leaves the failing ID in place for the
      // error message below.
      id = R.id.barView;
      // Searches the views under rootView for this ID and returns null if none matches.
      EmptyBarHeightView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_xinlizixun;
      ImageView ivXinlizixun = ViewBindings.findChildViewById(rootView, id);
      if (ivXinlizixun == null) {
        break missingId;
      }

      id = R.id.ll_mainfeiqianyue;
      LinearLayout llMainfeiqianyue = ViewBindings.findChildViewById(rootView, id);
      if (llMainfeiqianyue == null) {
        break missingId;
      }

      id = R.id.ll_shudongqingsu;
      LinearLayout llShudongqingsu = ViewBindings.findChildViewById(rootView, id);
      if (llShudongqingsu == null) {
        break missingId;
      }

      id = R.id.ll_vip_1;
      LinearLayout llVip1 = ViewBindings.findChildViewById(rootView, id);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.ll_vip_2;
      LinearLayout llVip2 = ViewBindings.findChildViewById(rootView, id);
      if (llVip2 == null) {
        break missingId;
      }

      id = R.id.ll_xinliceping;
      LinearLayout llXinliceping = ViewBindings.findChildViewById(rootView, id);
      if (llXinliceping == null) {
        break missingId;
      }

      id = R.id.ll_xinlichanpin;
      LinearLayout llXinlichanpin = ViewBindings.findChildViewById(rootView, id);
      if (llXinlichanpin == null) {
        break missingId;
      }

      id = R.id.ll_xinlikecheng;
      LinearLayout llXinlikecheng = ViewBindings.findChildViewById(rootView, id);
      if (llXinlikecheng == null) {
        break missingId;
      }

      id = R.id.ll_xinlixunlian;
      LinearLayout llXinlixunlian = ViewBindings.findChildViewById(rootView, id);
      if (llXinlixunlian == null) {
        break missingId;
      }

      id = R.id.ll_xinlizixun;
      LinearLayout llXinlizixun = ViewBindings.findChildViewById(rootView, id);
      if (llXinlizixun == null) {
        break missingId;
      }

      id = R.id.ll_yaliceping;
      LinearLayout llYaliceping = ViewBindings.findChildViewById(rootView, id);
      if (llYaliceping == null) {
        break missingId;
      }

      id = R.id.lv_xinlichanpin;
      ImageView lvXinlichanpin = ViewBindings.findChildViewById(rootView, id);
      if (lvXinlichanpin == null) {
        break missingId;
      }

      id = R.id.tv_daoqi;
      MaterialTextView tvDaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoqi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      MaterialTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ConstraintLayout vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new ConcatVipHeadBinding((LinearLayout) rootView, barView, imageviewHead, ivVipLogo,
          ivXinlizixun, llMainfeiqianyue, llShudongqingsu, llVip1, llVip2, llXinliceping,
          llXinlichanpin, llXinlikecheng, llXinlixunlian, llXinlizixun, llYaliceping,
          lvXinlichanpin, tvDaoqi, tvName, tvTime, tvTitle, tvUpdate, vipBg);
    }
    // Turns the numeric ID into its resource name. For example, if tv_name were absent, the break
    // leaves id equal to R.id.tv_name, and the message ends with the package followed by
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

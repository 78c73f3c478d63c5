/*
 * Wraps the item_consult_card_select layout so callers reach its root and three text views through
 * typed fields instead of repeated id lookups. Callers either inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a tree they already hold. bind resolves each
 * child once and the private constructor stores the references. The root is exposed twice, through
 * getRoot and through the public rootview field, and both hold the same ConstraintLayout instance.
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_consult.R;

public final class ItemConsultCardSelectBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same cast root for this and for rootview, so the
   * two fields are always one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDaoqiTime;

  @NonNull
  public final TextView tvShengyuNum;

  private ItemConsultCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootview, @NonNull TextView tvCardNum,
      @NonNull TextView tvDaoqiTime, @NonNull TextView tvShengyuNum) {
    this.rootView = rootView;
    this.rootview = rootview;
    this.tvCardNum = tvCardNum;
    this.tvDaoqiTime = tvDaoqiTime;
    this.tvShengyuNum = tvShengyuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view stays the item root rather than the parent. Attaching, when asked, happens
    // explicitly on the next line.
    View root = inflater.inflate(R.layout.item_consult_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCardSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    ConstraintLayout rootview = (ConstraintLayout) rootView;

    int id;
    // Labelled block: a failed lookup breaks out to the error path below with id still naming that
    // view, while a full pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_daoqi_time;
      TextView tvDaoqiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoqiTime == null) {
        break missingId;
      }

      id = R.id.tv_shengyu_num;
      TextView tvShengyuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyuNum == null) {
        break missingId;
      }

      return new ItemConsultCardSelectBinding((ConstraintLayout) rootView, rootview, tvCardNum,
          tvDaoqiTime, tvShengyuNum);
    }
    // Example: if tv_card_num was found but tv_daoqi_time is absent, id holds R.id.tv_daoqi_time
    // and the message names that resource in package:id/tv_daoqi_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

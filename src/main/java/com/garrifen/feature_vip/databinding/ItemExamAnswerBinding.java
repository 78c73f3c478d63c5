package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garrifen.base.common.view.NoClickLinearLayout;
import com.garrifen.feature_vip.R;

/**
 * Use this class to access item_exam_answer individual elements
 */
public final class ItemExamAnswerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardInputNumber;

  @NonNull
  public final MaterialCardView cardInputText;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final NoClickLinearLayout llParent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind. Every field is therefore non-null once an instance
   * exists.
   */
  private ItemExamAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardInputNumber, @NonNull MaterialCardView cardInputText,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull CheckBox checkbox4, @NonNull EditText etInputNumber, @NonNull EditText etInputText,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull NoClickLinearLayout llParent,
      @NonNull LinearLayout llSelect, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardInputNumber = cardInputNumber;
    this.cardInputText = cardInputText;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.etInputNumber = etInputNumber;
    this.etInputText = etInputText;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llParent = llParent;
    this.llSelect = llSelect;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view matching the layout of this class and optionally append it to the
   * {@code root} ViewGroup.
   *
   * <p>If {@code root} is null, view LayoutParams will be null as well.
   *
   * <p>This method is useful when inflating RecyclerView items or Adapter items.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param root Optional view that will be the parent. Will be used to generate LayoutParams and,
   *     if {@code attachToRoot} is set, the new View is appended to it.
   * @param attachToRoot Whether to append the new View to {@code root} or not.
   * @return The binding for the new View.
   */
  @NonNull
  public static ItemExamAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so that the new NestedScrollView, not root, reaches bind. A non-null
    // root still supplies LayoutParams.
    View view = inflater.inflate(R.layout.item_exam_answer, root, false);
    // If attachToRoot is true and root is null, this throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate a new view matching the layout of this class.
   *
   * <p>The root of this layout is not attached to an existing parent.  No
   * LayoutParams will be generated for the root.
   *
   * <p>This is a simple way to inflate and bind a view which does not need to be further inserted
   * into an existing parent layout.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding for the new View.
   */
  @NonNull
  public static ItemExamAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in field order, and each one stops at the first miss. A layout lacking several
    // of these IDs reports only the earliest, so fixing them shows one error at a time.
    missingId: {
      id = R.id.card_input_number;
      MaterialCardView cardInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardInputNumber == null) {
        break missingId;
      }

      id = R.id.card_input_text;
      MaterialCardView cardInputText = ViewBindings.findChildViewById(rootView, id);
      if (cardInputText == null) {
        break missingId;
      }

      // The checkbox, ll_item and tv_content IDs each come in four numbered copies, 1 to 4, and
      // all twelve are required. Dropping any one numbered view from the layout fails the whole
      // bind.
      id = R.id.checkbox_1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item_4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // The assignment casts to NoClickLinearLayout. A view with this ID of any other class throws
      // ClassCastException here instead of the missing-view exception below.
      NoClickLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      // Only three of these plain View IDs exist, and any View subclass is accepted for them.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This ID is spelled webView, not in the snake case the others use. The layout must declare
      // exactly that name for R.id.webView to resolve.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView or this cast throws ClassCastException. This is
      // checked only after all twenty-two children are found.
      return new ItemExamAnswerBinding((NestedScrollView) rootView, cardInputNumber, cardInputText,
          checkbox1, checkbox2, checkbox3, checkbox4, etInputNumber, etInputText, llItem1, llItem2,
          llItem3, llItem4, llParent, llSelect, tvContent1, tvContent2, tvContent3, tvContent4,
          view1, view2, view3, webView);
    }
    // id still holds the ID whose lookup returned null, because nothing reassigns it after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

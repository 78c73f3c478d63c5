/*
 * Renders each exam question as an HTML stem in a WebView, followed by one of three answer forms
 * chosen by type: 1 shows up to four option rows, 2 a number input card and 3 a text input card.
 * The input forms write the typed text straight back into the item's answer object. Because of
 * this, the same Question objects reflect progress when they are later shown by
 * AnswerSheetAdapter. Holders are recycled, so every bind first resets row visibility and checkbox
 * state. It also swaps the TextWatcher kept in the EditText tag before loading the stored text.
 */
package com.garrifen.vip.presentation.screen.exam

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.card.MaterialCardView
import com.garrifen.feature_vip.R
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo

class CoursesExamAdapter :
    BaseQuickAdapter<ResponseExamDetailInfo.Paper.Question, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseExamDetailInfo.Paper.Question?
    ) {
        // A null item binds nothing, so the holder keeps whatever the previous bind left in it.
        item?.apply {
            holder.getView<WebView>(R.id.webView).apply {
                // The question content goes unchanged inside the body. The viewport meta locks the
                // page to device width with zoom disabled.
                loadDataWithBaseURL(null,
                    "<!DOCTYPE html>" +
                            "<html lang=\"zh\">" +
                            "<head>" +
                            "<meta charset=\"UTF-8\">" +
                            "<meta name=\"viewport\"" +
                            " content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no,viewport-fit=cover\">" +
                            "</head>" +
                            "<body>" +
                            content +
                            "</body>" +
                            "</html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
            if (item.type == 1) {
                holder.getView<LinearLayout>(R.id.ll_select).visibility = View.VISIBLE
                holder.getView<MaterialCardView>(R.id.card_input_text).visibility = View.GONE
                holder.getView<MaterialCardView>(R.id.card_input_number).visibility = View.GONE
                // All four rows are hidden and unchecked first, so a recycled holder cannot show
                // options from another question. The loop below then reveals one row per option.
                // For example, three options show rows 1 to 3 and leave row 4 hidden.
                val linearLayout0 = holder.getView<LinearLayout>(R.id.ll_item_1)
                linearLayout0.visibility = View.GONE
                val linearLayout1 = holder.getView<LinearLayout>(R.id.ll_item_2)
                linearLayout1.visibility = View.GONE
                val linearLayout2 = holder.getView<LinearLayout>(R.id.ll_item_3)
                linearLayout2.visibility = View.GONE
                val linearLayout3 = holder.getView<LinearLayout>(R.id.ll_item_4)
                linearLayout3.visibility = View.GONE
                val checkbox1 = holder.getView<CheckBox>(R.id.checkbox_1)
                checkbox1.isChecked = false
                val checkbox2 = holder.getView<CheckBox>(R.id.checkbox_2)
                checkbox2.isChecked = false
                val checkbox3 = holder.getView<CheckBox>(R.id.checkbox_3)
                checkbox3.isChecked = false
                val checkbox4 = holder.getView<CheckBox>(R.id.checkbox_4)
                checkbox4.isChecked = false
                // Indexes above 3 match no branch, so only the first four options are ever
                // displayed.
                options.forEachIndexed { index, option ->
                    when (index) {
                        0 -> {
                            linearLayout0.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_1, option.content)
                            // The checked state is taken from option.isSelect on each bind; a
                            // false value relies on the reset above.
                            if (option.isSelect) {
                                checkbox1.isChecked = true
                            }
                        }
                        1 -> {
                            linearLayout1.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_2, option.content)
                            if (option.isSelect) {
                                checkbox2.isChecked = true
                            }
                        }
                        2 -> {
                            linearLayout2.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_3, option.content)
                            if (option.isSelect) {
                                checkbox3.isChecked = true
                            }
                        }
                        3 -> {
                            if (option.isSelect) {
                                checkbox4.isChecked = true
                            }
                            linearLayout3.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_4, option.content)
                        }
                    }

                }
            } else if (item.type == 2) {
                // For a number answer, the option rows and text card are hidden and only the
                // number card is shown.
                holder.getView<LinearLayout>(R.id.ll_select).visibility = View.GONE
                val cardInputText = holder.getView<MaterialCardView>(R.id.card_input_text)
                cardInputText.visibility = View.GONE
                val cardInputNumber = holder.getView<MaterialCardView>(R.id.card_input_number)
                cardInputNumber.visibility = View.VISIBLE
                val editText = holder.getView<EditText>(R.id.et_input_number)
                // The field's width bounds, in ems, come from the question's max and min values.
                editText.maxEms = item.max
                editText.minEms = item.min
                // Detach the watcher of a previously bound item before changing the text
                if (editText.tag is TextWatcher) {
                    editText.removeTextChangedListener(
                        editText.tag as TextWatcher
                    )
                }
                // The stored answer is loaded while no watcher is attached, so this setText cannot
                // write into any item. A null result shows an empty field.
                editText.setText(item.answer.result ?: "")
                // The watcher captures this particular item, so edits always go to the question
                // currently bound to the holder.
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Do nothing
                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        // Do nothing
                    }

                    // Every change stores the full text. flag is true only when the text has a
                    // non-whitespace character, so "  " gives result "  " and flag false. That
                    // flag drives the answered background in the answer sheet.
                    override fun afterTextChanged(editable: Editable) {
                        val text: String = editText.text.toString()
                        item.answer.apply {
                            flag = text.isNotBlank()
                            this.result = text
                        }
                    }
                }
                editText.addTextChangedListener(textWatcher)
                // Keeping the watcher in the tag is what lets the next bind of this holder find
                // and remove it.
                editText.tag = textWatcher
            } else if (item.type == 3) {
                // A text answer mirrors the number case, but shows the text card and uses
                // et_input_text.
                holder.getView<LinearLayout>(R.id.ll_select).visibility = View.GONE
                val cardInputText = holder.getView<MaterialCardView>(R.id.card_input_text)
                cardInputText.visibility = View.VISIBLE
                val cardInputNumber = holder.getView<MaterialCardView>(R.id.card_input_number)
                cardInputNumber.visibility = View.GONE
                val editText = holder.getView<EditText>(R.id.et_input_text)
                editText.maxEms = item.max
                editText.minEms = item.min
                // The text field keeps its own watcher in its own tag, independent of the number
                // field's watcher.
                if (editText.tag is TextWatcher) {
                    editText.removeTextChangedListener(
                        editText.tag as TextWatcher
                    )
                }
                editText.setText(item.answer.result ?: "")
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Do nothing
                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        // Do nothing
                    }

                    // This uses the same rule as the number field: the whole text goes to result,
                    // and flag marks whether it is non-blank.
                    override fun afterTextChanged(editable: Editable) {
                        val text: String = editText.text.toString()
                        item.answer.apply {
                            flag = text.isNotBlank()
                            this.result = text
                        }
                    }
                }
                editText.addTextChangedListener(textWatcher)
                editText.tag = textWatcher
            }
        }
    }

    /**
     * One layout holds the option rows and both input cards; onBindViewHolder toggles which ones
     * are visible.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_exam_answer, parent)

}

/*
 * Binds each question of a paper into an item_assess_answer row. It renders the question's HTML in
 * a WebView, then shows either up to ten option rows with checkboxes (type 1) or a text box (type
 * 2), then sets up video and audio players when their URLs are present. Rows are recycled, so each
 * bind resets visibility and checked state before applying the item. Within this adapter, only the
 * type 2 path writes back into the model: a TextWatcher stores the typed text and a flag in the
 * question's answer. On later binds, that flag decides whether ll_parent is locked.
 */
package com.garrifen.main.presentation.screen.assessanswer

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
import com.garrifen.base.common.view.NoClickLinearLayout
import com.garrifen.feature_main.R
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.presentation.screen.view.AudioSampleVideo
import com.garrifen.main.presentation.screen.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * Uses one view type; each row is one Question held by BaseQuickAdapter.
 */
class AssessAnswerAdapter :
    BaseQuickAdapter<ResponsePaperDetail.Paper.Question, QuickViewHolder>() {

    /**
     * When item is null, item?.run skips the whole body, so the recycled row keeps whatever the
     * previous bind left in it.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponsePaperDetail.Paper.Question?
    ) {
        // The question content goes inside a fixed HTML shell with UTF-8 charset and a
        // non-zoomable viewport, and it is loaded with no base URL.
        item?.run {
            //试题内容
            holder.getView<WebView>(R.id.webView).loadDataWithBaseURL(
                null,
                "<!DOCTYPE html><html lang=\"zh\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no,viewport-fit=cover\"></head><body>$content</body></html>",
                "text/html", "utf-8", null
            )
            val parentLayout = holder.getView<NoClickLinearLayout>(R.id.ll_parent)
            // Both branches are written out so that a recycled row never keeps the lock state of
            // the question bound before it.
            if (answer.flag) {
                parentLayout.setNoClick(true)
            } else {
                parentLayout.setNoClick(false)
            }
            //试题选项
            if (type == 1) {
                // For a type other than 1 or 2, neither container's visibility is touched, so the
                // row keeps what the last bind set.
                holder.getView<LinearLayout>(R.id.ll_select).visibility = View.VISIBLE
                holder.getView<MaterialCardView>(R.id.card_input).visibility = View.GONE

                // All ten option rows are hidden first, so a question with fewer options never
                // shows rows left over from a longer one.
                val itemLayout1 = holder.getView<LinearLayout>(R.id.ll_item_1)
                itemLayout1.visibility = View.GONE
                val itemLayout2 = holder.getView<LinearLayout>(R.id.ll_item_2)
                itemLayout2.visibility = View.GONE
                val itemLayout3 = holder.getView<LinearLayout>(R.id.ll_item_3)
                itemLayout3.visibility = View.GONE
                val itemLayout4 = holder.getView<LinearLayout>(R.id.ll_item_4)
                itemLayout4.visibility = View.GONE
                val itemLayout5 = holder.getView<LinearLayout>(R.id.ll_item_5)
                itemLayout5.visibility = View.GONE
                val itemLayout6 = holder.getView<LinearLayout>(R.id.ll_item_6)
                itemLayout6.visibility = View.GONE
                val itemLayout7 = holder.getView<LinearLayout>(R.id.ll_item_7)
                itemLayout7.visibility = View.GONE
                val itemLayout8 = holder.getView<LinearLayout>(R.id.ll_item_8)
                itemLayout8.visibility = View.GONE
                val itemLayout9 = holder.getView<LinearLayout>(R.id.ll_item_9)
                itemLayout9.visibility = View.GONE
                val itemLayout10 = holder.getView<LinearLayout>(R.id.ll_item_10)
                itemLayout10.visibility = View.GONE

                // Every checkbox is cleared before the loop, because the loop only ever sets true.
                // For example, if only options 0 and 2 have isSelect, only checkbox_1 and
                // checkbox_3 end up checked.
                holder.getView<CheckBox>(R.id.checkbox_1).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_2).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_3).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_4).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_5).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_6).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_7).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_8).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_9).isChecked = false
                holder.getView<CheckBox>(R.id.checkbox_10).isChecked = false

                // Option index n fills row n+1. The when has no else, so options past index 9 are
                // dropped: with 12 options, only the first 10 appear.
                options.forEachIndexed { index, option ->
                    when (index) {
                        0 -> {
                            itemLayout1.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_1, option.content)
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_1).isChecked = true
                            }
                        }

                        1 -> {
                            itemLayout2.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_2, option.content)
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_2).isChecked = true
                            }
                        }

                        2 -> {
                            itemLayout3.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_3, option.content)
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_3).isChecked = true
                            }
                        }

                        // From here on, the check is set before the row is shown, but the end
                        // state is the same as in cases 0 to 2.
                        3 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_4).isChecked = true
                            }
                            itemLayout4.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_4, option.content)
                        }

                        4 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_5).isChecked = true
                            }
                            itemLayout5.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_5, option.content)
                        }

                        5 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_6).isChecked = true
                            }
                            itemLayout6.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_6, option.content)
                        }

                        6 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_7).isChecked = true
                            }
                            itemLayout7.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_7, option.content)
                        }

                        7 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_8).isChecked = true
                            }
                            itemLayout8.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_8, option.content)
                        }

                        8 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_9).isChecked = true
                            }
                            itemLayout9.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_9, option.content)
                        }

                        9 -> {
                            if (option.isSelect) {
                                holder.getView<CheckBox>(R.id.checkbox_10).isChecked = true
                            }
                            itemLayout10.visibility = View.VISIBLE
                            holder.setText(R.id.tv_content_10, option.content)
                        }
                    }
                }
            } else if (type == 2) {
                // Type 2 swaps the option list for the free-text card.
                holder.getView<LinearLayout>(R.id.ll_select).visibility = View.GONE
                holder.getView<MaterialCardView>(R.id.card_input).visibility = View.VISIBLE
                val editText = holder.getView<EditText>(R.id.et_input)
                // 清除之前绑定的 TextWatcher，防止重复监听
                if (editText.tag is TextWatcher) {
                    // The tag holds the watcher from this view's previous bind, and that watcher
                    // still refers to the previous question's answer. Removing it before setText
                    // stops the new text from being written into the other question and stops
                    // watchers from piling up.
                    editText.removeTextChangedListener(editText.tag as TextWatcher)
                }
                // No watcher is attached at this point, so showing the stored text does not write
                // it back or change flag. A null result shows as empty.
                editText.setText(answer.result ?: "")
                // The watcher captures this bind's answer object, so edits go only to the question
                // currently shown.
                val watcher = object : TextWatcher {
                    // Each edit overwrites result with the full text. For example, typing "  "
                    // stores "  " and sets flag to false.
                    override fun afterTextChanged(s: Editable) {
                        val sTmp = s.toString()
                        answer.result = sTmp
                        // flag is true once the text holds more than whitespace. When flag is
                        // true, the next bind of this question locks ll_parent with
                        // setNoClick(true).
                        answer.flag = sTmp.isNotBlank()
                    }

                    // Empty bodies; TextWatcher requires all three methods.
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
                // The watcher is attached only after setText and then stored in the tag, so the
                // next bind can find it and remove it.
                editText.addTextChangedListener(watcher)
                editText.tag = watcher
            }


            //试题视频
            val videoLayout = holder.getView<LinearLayout>(R.id.ll_video)
            // Both null and "" hide the video area.
            if (video.isNullOrEmpty()) {
                videoLayout.visibility = View.GONE
            } else {
                videoLayout.visibility = View.VISIBLE
                val videoPlayer = holder.getView<SampleCoverVideo>(R.id.video_player)
                // The back button and title are hidden, which leaves only the playback controls
                // inside the row.
                videoPlayer.backButton.visibility = View.GONE
                videoPlayer.titleTextView.visibility = View.GONE
                // The fullscreen button opens the player in a full-screen window instead of its
                // default handling.
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.startWindowFullscreen(context, false, true)
                }
                // The player is tagged with the question's id, which ties it to this row's
                // question.
                videoPlayer.setPlayTag(id)
                //这里可以选择设置封面，用于没开始播放前的图片
                videoPlayer.loadCoverImage(
                    video,
                    com.garrifen.feature_base.R.drawable.iv_image_occupy
                )
                // The same URL is used for the cover and for playback; it is set up with caching
                // while playing and an empty title.
                videoPlayer.setUp(video, true, "")

            }

            //音频
            val audioLayout = holder.getView<LinearLayout>(R.id.ll_audio)
            // Audio follows the same null-or-empty rule as video.
            if (audio.isNullOrEmpty()) {
                audioLayout.visibility = View.GONE
            } else {
                audioLayout.visibility = View.VISIBLE
                val player = holder.getView<AudioSampleVideo>(R.id.audio_player)
                // Each bind makes a new builder, so options from another row are never carried
                // over.
                val gsyVideoOption = GSYVideoOptionBuilder()
                player.backButton.visibility = View.GONE
                player.titleTextView.visibility = View.GONE
                player.fullscreenButton.setOnClickListener {
                    player.startWindowFullscreen(context, false, true)
                }
                player.setPlayTag(id)
                // Touch gestures are enabled, auto-rotation and landscape lock are off, full
                // screen does not follow the media size or animate, and locking in full screen is
                // enabled.
                gsyVideoOption.setIsTouchWiget(true)
                gsyVideoOption.setRotateViewAuto(false)
                gsyVideoOption.setLockLand(false)
                gsyVideoOption.setAutoFullWithSize(false)
                gsyVideoOption.setShowFullAnimation(false)
                gsyVideoOption.setNeedLockFull(true)
                gsyVideoOption.setUrl(audio)
                // build applies the collected options and the URL to this player, so it must come
                // after every setter above.
                gsyVideoOption.build(player)
                //设置控制条是否显示的时间设置
                player.setDismissControlTime(3600 * 1000)
                player.cutomDuration
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row inflates the same layout; viewType is not used.
        return QuickViewHolder(R.layout.item_assess_answer, parent)
    }

}

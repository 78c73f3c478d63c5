/*
 * An audio player on GSYVideoPlayer's standard player whose only change is the audio_layout_cover
 * control layout. cutomDuration reads the player's duration.
 */
package com.garrifen.main.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import com.garrifen.feature_main.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 试题音频播放器：只有播放控制条，控件布局为 audio_layout_cover
 */
class AudioSampleVideo : StandardGSYVideoPlayer {
    /**
     * Each constructor passes straight through to the parent.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.audio_layout_cover

    /** The length of the audio in milliseconds (0 until it is known). */
    val cutomDuration: Int
        get() = duration
}

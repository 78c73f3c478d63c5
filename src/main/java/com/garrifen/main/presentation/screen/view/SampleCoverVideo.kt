/*
 * A video player on GSYVideoPlayer's standard player that uses the video_layout_cover layout. It
 * lets callers fill its thumbImage cover with a frame taken from the video URL through Glide.
 */
package com.garrifen.main.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrifen.feature_main.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带封面的视频播放器（试题视频），控件布局为 video_layout_cover
 */
class SampleCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.video_layout_cover

    /** Loads the first frame of the video as the cover, with the placeholder until it arrives. */
    fun loadCoverImage(url: String, @DrawableRes res: Int) {
        // If the layout has no thumbImage view, the call does nothing.
        val cover = findViewById<ImageView>(R.id.thumbImage) ?: return
        // Glide's frame option is in microseconds, so 1000000 picks the frame one second in. The
        // same drawable serves as both placeholder and error image.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
            .load(url)
            .into(cover)
    }
}

/*
 * Plays one video in its own activity, reached through its route path. The URL and title come from
 * intent extras, and a blank URL shows a toast and closes the activity. The lifecycle callbacks
 * pass pause and resume on to the player. Destroying the activity releases all players and the
 * orientation listener.
 */
package com.garrifen.vip.presentation.screen.player

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_vip.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

@Route(path = "/player/SimplePlayerActivity")
class SimplePlayerActivity : AppCompatActivity() {
    private lateinit var videoPlayer: StandardGSYVideoPlayer
    private var orientationUtils: OrientationUtils? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_play)
        init()
    }

    private fun init() {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("player_source")
        // The player is looked up before the URL check so the lateinit field is set even when init
        // returns early. onPause, onResume and onDestroy still run after finish and touch it.
        videoPlayer = findViewById(R.id.video_player)
        if (url.isNullOrBlank()) {
            ToastUtil.showToast("未找到试听视频，请重试")
            finish()
            return
        }
        // A missing title falls back to "--".
        videoPlayer.setUp(url, true, title ?: "--")
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(com.garrifen.feature_base.R.mipmap.iv_result_ok)
        videoPlayer.thumbImageView = imageView
        videoPlayer.titleTextView.visibility = View.VISIBLE//标题
        videoPlayer.backButton.visibility = View.VISIBLE
        orientationUtils = OrientationUtils(this, videoPlayer)//旋转布局设置
        // Here the fullscreen button closes the activity instead of switching modes.
        videoPlayer.fullscreenButton.setOnClickListener {//全屏按钮
            finish()
        }
        videoPlayer.isTouchWiget = true//是否可以滑动调整
        videoPlayer.backButton.setOnClickListener { //返回按键
            onBackPressed()
        }
        videoPlayer.setNeedOrientationUtils(false)//关闭自动开启全屏播放
        videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        // orientationUtils stays null when init returned early, so the listener is released only
        // if it was created.
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onBackPressed() {
        // Callbacks are cleared first, so player events no longer reach their listener once the
        // activity starts closing.
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}

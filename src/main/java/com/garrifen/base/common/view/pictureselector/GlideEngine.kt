/*
 * Implements PictureSelector's ImageEngine with Glide, covering preview, size-limited, album-cover
 * and grid loads, plus pausing and resuming requests. Each method first returns without loading
 * when the context or view is null or when ActivityCompatHelper rejects the context. One instance
 * is created lazily and shared by all callers.
 */
package com.garrifen.base.common.view.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrifen.feature_base.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector 的图片加载引擎，用 Glide 实现。通过 [createGlideEngine] 取单例。
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 加载图片（预览大图）
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No placeholder or transformation is applied to preview loads.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载指定最大宽高的图片
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val request = Glide.with(context).load(url)
        // 宽高无效时按原图尺寸加载
        if (maxWidth > 0 && maxHeight > 0) {
            request.override(maxWidth, maxHeight).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    /**
     * 加载相册目录封面：小尺寸、居中裁剪、圆角
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // asBitmap decodes a still bitmap, so album covers are never animated.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(ALBUM_COVER_SIZE, ALBUM_COVER_SIZE)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(ALBUM_COVER_RADIUS))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片列表中的缩略图
     */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(GRID_IMAGE_SIZE, GRID_IMAGE_SIZE)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 列表快速滑动时暂停加载
     */
    override fun pauseRequests(context: Context?) {
        if (context == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Requests tied to this context stay paused until resumeRequests is called.
        Glide.with(context).pauseRequests()
    }

    /**
     * 列表停止滑动后恢复加载
     */
    override fun resumeRequests(context: Context?) {
        if (context == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    companion object {
        private const val ALBUM_COVER_SIZE = 180
        private const val ALBUM_COVER_RADIUS = 8
        private const val GRID_IMAGE_SIZE = 200

        /**
         * by lazy is synchronized by default, so concurrent first calls still get a single
         * instance.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        /**
         * The constructor is private, so this is the only way to obtain the engine.
         */
        fun createGlideEngine(): GlideEngine {
            return instance
        }
    }
}

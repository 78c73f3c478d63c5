/*
 * Loads images into ImageViews through Glide with a shared placeholder, fallback and error
 * drawable: plain, with rounded corners or cropped to a circle. Each loader builds a fresh
 * RequestOptions and starts a request tied to the view, so the methods share no state. Two
 * data-binding adapters expose rounded loading to layouts through the imageUrl and imageUrl2
 * attributes. A small helper also turns an HTML string into styled text.
 */
package com.garrifen.base.common.utils

import android.text.Html
import android.text.Spanned
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.feature_base.R

object GlideUtil {

    /**
     * Layouts that set imageUrl get a 10-pixel rounded load. A null or empty URL starts no
     * request, so the view's current drawable is left as it is.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImageT(view: ImageView, url: String?) {
        loadImageRounded(view, url, 10)
    }

    @BindingAdapter("imageUrl2")
    @JvmStatic
    fun loadImageT2(view: ImageView,url: String?) {
        // There is no early return here, unlike imageUrl. A null URL reaches Glide, which shows
        // the fallback drawable. The RoundedCorners radius is in pixels.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.img)
            .fallback(R.drawable.img)
            .error(R.drawable.img)
            .transform(RoundedCorners(10))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(view).load(url).apply(options).into(view)
    }

    /**
     * 加载 图片
     * @param imageView
     * @param imagePath
     */
    fun loadImage(imageView: ImageView, imagePath: Any?) {
        // Only null stops here. An empty string, or any other model Glide accepts such as a
        // resource id or a file, is passed on.
        if (null == imagePath) {
            return
        }
        // No disk cache strategy is set, so Glide's default applies.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.iv_image_occupy)
            .fallback(R.drawable.iv_image_occupy)
            .error(R.drawable.iv_image_occupy)
        Glide.with(imageView)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载 图片
     * @param imageView
     * @param imagePath
     */
    fun loadImage(imageView: ShapeableImageView, imagePath: String?) {
        // Kotlin picks this overload over the Any? one when the view is a ShapeableImageView and
        // the path is a String. Here an empty path also returns early.
        if (null == imagePath || imagePath.isEmpty()) {
            return
        }
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.iv_image_occupy)
            .fallback(R.drawable.iv_image_occupy)
            .error(R.drawable.iv_image_occupy)
        Glide.with(imageView)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载 带圆角图片
     * @param imageView
     * @param imagePath 图片路径
     * @param cornersRadius 圆角Radius
     */
    fun loadImageRounded(imageView: ImageView, imagePath: String?, cornersRadius: Int) {
        if (null == imagePath || imagePath.isEmpty()) {
            return
        }
        // Because a transform is set, Glide does not add the crop it would otherwise derive from
        // the view's scaleType, so only the corner rounding is drawn. ALL caches both the source
        // and the transformed result.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.iv_image_occupy)
            .fallback(R.drawable.iv_image_occupy)
            .error(R.drawable.iv_image_occupy)
            .transform(RoundedCorners(cornersRadius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载 圆形图片
     * @param imageView
     * @param imagePath 图片路径
     */
    fun loadImageCircleCrop(imageView: ImageView, imagePath: String?) {
        if (null == imagePath || imagePath.isEmpty()) {
            return
        }
        // bitmapTransform creates options whose transformation is CircleCrop. apply merges them
        // into the placeholder and cache settings above, so the image is cropped to a centered
        // circle.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.iv_image_occupy)
            .fallback(R.drawable.iv_image_occupy)
            .error(R.drawable.iv_image_occupy)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
        Glide.with(imageView)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }
    /**
     * 加载 带圆角图片
     * @param imageView
     * @param imagePath 图片路径
     * @param cornersRadius 圆角Radius
     */
    fun loadImageRounded(imageView: ShapeableImageView, imagePath: String?, cornersRadius: Int) {
        // Same steps as the ImageView version. The choice between the two overloads is made at
        // compile time from the argument's declared type.
        if (null == imagePath || imagePath.isEmpty()) {
            return
        }
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.iv_image_occupy)
            .fallback(R.drawable.iv_image_occupy)
            .error(R.drawable.iv_image_occupy)
            .transform(RoundedCorners(cornersRadius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }
    /**
     * The "--" default applies when the argument is omitted or an explicit null is passed.
     * Flag 0 is the legacy HTML mode.
     */
    fun getHtmlText(string: String?="--"): Spanned {
        // Markup is rendered into spans. For example, "<b>hi</b>" gives "hi" with a bold span.
        return Html.fromHtml(string ?: "--",0)
    }
}

/*
 * Compresses images picked with the picture selector through Luban and reports each result back to
 * the selector. The source URIs go to Luban, which renames outputs, filters out some inputs, and
 * compresses asynchronously after launch; each finished or failed source is then passed to the
 * selector's callback, keyed by its source string.
 */
package com.garrifen.base.common.view.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Renamed outputs keep the source's extension, so "photo.png" becomes a CMP_-prefixed name
        // ending ".png", and a name with no dot gets ".jpg".
        Luban.with(context).load(source).ignoreBy(100).setRenameListener {
            val indexOf = it.lastIndexOf(".")
            val postfix = if (indexOf != -1) it.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }.filter {
            // The first branch passes any path that PictureMimeType marks as an image but not as
            // http; every other path passes unless it is a GIF.
            return@filter if (PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it)) {
                true
            } else !PictureMimeType.isUrlHasGif(it)
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // A null path tells the selector the compression failed for this source.
                call?.onCallback(source, null)
            }

        }).launch()
    }

}

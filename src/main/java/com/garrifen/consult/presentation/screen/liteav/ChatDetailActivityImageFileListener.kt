/*
 * Adapts a compression listener to a key-value callback. Success passes the source and the
 * compressed file's absolute path, failure passes the source with null, and start does nothing. A
 * null callback turns every method into a no-op.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

class ChatDetailActivityImageFileListener(private val listener: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }

    override fun onStart() {
    }

}

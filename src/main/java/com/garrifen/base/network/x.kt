/*
 * Gathers static UI and file helpers for Android screens: Glide image loading from URIs, Base64
 * data, resources or files; Material and framework alert dialogs; a shared loading spinner; file
 * saving and URI conversion through a FileProvider; keyboard, screen and popup measurements;
 * clipboard copying; and percent formatting. The only mutable state is the single progressDialog
 * field, so showLoading and hideLoading must be called as a pair, and each call is meant to run on
 * the main thread. saveBitmap and getFileFromUri depend on getPath, writeToLocal and
 * getUriFromFile, and return null when an IOException occurs.
 */
package com.garrifen.base.network

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.base.common.activity.BaseActivity
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_base.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.NumberFormat
import java.util.Locale

object x {
    const val TAG = "xKit"

    fun loadImage(view: ImageView, uri: Uri) {
        Glide.with(view.context)
                .load(uri)
                .into(view)
    }

    /**
     * A string starting with "http" in any case is loaded as a URL. Anything else is treated as
     * Base64, after dropping everything up to and including the first comma:
     * "data:image/png;base64,AAAA" decodes "AAAA". With no comma, indexOf gives -1, so
     * substring(0) decodes the whole string.
     */
    fun loadImage(view: ImageView, base64: String) {
        if (base64.toLowerCase(Locale.getDefault()).startsWith("http")) {
            loadImage(view, Uri.parse(base64))
        } else {
            val decodedString = Base64.decode(base64.substring(base64.indexOf(",") + 1), Base64.DEFAULT)
            Glide.with(view.context)
                    .load(decodedString)
                    .into(view)
        }
    }

    fun loadImage(view: ImageView, resId: Int) {
        Glide.with(view.context)
                .load(resId)
                .into(view)
    }

    fun loadImage(view: ImageView, imageFile: File) {
        Glide.with(view.context)
                .load(imageFile)
                .into(view)
    }

    /**
     * Because the dialog is not cancelable, it closes only through its buttons. With a null
     * enterListener the positive button just dismisses. Any exception while building or showing
     * the dialog falls back to a toast of the message.
     */
    fun showAlert(context: Context, cancel: Boolean, title: String, message: String, enterString: String, cancelString: String, enterListener: DialogInterface.OnClickListener?) {
        try {
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (enterListener != null) {
                builder.setPositiveButton(enterString, enterListener)
            } else {
                builder.setPositiveButton(enterString) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            if (cancel) {
                builder.setNegativeButton(cancelString) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            val dialog = builder.create()
            dialog.show()
            // Button colors are set after show(), because AlertDialog creates its buttons only
            // when the dialog is first shown.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.GRAY, context.theme))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.base_color, context.theme))
        } catch (e: Exception) {
            ToastUtil.showToast(message)
        }
    }

    /**
     * Works like the overload above, except that the button labels come from the app_enter and
     * app_cancel string resources.
     */
    fun showAlert(context: Context, cancel: Boolean, title: String, message: String, enterListener: DialogInterface.OnClickListener?) {
        try {
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (enterListener != null) {
                builder.setPositiveButton(context.getString(R.string.app_enter), enterListener)
            } else {
                builder.setPositiveButton(context.getString(R.string.app_enter)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            if (cancel) {
                builder.setNegativeButton(context.getString(R.string.app_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.GRAY, context.theme))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.base_color, context.theme))
        } catch (e: Exception) {
            ToastUtil.showToast(message)
        }
    }

    fun showAlert(activity: Context, title: String, message: String) {
        showAlert(activity, false, title, message, null)
    }

    /**
     * Uses the framework AlertDialog instead of the Material builder, and it has no try/catch.
     * Null listeners leave the default behaviour of closing the dialog on click.
     */
    fun showConfirmDialog(context: Context, title: String?, info: String?, enter: String?, cancel: String?, enterListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnClickListener?) {
        val ls = android.app.AlertDialog.Builder(context)
        ls.setTitle(title)
        ls.setMessage(info)
        ls.setCancelable(false)
        ls.setPositiveButton(enter, enterListener)
        ls.setNegativeButton(cancel, cancelListener)
        val altDialog = ls.create()
        altDialog.show()
        altDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.GRAY, context.theme))
        altDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.base_color, context.theme))
    }

    /**
     * Holds the one spinner shared by all callers. It stays non-null from showLoading until
     * hideLoading clears it.
     */
    private var progressDialog: ProgressDialog? = null
    fun showLoading(activity: BaseActivity?, message: String?) {
        try {
            // While a dialog already exists, later calls do nothing, and they do not update its
            // message.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(activity)
                progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog?.setIndeterminate(true)
                progressDialog?.setCancelable(false)
                progressDialog?.setMessage(message)
                progressDialog?.show()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun hideLoading() {
        try {
            if (null != progressDialog
                    && progressDialog!!.isShowing) {
                // The dialog's context is unwrapped to find the hosting Activity. Dismissing while
                // that Activity is finishing or destroyed can throw a window-attachment exception,
                // so the dismiss is skipped in that case.
                val contextWrapper = progressDialog!!.context as ContextWrapper
                val baseContext = contextWrapper.baseContext
                if (baseContext is Activity) {
                    if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                        progressDialog!!.dismiss()
                    }
                } else {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
        // The reference is cleared even when dismiss was skipped or threw, so the next showLoading
        // builds a fresh dialog.
        progressDialog = null
    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        return (Environment.MEDIA_MOUNTED == state
                || Environment.MEDIA_MOUNTED_READ_ONLY == state)
    }

    //檔名要加資料類型 例如 x.png
    fun saveBitmap(bm: Bitmap, name: String?, context: Context): Uri? {
        // The bitmap is written to the Pictures directory from getPath and returned as a
        // FileProvider content URI. The method returns null if creating or writing the file throws
        // an IOException.
        try {
            val path = getPath(Environment.DIRECTORY_PICTURES, context)
            val file = File(path, name)
            file.createNewFile()
            val fos = FileOutputStream(file)
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }
            return getUriFromFile(file, context)
        } catch (e: IOException) {
            Log.e(TAG, e.message, e)
        }
        return null
    }

    fun getUriFromFile(file: File?, context: Context?): Uri {
        // FileProvider needs a provider declared with this exact authority, the package name plus
        // ".fileprovider", and its path configuration must cover the file. Otherwise getUriForFile
        // throws.
        return FileProvider.getUriForFile(context!!, context.packageName + ".fileprovider", file!!)
    }

    fun getFileFromUri(uri: Uri?, context: Context): File? {
        if (uri == null) {
            return null
        }
        var file: File? = null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            file = File(uri.path)
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val resolver = context.contentResolver
            // The cache name is the current millis plus a random offset from 1000 to 2000,
            // followed by the MIME type's extension. For example, Math.random() = 0.5 adds
            // round(1.5 × 1000) = 1500, which gives a name like "<millis+1500>.jpg".
            val fileName = (System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)).toString() +
                    "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            try {
                val inputStream = resolver.openInputStream(uri)
                val cacheFile = File(context.cacheDir.absolutePath, fileName)
                writeToLocal(cacheFile.absolutePath, inputStream)
                file = cacheFile
                try {
                    inputStream!!.close()
                } catch (e: IOException) {
                    Log.e(TAG, e.message, e)
                }
            } catch (e: IOException) {
                Log.e(TAG, e.message, e)
            }
        }
        return file
    }

    private fun writeToLocal(destination: String?, input: InputStream?) {
        // Copies in 1 KB chunks. The nested use blocks close both the input and the output stream,
        // even on failure.
        val buffer = ByteArray(1024)
        input.use {
            val fos = FileOutputStream(destination)
            fos.use {
                var read: Int
                while (input!!.read(buffer).also { read = it } != -1) {
                    fos.write(buffer, 0, read)
                    fos.flush()
                }
            }
        }
    }

    fun getPath(type: String, context: Context): File {
        // Prefers the app-specific external directory for the given type when external storage is
        // mounted, and otherwise falls back to filesDir/type. The directory is created if missing.
        val path: File = if (isExternalStorageWritable()) {
            context.getExternalFilesDir(type)!!
        } else {
            File(context.filesDir
                    .toString() + File.separator + type)
        }
        if (!path.exists()) {
            path.mkdirs()
        }
        return path
    }

    fun closeInputMethod(ctx: Activity) {
        val m = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard needs the focused view's window token. With no focused view, nothing
        // happens.
        if (ctx.currentFocus != null) {
            m.hideSoftInputFromWindow(ctx.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun openInputMehtod(ctx: Activity, et: EditText?) {
        val m = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        m.showSoftInput(et, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun getScreenHeight(ctx: Context): Int {
        return ctx.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(ctx: Context): Int {
        return ctx.resources.displayMetrics.widthPixels
    }

    fun convDipToPixels(ctx: Context, dip: Float): Int {
        // toInt() truncates rather than rounds. At density 1.5, 10.5dp gives 15.75, which becomes
        // 15 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ctx.resources.displayMetrics).toInt()
    }

    //return x,y position
    fun calcPopupWindowPosition(anchorView: View, contentView: View, context: Context): IntArray {
        val screenHeight = getScreenHeight(context)
        val screenWidth = getScreenWidth(context)
        val position = intArrayOf(0, 0)
        val root_location = IntArray(2)
        anchorView.getLocationOnScreen(root_location)
        val root_height = anchorView.height
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the content reports its
        // natural size.
        contentView.measure(0, 0)
        val measuredHeight = contentView.measuredHeight
        val measuredWidth = contentView.measuredWidth
        // The x position is always flush with the right screen edge. The y position is below the
        // anchor if there is room, and otherwise above it. Example: with screen height 2000,
        // anchor top 1500, anchor height 100 and content height 500, the space below is 400, which
        // is less than 500, so y = 1500 − 500 = 1000.
        val isEnoughSpaceBelow = screenHeight - root_location[1] - root_height >= measuredHeight
        position[0] = screenWidth - measuredWidth
        if (isEnoughSpaceBelow) {
            position[1] = root_location[1] + root_height
        } else {
            position[1] = root_location[1] - measuredHeight
        }
        return position
    }

    fun shareImage(activity: BaseActivity, bitmap: Bitmap) {
    }

    fun doCopyToClipboard(text: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        // The toast appears only up to Android 12L, since Android 13 and later show their own
        // clipboard confirmation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ToastUtil.showToast("已复制")
        }
    }

    fun calcPercent(value: Int, total: Int, scale: Int): String {
        // When total is 0, the value is divided by itself, so any non-zero value gives 100%.
        val realValue = if (total != 0) total * 1.0 else value * 1.0
        val numberFormat = NumberFormat.getPercentInstance()
        // Raising the minimum fraction digits also raises the maximum when needed. With value 1,
        // total 3 and scale 2, the result is "33.33%" in an English locale.
        numberFormat.minimumFractionDigits = scale //可設置精確的小數點
        return numberFormat.format(value * 1.0 / realValue)
    }
}

/*
 * Copies plain text to the system clipboard and reads it back, swallowing any exception and
 * reporting failure as false or an empty string. Writes and synchronous reads use the application
 * context from AppUtils2. On Q and later, readClipboard instead posts the read to an activity's
 * decor view, so callers should always expect the result through the callback.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

object ClipboardUtil {


    fun copyToClipboard(text: CharSequence?): Boolean {
        // A null text is written as an empty string, and the method then returns true.
        if (text == null) {
            copyToClipboard("")
            return true
        }

        try {
            // 得到剪贴板管理器
            val clipboard =
                AppUtils2.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return false
            // The "text" argument is only the clip's label; the copied content is the text itself.
            val data = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(data ?: return false)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * On Q and later with a non-null activity, the callback runs later on the main thread;
     * otherwise it runs before this call returns.
     */
    fun readClipboard(
        activity: Activity?,
        callback: (String) -> Unit,
    ) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity != null) {
        readClipboardAsync(activity,callback)
    } else {
        callback(getClipboardText())
    }

    fun getClipboardText(): String {
        var result = ""
        try {
            val systemService =
                AppUtils2.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (systemService == null || systemService.hasPrimaryClip() == false) {
                return result
            }

            val clip = systemService.primaryClip
            if (clip == null || clip.itemCount < 1) {
                return result
            }

            // Only the first clip item is read, and a null or empty text leaves the result as "".
            val item = clip.getItemAt(0)
            val text = item?.text ?: ""
            if (!TextUtils.isEmpty(text)) {
                result = text.toString()
            }
        } catch (e: Exception) {
        }
        return result
    }


    /**
     * The callback gets "" when the window or decor view is missing, because post returns a
     * non-null Boolean and the elvis branch fires only on that null chain. Unlike
     * getClipboardText, an empty first item is passed on as its own text.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun readClipboardAsync(activity: Activity, function:(String) -> Unit) {
        // 通过 decorView.post 在主线程中读取剪贴板，取不到 decorView 时回调空字符串
        activity.window?.decorView?.post(object : Runnable {

            override fun run() {
                try {
                    val systemService =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    if (systemService == null || systemService.hasPrimaryClip() == false) {
                        function("")
                        return
                    }

                    val clip = systemService.primaryClip
                    if (clip == null || clip.itemCount < 1) {
                        function("")
                        return
                    }

                    val item = clip.getItemAt(0)
                    val text = item?.text ?: ""
                    function(text.toString())
                } catch (e: Exception) {
                    function("")
                }
            }
        }) ?: function("")



    }
}

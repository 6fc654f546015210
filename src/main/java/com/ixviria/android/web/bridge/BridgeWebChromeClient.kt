/*
 * Runs the chrome side of a bridged WebView. At construction it adds a thin progress bar to the
 * top of the web view, shows it while loading and hides it at 100. It passes JS alerts to H5Utils
 * and forwards page titles unless the URL contains them. File inputs take two steps: a chooser
 * callback stores the WebView's callback and opens an image picker from the activity. The host
 * must then pass its onActivityResult here, so the stored callback receives the picked URIs and is
 * cleared.
 */
package com.ixviria.android.web.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ixviria.android.R
import com.vv.commonkit.jsbridge.VovaBridgeWebView
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class BridgeWebChromeClient(
    private val activity: BaseBridgeWebViewAty<*>,
    webView: VovaBridgeWebView?,
    private val onProgressChanged: (() -> Unit)? = null,
    private val onTitleChange: ((title: String) -> Unit)? = null
) : WebChromeClient() {
    // single-file upload callback used by the legacy openFileChooser variants
    private var uploadMessage: ValueCallback<Uri>? =
        null
    // multi-file upload callback set by onShowFileChooser
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? =
        null
    /**
     * Created in init and added as a child of the web view, so it draws over the page content.
     */
    private var progressBar: ProgressBar? = null
    private var mWebView: VovaBridgeWebView? = null
    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult?
    ): Boolean {
        return H5Utils.alert(message, result)
    }


    /**
     * The optional onProgressChanged hook fires on every progress event once the bar exists. For
     * example, 40 shows the bar at 40, while 100 hides it without updating its level.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar?.run {
            if (newProgress == 100) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                progress = newProgress
            }
            onProgressChanged?.invoke()
        }
        super.onProgressChanged(view, newProgress)
    }

    /**
     * If webView is null, the bar is still built but never attached. Its height is
     * PROGRESS_BAR_HEIGHT dp converted to pixels.
     */
    init {
        //progressbar
        progressBar = ProgressBar(
            webView?.context,
            null,
            android.R.attr.progressBarStyleHorizontal
        )
        val lp =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPxInt(PROGRESS_BAR_HEIGHT)
            )
        lp.gravity = Gravity.TOP
        progressBar?.run {
            layoutParams = lp
            progressDrawable = ResourceUtils.instance.getDrawable(R.drawable.webview_progressbar_drawable)
            visibility = View.GONE
        }
        webView?.addView(progressBar)
        mWebView = webView

    }


    /**
     * Clip data gives one URI per picked item, but a non-null dataString then replaces that array
     * with its single URI. A cancelled or empty result sends null, so the pending WebView request
     * still completes.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            intent?.let {
                val dataString = it.dataString
                val clipData = it.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        clipData.getItemAt(it).uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }

        }
        uploadMessageAboveL?.onReceiveValue(results)
        // Cleared so a later result cannot answer a callback that has already been answered.
        uploadMessageAboveL = null
    }

    private fun openImageChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        activity.startActivityForResult(
            Intent.createChooser(intent, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    /**
     * The host activity must call this from its own onActivityResult. When both callbacks are set,
     * the multi-URI callback wins.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return
            // Used only on the single-URI path; a cancel or missing data sends null.
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage?.let {
                    it.onReceiveValue(result)
                    uploadMessage = null
                }
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        uploadMessageAboveL = filePathCallback
        openImageChooserActivity()
        // Returning true tells the WebView that the app will call filePathCallback itself.
        return true
    }

    /**
     * Both short overloads drop their accept type and end in the three-argument version.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        openFileChooser(uploadMsg, "")
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        openFileChooser(uploadMsg, "", "")
    }

    /**
     * The hidden WebChromeClient method older WebViews call. It stores the single-URI callback,
     * which onActivityResult answers.
     */
    override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
        this.uploadMessage = valueCallback
        openImageChooserActivity()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (title.isNullOrEmpty()) {
            return
        }
        if (view != null && view.url!= null && view.url!!.contains(title)) {
            return
        }else{
            onTitleChange?.invoke(title)
        }

    }

    companion object {
        /**
         * This request code is shared by the picker launch and both result handlers.
         * PROGRESS_BAR_HEIGHT is in dp.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 61882
        private const val PROGRESS_BAR_HEIGHT = 2.5f
    }
}

package com.ixviria.android.web.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * A web page's file input: opens the system picker for the page and hands the chosen file back to
 * it when the activity forwards the picker's result.
 */
class OpenFileChooserCallBack(private val activity: Activity) {
    private var uploadMsg: ValueCallback<Uri?>? = null
    private var uploadMsgs: ValueCallback<Array<Uri?>?>? = null
    private var pickIntent: Intent? = null

    fun openFileChooserCallBack(callback: ValueCallback<Uri?>) {
        uploadMsg = callback
        pick(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"))
    }

    fun openFileChooser5CallBack(callback: ValueCallback<Array<Uri?>?>, params: WebChromeClient.FileChooserParams) {
        uploadMsgs = callback
        pick(params.createIntent())
    }

    /** A permission came through while the page still waits for a file: the picker opens again. */
    fun onPermissionRequestSucess(code: Int) {
        pickIntent?.let { pick(it) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        pickIntent = null
        uploadMsg?.onReceiveValue(if (resultCode == Activity.RESULT_OK) data?.data else null)
        uploadMsgs?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        uploadMsg = null
        uploadMsgs = null
    }

    private fun pick(intent: Intent) {
        pickIntent = intent
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 26301
    }
}

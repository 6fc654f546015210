/*
 * Runs a WebView for order and payment pages: it configures the settings, registers two JavaScript
 * interfaces, installs the page and chrome clients, and loads either a URL or raw HTML. Page
 * events and bridge calls are turned into Message codes on mHandler, so WebView loads, reloads and
 * activity results run on the handler's looper rather than on the thread that calls the JavaScript
 * interface. When the page reports a payment outcome, the code sets an activity result holding a
 * parsed PaymentResultInfo or PalPayFail, finishes the activity and posts an order-list refresh
 * event. initWebView must run first, because every load path and every file-chooser forwarder
 * reads the lateinit fields it sets.
 */
package com.ixviria.android.web.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Xml
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import com.ixviria.android.R
import com.ixviria.android.model.PalPayFail
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.module.coins.NoticeDialog
import com.ixviria.android.web.bridge.H5Utils
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.CustomWebViewClient
import unnamed.FileUtils
import unnamed.JsonUtils2
import unnamed.Logger2
import unnamed.NetworkUtils3
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.WebViewJsHelper
import unnamed.printIfDebug

/**
 * Serves as the WebContract.Presenter for mActivity and reports page start, finish, progress,
 * title and load errors to mLogicView.
 */
class WebLogicPresenter(val mActivity: AppCompatActivity, val mLogicView: WebContract.View) : WebContract.Presenter {
    lateinit var mWebView: WebView
    var mPageUrl: String? = null
    var mHtml: String? = null
    lateinit var mSettings: WebSettings
    /**
     * Holds the bridge instance that initWebView registers under the JavaScript name "Vova".
     */
    private var mJsBridge: JavaScriptBridge? = null

    lateinit var mMyWebChomeClient: MyWebChomeClient

    /**
     * Message codes that handleMessage tells apart by msg.what, so each one must keep a distinct
     * value; LOAD_HTML is 9, not the next number in the sequence.
     */
    val LOAD_DATA = 1
    val LOAD_HTML = 9
    val RELOAD_PAGE = 2
    val PROCESS_URL = 3
    val DISPATCH_CALL_BACK = 4
    val RECEIVE_JS_MESSAGE = 5
    val CALL_HANDLER_SUCCESS = 6
    val CALL_HANDLER_ORDER_STATUS_CHANGE = 7
    val CALL_HANDLER_FAIL = 8
    val TAG = "WebLogicPresenter11::"

    /**
     * Handler() with no Looper argument binds to the looper of the thread that builds the
     * presenter. Messages sent from bridge threads are therefore handled there.
     */
    internal var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == LOAD_DATA) {
                if (mWebView != null) {

                    // A null or non-String obj is dropped without any action, so loadData(null)
                    // does nothing.
                    if (msg.obj is String) {
                        val url = msg.obj as String
                        mWebView.loadUrl(url)
                        Logger2.info("${TAG}loadUrl $url")
                        // The network check runs after loadUrl has been issued, so it does not
                        // stop the load. It only reports error code 0 with a null description and
                        // a null URL.
                        if (!NetworkUtils3.isNetworkAvailable()) {
                            Logger2.info("${TAG}loadInnerData Network is not Available")
                            mLogicView.onLoadPageError(0, null, null)
                        }
                    }
                }
            } else if (msg.what == LOAD_HTML) {
                if (mWebView != null) {

                    if (msg.obj is String) {
                        val html = msg.obj as String
                        // The HTML is loaded as data with no base URL and no history URL, and is
                        // decoded as UTF-8.
                        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                        if (!NetworkUtils3.isNetworkAvailable()) {
                            Logger2.info("${TAG}loadInnerData Network is not Available")
                            mLogicView.onLoadPageError(0, null, null)
                        }
                    }
                }
            } else if (msg.what == RELOAD_PAGE) {
                if (mWebView != null) {
                    mWebView.reload()
                    if (!NetworkUtils3.isNetworkAvailable()) {
                        Logger2.info("${TAG}loadInnerData Network is not Available")
                        mLogicView.onLoadPageError(0, null, null)
                    }
                }
            } else if (msg.what == PROCESS_URL) {
                if (mWebView != null) {
                    if (msg.obj is String) {
                        processUrl(msg.obj as String)
                    }
                }
            } else if (msg.what == DISPATCH_CALL_BACK) {
                // The cast holds because sendMsg only ever queues Strings for DISPATCH_CALL_BACK
                // and RECEIVE_JS_MESSAGE.
                handleDispatchCallBack(msg.obj as String)
            } else if (msg.what == RECEIVE_JS_MESSAGE) {
                receiveJsMessage(msg.obj as String)
            } else if (msg.what == CALL_HANDLER_SUCCESS) {
                // When obj is null, the intent carries no "payment_info" extra, but RESULT_OK is
                // still set and the activity still finishes. setResult has to come before finish
                // so the caller receives it.
                val intent = Intent()
                val paymentResultObj = msg.obj
                paymentResultObj?.let {
                    intent.putExtra("payment_info", JsonUtils2.instance.fromJsonClass(paymentResultObj as String, PaymentResultInfo::class.java))
                }
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
                //这里通知订单列表刷新订单列表
                EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
            } else if (msg.what == CALL_HANDLER_ORDER_STATUS_CHANGE) {
                //这里通知订单列表刷新订单列表
                EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
            } else if (msg.what == CALL_HANDLER_FAIL) {
                // If the parse returns null, nothing happens: the activity stays open and no
                // refresh is posted. A parse exception is caught and printed through printIfDebug.
                try {
                    if (msg.obj != null) {
                        val palPayFail = JsonUtils2.instance.fromJsonClass(msg.obj.toString(), PalPayFail::class.java)
                        palPayFail?.let {
                            val intent = Intent()
                            intent.putExtra("payFail", palPayFail)
                            // The failure detail goes back to the caller under "payFail" with
                            // result code 26219, not RESULT_CANCELED.
                            mActivity.setResult(26219, intent)
                            mActivity.finish()
                            EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
                        }
                    }
                } catch (e: Exception) {
                    e.printIfDebug()
                }
            }
        }
    }

    /**
     * The client sends page start, finish and errors to mLogicView and takes over every navigation
     * the page tries to make.
     */
    private fun getWebViewClient(): CustomWebViewClient {
        return object : CustomWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mLogicView.onPageFinished(url)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mLogicView.onPageStarted(url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
                Logger2.info(TAG + "fail: " + failingUrl + "\ncause by: " + description)
                super.onReceivedError(view, errorCode, description, failingUrl)
                mLogicView.onLoadPageError(errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A URL that fails to parse leaves uri null, so the safe calls in the later host
                // check turn out false.
                var uri: Uri? = null
                try {
                    uri = Uri.parse(url)
                } catch (ex: Exception) {
                    uri = null
                }

                if (url.contains("/account/order.php")) {
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                } else if (url.contains("/account/orders.php")) {//订单列表(全部订单)
                    mActivity.setResult(1)
                    mActivity.finish()
                } else if (url.contains("/checkout_success.php")) {
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                } else {
                    // The "http" prefix test already covers https URLs.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        // dotpay PDF links are handed to an external viewer
                        if (uri?.host?.contains("dotpay") == true && uri?.path?.contains("pdf") == true) {
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            if (intent.resolveActivity(mActivity.packageManager) != null) {
                                mActivity.startActivity(intent)
                            }
                        } else {
                            // Other web links are not loaded straight away. They go through
                            // PROCESS_URL to processUrl, which first lets mLogicView claim them.
                            val msg = Message.obtain()
                            msg.obj = url
                            msg.what = PROCESS_URL
                            mHandler.sendMessage(msg)
                        }
                    } else {
                        // Non-web schemes are handed to whatever app handles ACTION_VIEW, in a new
                        // task. If no app handles the scheme, startActivity throws, and the catch
                        // keeps the page in place.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            mActivity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printIfDebug()
                        }
                    }
                }

                // Returning true means the WebView never follows a navigation on its own. Any load
                // that does happen comes from loadData.
                return true
            }
        }
    }

    /**
     * Only logs the data passed to dispatchCallBack.
     */
    private fun handleDispatchCallBack(data: String) {
        Logger2.info(TAG + "handleDispatchCallBack data: " + data)

    }

    /**
     * Shows the coins notice dialog on top of the current activity from ActivityStack, which may
     * not be mActivity. A missing "pop_up_message" key makes getString throw, and so does a top
     * activity that is not an AppCompatActivity; both are caught and logged. Temp-login users get
     * an empty message body.
     */
    private fun orderSuccess(jsondata: JSONObject?) {
        try {
            val context = ActivityStack.instance.getCurrentActivity() as AppCompatActivity
            NoticeDialog.newInstanceFromText(jsondata?.getString("pop_up_message")).run {
                message = if (UserSession.isTempLogin()) "" else ResourceUtils.getString(R.string.vova_order_success_coins_tips)
                setPrimaryButton(ResourceUtils.getString(R.string.vova_ok), null)
                setSecondaryButton(ResourceUtils.getString(R.string.vova_order_success_see_coins)) {
                    AppNavigator.openCoins(context)
                }
                replaceAndShow(context.supportFragmentManager)
            }
        } catch (e: Exception) {
            Logger2.error("orderSuccess异常=$e")
        }

    }

    @Suppress("UNUSED_PARAMETER")
    @Keep
    inner class JavaScriptBridge {
        @JavascriptInterface
        fun receiveJsMessage(msg: String) {
            Logger2.info("${TAG}receiveJsMessage msg:$msg")
            sendMsg(RECEIVE_JS_MESSAGE, msg)
        }

        @JavascriptInterface
        fun injectingJS() {
            // Reads assets/android.js and queues it as a javascript: URL through LOAD_DATA, which
            // runs the script inside the currently loaded page.
            val url = "javascript:" + FileUtils.instance.readAssetFile(mActivity, "android.js")
            Logger2.info("${TAG}jsMethod    url:$mPageUrl")
            loadData(url)
        }

        @JavascriptInterface
        fun dispatchCallBack(data: String) {
            Logger2.info("${TAG}dispatchCallBack data:$data")
            sendMsg(DISPATCH_CALL_BACK, data)
        }
    }

    @Keep
    inner class JavaScriptBridgePay(val mWebView: WebView?) {

        /**
         * @param data  通过此数据 获取订单状态 checkoutIdealSuccess
         */
        @JavascriptInterface
        fun callHandler(methodName: String, data: String?) {
            // A new thread is started for each call, only to post one Message.
            // checkoutIdealSuccess and the names ending in "Success" map to CALL_HANDLER_SUCCESS,
            // and the names ending in "Failure" map to CALL_HANDLER_FAIL. orderStatusChange only
            // triggers a refresh, and any other name is just logged.
            Thread() {
                run {
                    if (TextUtils.equals(methodName, "checkoutIdealSuccess")) {
                        val msg = Message.obtain()
                        msg.obj = data
                        msg.what = CALL_HANDLER_SUCCESS
                        mHandler.sendMessage(msg)
                    } else if (TextUtils.equals(methodName, "orderStatusChange")) {
                        val msg = Message.obtain()
                        msg.obj = data
                        msg.what = CALL_HANDLER_ORDER_STATUS_CHANGE
                        mHandler.sendMessage(msg)
                    } else if (TextUtils.equals(methodName, "paypalSuccess") || TextUtils.equals(methodName, "dlocalUpiSuccess") ||
                        TextUtils.equals(methodName, "dlocalNetBankingSuccess") || TextUtils.equals(methodName, "dlocalAmanpaySuccess") ||
                        TextUtils.equals(methodName, "dlocalSuccess") || TextUtils.equals(methodName, "dlocalRetailOutletsSuccess") ||
                        TextUtils.equals(methodName, "dlocalBankTransfersSuccess") || TextUtils.equals(methodName, "dlocalEWalletsSuccess") ||
                        TextUtils.equals(methodName, "checkoutMultibancoSuccess") || TextUtils.equals(methodName, "checkoutEPSSuccess") ||
                        TextUtils.equals(methodName, "adyenKlarnaPayLaterSuccess") ||
                        TextUtils.equals(methodName, "adyenKlarnaSliceItSuccess") || TextUtils.equals(methodName, "dlocalWebPaySuccess") ||
                        TextUtils.equals(methodName, "defaultSuccess")) {
                        // data is passed on unchanged. A null value produces a successful result
                        // with no payment_info extra.
                        val msg = Message.obtain()
                        msg.obj = data
                        msg.what = CALL_HANDLER_SUCCESS
                        mHandler.sendMessage(msg)
                    } else if (TextUtils.equals(methodName, "paypalFailure") || TextUtils.equals(methodName, "dlocalUpiFailure") ||
                        TextUtils.equals(methodName, "dlocalNetBankingFailure") || TextUtils.equals(methodName, "dlocalAmanpayFailure") ||
                        TextUtils.equals(methodName, "dlocalFailure") || TextUtils.equals(methodName, "dlocalRetailOutletsFailure") ||
                        TextUtils.equals(methodName, "dlocalBankTransfersFailure") || TextUtils.equals(methodName, "dlocalEWalletsFailure") ||
                        TextUtils.equals(methodName, "checkoutMultibancoFailure") || TextUtils.equals(methodName, "checkoutEPSFailure") ||
                        TextUtils.equals(methodName, "adyenKlarnaPayLaterFailure") ||
                        TextUtils.equals(methodName, "adyenKlarnaSliceItFailure") || TextUtils.equals(methodName, "dlocalWebPayFailure") ||
                        TextUtils.equals(methodName, "defaultFailure")) {
                        val msg = Message.obtain()
                        msg.obj = data
                        msg.what = CALL_HANDLER_FAIL
                        mHandler.sendMessage(msg)
                    } else {
                        Logger2.error("双参数=====待实现methodName=" + methodName)
                    }
                }
            }.start()
        }


        /**
         * One-argument form: orderStatusChange posts the refresh event directly on the calling
         * thread. The log line that follows is written for every name, including
         * orderStatusChange.
         */
        @JavascriptInterface
        fun callHandler(methodName: String) { //网页处理后主动通知App orderStatusChange 订单列表刷新接口
            if (TextUtils.equals(methodName, "orderStatusChange")) {
                EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
            }
            Logger2.error("单参数=====待实现methodName=" + methodName)
        }

        /**
         * JSONObject(null) and a missing "methodName" key both throw, and the catch below logs
         * them. Only "orderSucCoins" opens the coins dialog.
         */
        @JavascriptInterface
        fun callOrder(dataString: String?) { //webview 回调
            try {
                val json = JSONObject(dataString)
                Logger2.error("callOrder data=" + json.toString())
                // open pop
                if (json.get("methodName") == "orderSucCoins") {
                    orderSuccess(json)
                }

            } catch (e: Exception) {
                Logger2.error("callOrder异常=" + e.message)
            }
        }

        @JavascriptInterface
        fun callHandler(methodName: String, dataString: String?, callback: Any?) { //webview 回调
            Logger2.error("三参数=====callHandler;methodName=" + methodName + "data=" + dataString.toString())
            when (methodName) {
                "orderConfirmReceived" -> {
                    try {
                        Logger2.error("orderConfirmReceived data=" + dataString)
                        // The dialog cannot be dismissed by cancelling, so the user must choose
                        // one of the two buttons. Each button answers the page through
                        // webCallbacks.orderConfirmReceivedCallback: code 0 for OK and code 1 for
                        // Cancel.
                        val builder = CommonDialogBuilder()
                                .setContent(ResourceUtils.getString(R.string.vova_yes_default))
                                .setIsCanCancel(false)
                                .setPositiveName(ResourceUtils.getString(R.string.vova_ok))
                                .setNegativeName(ResourceUtils.getString(R.string.vova_cancel))
                        val commonDialog = CommonDialog.newInstance(builder)
                        commonDialog.setPositiveClickListener {
                            WebViewJsHelper.instance.evaluateJs(mWebView, "window.TXWebKitJavascriptBridge.webCallbacks.orderConfirmReceivedCallback({code:0})")
                        }
                        commonDialog.setNegativeClickListener {
                            WebViewJsHelper.instance.evaluateJs(mWebView, "window.TXWebKitJavascriptBridge.webCallbacks.orderConfirmReceivedCallback({code:1})")
                        }
                        commonDialog.replaceAndShow(mActivity.supportFragmentManager)
                    } catch (e: Exception) {
                        e.printIfDebug()
                    }
                }
                "orderStatusChange" -> {
                    // This branch sends the refresh through EventBusUtils.notifyEvent, while the
                    // other paths post a MessageEvent straight to EventBus.
                    EventBusUtils.notifyEvent(EventType.orderListRefresh, "", "")

                }
            }
        }
    }

    /**
     * Forwards console output to the log, alerts to H5Utils, and file-chooser requests to
     * mOpenFileChooserCallBack; the presenter later reaches the same callback for permission and
     * activity results.
     */
    inner class MyWebChomeClient constructor(val mOpenFileChooserCallBack: OpenFileChooserCallBack? = null) : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = consoleMessage.message()
            Logger2.info("${TAG}console message:$message")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return H5Utils.alert(message, result)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mLogicView.onProgressChanged(newProgress)
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Empty titles are dropped, so the view keeps the title it was last given.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            if (!TextUtils.isEmpty(title)) {
                mLogicView.onReceivedTitle(title)
            }
        }

        /**
         * Returns true even when mOpenFileChooserCallBack is null. That tells the WebView the app
         * will answer valueCallback, but with a null callback nothing ever answers it.
         */
        override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams
        ): Boolean {
            Logger2.info("openFileChooser 5.0++")
            mOpenFileChooserCallBack?.openFileChooser5CallBack(valueCallback, fileChooserParams)
            return true
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
            Logger2.info("openFileChooser 3.0--")
            mOpenFileChooserCallBack?.openFileChooserCallBack(uploadMsg)
        }

        /**
         * The two-argument and three-argument forms ignore acceptType and capture and pass the
         * request to the one-argument form.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String) {
            Logger2.info("openFileChooser 3.0++")
            openFileChooser(uploadMsg)
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String, capture: String) {
            Logger2.info("openFileChooser 4.0++")
            openFileChooser(uploadMsg)
        }
    }

    /**
     * Sets the lateinit fields, then the settings, the JavaScript interfaces and the clients, and
     * finally queues the first load. Because loadData goes through mHandler, the page loads only
     * after this method returns and the looper handles the message. When both url and html are
     * non-empty, the URL wins.
     */
    override fun initWebView(wv: WebView, url: String?, html: String?) {
        mWebView = wv
        mPageUrl = url
        mHtml = html
        this.mSettings = mWebView.settings
        mSettings.javaScriptEnabled = true
        mSettings.javaScriptCanOpenWindowsAutomatically = true
        mSettings.allowFileAccess = true// 设置允许访问文件数据
        mSettings.allowContentAccess = true
        mSettings.domStorageEnabled = true
        mSettings.databaseEnabled = true
        Logger2.info(TAG + "Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop this setting does not exist, so the WebView keeps its default
            // behaviour for mixed content.
            mSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mSettings.defaultTextEncodingName = "UTF-8"
        mJsBridge = JavaScriptBridge()
        mWebView.addJavascriptInterface(mJsBridge as JavaScriptBridge, "Vova")
        mWebView.addJavascriptInterface(JavaScriptBridgePay(mWebView), "TXWebKitJavascriptBridge")
        mSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //当页面的尺寸大于内容的宽度的时候，WebView会根据它最小的尺寸总置在中间。
        mSettings.useWideViewPort = true
        mSettings.loadWithOverviewMode = true
        // The chooser callback is built with mActivity, so onPermissionRequestSucess and
        // onActivityResult can hand their results back to it.
        mMyWebChomeClient = MyWebChomeClient(OpenFileChooserCallBack(mActivity))
        mWebView.webChromeClient = mMyWebChomeClient
        mWebView.webViewClient = getWebViewClient()
        // The user agent is replaced completely rather than appended to; the log line below
        // records the final value.
        mSettings.userAgentString = BCommonUtil.getUserAgentForApi()
        Logger2.infoWithTag("webview userAgent:", mSettings.userAgentString)
        if (!mPageUrl.isNullOrEmpty()) {
            loadData(mPageUrl)
        } else if (!mHtml.isNullOrEmpty()) {
            loadHtmlData(mHtml)
        }
    }

    /**
     * The presenter does not act on these interface methods; calls to them return with no effect.
     */
    override fun takeView(view: Any?) {

    }

    override fun dispatchMessage(methodName: String, data: String) {

    }

    override fun dropView() {

    }

    override fun updateCurrency() {

    }

    override fun fbLoginForWeb(profile: String) {

    }

    override fun webSignout() {

    }

    /**
     * Reloads through the handler, which also reports error 0 to the view when the network is
     * unavailable.
     */
    override fun reloadPage() {
        mHandler.sendEmptyMessage(RELOAD_PAGE)
    }

    /**
     * This reads the lateinit mMyWebChomeClient, so calling it before initWebView throws
     * UninitializedPropertyAccessException; onActivityResult below has the same requirement.
     */
    override fun onPermissionRequestSucess(code: Int) {
        mMyWebChomeClient.mOpenFileChooserCallBack?.onPermissionRequestSucess(code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.info(TAG + "onActivityResult requestCode " + requestCode + "  resultCode:" + resultCode)
        mMyWebChomeClient.mOpenFileChooserCallBack?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If mLogicView.progressUrl returns true, the view has handled the URL and the WebView does
     * not load it.
     */
    private fun processUrl(url: String) {
        Logger2.info("${TAG}processUrl url: $url")
        if (!mLogicView.progressUrl(url)) {
            loadData(url)
        }
    }

    /**
     * Builds a call to the page's responseHandler with both values in single quotes. For example,
     * id "7" with data null becomes
     * javascript:window.TXWebKitJavascriptBridge.responseHandler('7','{}').
     */
    private fun responseToJS(id: String?, data: String?) {
        val formate = "javascript:window.TXWebKitJavascriptBridge.responseHandler('%s','%s')"
        val jsMethod = String.format(formate, id, data ?: "{}")
        Logger2.info("responseToJS jsMethod:$jsMethod")
        loadData(jsMethod)
    }

    private fun receiveJsMessage(msg: String) {
        Logger2.info(TAG + "receiveJsMessage data+++++++++++++++++++++++++++++++++++++++++++++++: " + msg)
    }

    /**
     * Queues data under the given code, so JavaScript-interface threads never touch the WebView
     * themselves.
     */
    private fun sendMsg(what: Int, data: String) {
        val msg = Message.obtain()
        msg.obj = data
        msg.what = what
        mHandler.sendMessage(msg)
    }

    /**
     * Used for ordinary URLs and for javascript: snippets alike; both reach mWebView.loadUrl in
     * the LOAD_DATA branch.
     */
    override fun loadData(url: String?) {
        val msg = Message.obtain()
        msg.what = LOAD_DATA
        msg.obj = url
        mHandler.sendMessage(msg)
    }

    /**
     * Queues HTML for the LOAD_HTML branch. A null value is queued but then ignored there.
     */
    override fun loadHtmlData(html: String?) {
        val msg = Message.obtain()
        msg.what = LOAD_HTML
        msg.obj = html
        mHandler.sendMessage(msg)
    }
}

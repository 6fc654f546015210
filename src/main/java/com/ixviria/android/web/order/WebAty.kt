/*
 * Shows a web page, given as a URL or inline HTML, in a WebView driven by WebLogicPresenter, and
 * reports load, back-press and download events to analytics. doTransaction reads the intent extras
 * (partly through initIntent), builds the title bar and hands the WebView to the presenter, which
 * calls back into the WebContract.View methods here for page start and finish, errors, titles,
 * progress and URL handling. The isPayment code from the intent decides whether back presses open
 * a leave-payment dialog instead of closing, and which load success or failure events fire. When
 * showDownload is set, a button captures the WebView as an image file after a storage permission
 * check.
 */
package com.ixviria.android.web.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityWebBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.checkoutv2.PaymentBackPressUtils
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil.Payment
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import unnamed.ImageCompressor
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.ThrowableLogger

@Route(path = "/activity/webPageWithJsBridge")
@PushJumpExcludeAnno(0, 3, 2, 4)
open class WebAty : BaseActivity<ActivityWebBinding>(), WebContract.View {
    /**
     * Request code for the storage permission asked for in onViewClick and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_GO_STORAGE_PER = 200
    private var mOrderSn: String? = null
    /**
     * The NONE default is replaced in doTransaction by the "pay_type" extra, so this becomes null
     * when that extra is absent.
     */
    private var mPayType: PayType? = PayType.NONE
    private var viewCreateTime: Long = 0
    private var loadCreateTime: Long = 0
    /**
     * Comes from "order_type" with a default of 0, so it is null only when the intent itself is
     * null; it is passed on to the leave-payment dialog.
     */
    private var orderType: Int? = null
    lateinit var mTitleModule: TitleBarModule
    /**
     * Controls whether the download button is visible, and adds a click event when the title-bar
     * back button is tapped.
     */
    private var showDownload: Boolean = false
    //R.layout.activity_web
    override fun getLayoutId(): Int = R.layout.activity_web

    /**
     * Passed with html to initWebView, and compared with loaded and failing URLs so that payment
     * events count only for this initial page.
     */
    var url: String? = null

    var html: String? = null

    var title: String? = null

    /**
     * True when no title extra was given, so onReceivedTitle replaces the bar text with the page's
     * own title.
     */
    private var isNeedTitle: Boolean = false

    /**
     * Code read from "is_payment_activity", 0 by default; it can be written only inside this
     * class.
     */
    var isPayment = 0
        private set

    private var mWebLogicPresenter: WebLogicPresenter? = null

    /**
     * Becomes true after the first onPageFinished; it limits success events to that first finish
     * and picks paypal_return_1 over paypal_return_0.
     */
    private var isInit = false

    /**
     * Set by every load error; no shown code sets it back to false, so success events stay
     * suppressed after a retry.
     */
    private var isFailure = false

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("web", null, null, null, null, null, false, true)
    }

    override fun doTransaction() {
        // These extras are read here, while initIntent, which is open, reads title, url, html,
        // showDownload and isPayment.
        orderType = intent?.getIntExtra("order_type", 0)
        mOrderSn = intent?.getStringExtra("order_sn")
        mPayType = intent?.getSerializableExtra("pay_type") as PayType?
        viewCreateTime = System.currentTimeMillis()
        initIntent()
        // For the listed codes, the title-bar back button shows the same dialog as onBackPressed,
        // so the two code lists need to match.
        mTitleModule = object : TitleBarModule() {
            override fun leftClick(clickView: View) {
                if (showDownload) {
                    SnowPointUtil.clickBuilder("payment_success").setElementName("backButton").setExtra(hashMapOf("element_content" to "dlocal")).track()
                }
                when (isPayment) {
                    26214, 26215, 26216, 26217, 26218, 26220, 26221, 26222, 26224, 26225, 26226, 26228 -> {
                        showBackPressPaymentCancel(isPayment)
                    }
                    else -> {
                        super.leftClick(clickView)
                    }
                }
            }
        }
        // The !! throws if the bound layout has no title bar.
        val titleBar = mBinding.titleBar!!

        Logger2.i("WebAty gettitle----${title}")
        title?.let {
            mTitleModule.mTitle = it
        }
        titleBar.titleBarModule = mTitleModule

        // The presenter is created after initIntent so that url and html are already filled when
        // initWebView runs.
        mWebLogicPresenter = WebLogicPresenter(this, this)
        mWebLogicPresenter?.let { storage ->
            mBinding.webview.let {
                storage.initWebView(it, url, html)
            }
        }
        // Tapping the error view hides it and reloads; isFailure stays true.
        mBinding.errorLayout?.setOnClickListener {
            mBinding.errorLayout?.visibility = View.GONE
            mBinding.webview.visibility = View.VISIBLE
            mWebLogicPresenter?.reloadPage()
        }
        if (url?.contains("/return-policy.html") == true) {
        }
        mBinding.ivDownload.visibility = if (showDownload) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.ivDownload.setOnClickListener(this)
    }

    /**
     * Opens the leave-payment dialog with the order sn, or an empty string when null. The lambda's
     * trigger is decided by the dialog utility. With code 26218 it tracks a PayPal failure plus a
     * return event that shows whether the first page had finished. Every other code, including 0
     * when called from progressUrl, tracks the iDEAL failure.
     */
    private fun showBackPressPaymentCancel(payWay: Int) {
        PaymentBackPressUtils.instance.showLeavePaymentDialog(this, mOrderSn ?: "", orderType, mPayType) {
            // 26218: PayPal
            if (payWay == 26218) {
                Payment.payment_failure_paypal()
                snoplowPointOut(if (isInit) "paypal_return_1" else "paypal_return_0", url ?: "")
            } else {
                Payment.payment_failure_ideal()
            }
        }
    }

    override fun dismissLoading() {
    }

    override fun notifyMessageEvent(type: EventType, data: String) {

    }

    override fun showLoading() {
    }

    override fun onAppBackToHome() {

    }

    open fun initIntent() {
        title = intent?.getStringExtra("title")
        url = intent?.getStringExtra("url")
        html = intent?.getStringExtra("html")
        // Falls back to false when the intent is null.
        showDownload = intent?.getBooleanExtra("showDownload", false) ?: false
        Logger2.d("VVWebAty", "url=$url")
        //当传入的title为空时，使用网页里面的title
        isNeedTitle = title.isNullOrEmpty()
        isPayment = intent?.getIntExtra("is_payment_activity", 0) ?: 0
        // 26218: PayPal, 26216: iDEAL
        when (isPayment) {
            26218 -> {
                Payment.payment_paypal_qty()
            }
            26216 -> {
                Payment.payment_ideal_qty()
            }
        }
    }

    /**
     * Any reported error swaps the WebView for the error layout, but payment failure events fire
     * only when the failing URL equals the initial url; TextUtils.equals also counts two nulls as
     * equal.
     */
    override fun onLoadPageError(errorCode: Int, description: String?, failingUrl: String?) {
        mBinding.webview.visibility = View.GONE
        mBinding.errorLayout?.visibility = View.VISIBLE
        when (TextUtils.equals(failingUrl, url)) {
            true -> when (isPayment) {
                26218 -> {
                    Payment.payment_get_paypal_failure()
                    snoplowPointOut("paypal_load_failure", failingUrl ?: "")
                }
                26216 -> {
                    Payment.payment_get_ideal_failure()
                }
            }
            else -> {
            }
        }
        isFailure = true
    }

    /**
     * Only used when no title extra was given. It updates both the field and the bar text, because
     * mTitleModule was set earlier.
     */
    override fun onReceivedTitle(title: String) {
        if (isNeedTitle) {
            this.title = title
            mBinding.titleBar?.titleText?.text = title
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        loadCreateTime = System.currentTimeMillis()
    }

    /**
     * Success fires at most once: only on the first finish, with no earlier error, and at exactly
     * the initial url. isInit is set either way, so if url "a" first finishes as redirected "b",
     * no success is ever reported.
     */
    override fun onPageFinished(url: String) {
        Logger2.log("webAtyUrl=${url}")
        if (!isInit && !isFailure && TextUtils.equals(url, this.url)) {
            when (isPayment) {
                26218 -> {
                    Payment.payment_get_paypal_success()
                    snoplowPointOut("paypal_load_success", url)
                }
                26216 -> {
                    Payment.payment_get_ideal_success()
                }
            }
        }
        isInit = true
    }

    /**
     * The bar is hidden at 100 and otherwise shown with the current value.
     */
    override fun onProgressChanged(newProgress: Int) {
        if (newProgress == 100) {
            mBinding.webPb.visibility = View.GONE
        } else {
            mBinding.webPb.visibility = View.VISIBLE
            mBinding.webPb.progress = newProgress
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.i("onActivityResult  webAty: $requestCode $resultCode")
        // Every result is forwarded to the presenter, whatever the request code.
        mWebLogicPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The drawing cache is read 100 ms after building it, then released. The nanoTime name keeps
     * files apart, though the name ends in .png while savePicture writes JPEG data.
     */
    private fun save(v: View) {
        try {
            v.isDrawingCacheEnabled = true
            v.buildDrawingCache()
            v.postDelayed(object : Runnable {
                override fun run() {
                    val bm: Bitmap? = v.drawingCache
                    if (bm != null) savePicture(bm, "d_" + System.nanoTime() + ".png")
                    v.destroyDrawingCache()
                }
            }, 100)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }
    }

    /**
     * Writes into the "boleto" picture directory, creating the folder and file if needed, adds the
     * file to the gallery, then tracks success and shows a toast. Any exception tracks
     * downloadFailure instead. A null directory returns without any event.
     */
    private fun savePicture(bm: Bitmap, fileName: String) {
        try {
            var file = PictureDirectoryUtil.makePictureFile("boleto")
            if (file == null) return
            if (!file.exists()) { // 判断文件夹存在不存在，不存在则进行创建
                file.mkdirs()
            }

            file = File(file, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val outStream: OutputStream = BufferedOutputStream(FileOutputStream(file))
            // use closes the stream even when compress throws.
            outStream.use {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
                outStream.flush()
            }
            ImageCompressor.addToGallery(file)
            SnowPointUtil.dataBuilder("payment_success")
                    .setElementName("downloadSuccess")
                    .setExtra(hashMapOf("element_content" to "dlocal"))
                    .track()
            ToastUtil.showGravityToast(ResourceUtils.getString(R.string.boleto_has_been_saved))
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
            SnowPlowEvent(
                pageCode = "payment_success",
                eventType = SnowPlowEventType.DATA,
                eventStruct = DataEventStruct(
                    "downloadFailure",
                    hashMapOf("element_content" to "dlocal")
                )
            ).also {
                SnowPlowPointHelper.trackEvent(it)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // The language is reset every time the activity stops, not just when it finishes.
        LanguageUtil.resetDokuLanguage()
    }

    /**
     * Same code list as the title-bar back button; other codes fall back to the default back
     * action.
     */
    override fun onBackPressed() {
        when (isPayment) {
            26214, 26215, 26216, 26217, 26218, 26220, 26221, 26222, 26224, 26225, 26226, 26228
            -> {
                showBackPressPaymentCancel(isPayment)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The WebView's cache is cleared and the view destroyed before the base class tears down.
        mBinding.webview.clearCache(true)
        mBinding.webview.destroy()
        super.onDestroy()
    }

    /**
     * Without storage permission this only asks for it, and saving then happens in
     * onRequestPermissionsResult. With permission it tracks the click, prepares the WebView and
     * saves after 500 ms, plus the 100 ms inside save.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            mBinding.ivDownload.id -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_GO_STORAGE_PER)
                } else {
                    try {
                        SnowPointUtil.clickBuilder("payment_success")
                                .setElementName("boletoFileDownload")
                                .setExtra(hashMapOf("element_content" to "dlocal"))
                                .track()
                        mBinding.webview.prepareForCapture()
                        mBinding.webview.postDelayed({ save(mBinding.webview) }, 500)
                    } catch (e: Exception) {
                        ThrowableLogger.printIfDebug(e)
                    }
                }
            }
        }
    }

    override fun onPermissionRequestSucceed(code: Int) {
        mWebLogicPresenter?.onPermissionRequestSucess(code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_GO_STORAGE_PER -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // This path saves right away, without prepareForCapture, the 500 ms delay or
                    // the click event.
                    save(mBinding.webview)
                }
            }
        }
    }

    override fun onDispatchCallBackSuccess(name: String) {

    }

    override fun onDispatchCallBackFail(name: String) {

    }

    override fun presentedUrlCancelCloseWarning() {

    }

    /**
     * Returns true when the URL is handled here. checkout.php is tested first, so a URL holding
     * both patterns opens the dialog; runOnUiThread posts the dialog to the main thread. An
     * order.php?order_sn= URL tracks a PayPal failure and closes the page. Null, empty or other
     * URLs return false.
     */
    override fun progressUrl(data: String?): Boolean {
        if (data.isNullOrEmpty()) return false
        return when {
            data.contains("checkout.php") -> {
                runOnUiThread {
                    showBackPressPaymentCancel(isPayment)
                }
                true
            }
            data.contains("order.php?order_sn=") -> {
                Payment.payment_failure_paypal()
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * The same string is used as element name and type under the paypal_payment_web page, with the
     * URL as an extra.
     */
    fun snoplowPointOut(element_type: String, element_url: String) {
        SnowPointUtil.clickBuilder("paypal_payment_web")
                .setElementName(element_type)
                .setElementType(element_type)
                .setExtra(hashMapOf("element_url" to element_url))
                .track()
    }


}

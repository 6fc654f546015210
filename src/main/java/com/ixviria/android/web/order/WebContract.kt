/*
 * Declares the contract between a web page presenter and its view. The Presenter drives a WebView:
 * it sets the view up, loads a URL or raw HTML, reloads, signs out and dispatches named messages.
 * It also receives activity results and permission grants from the host. The View gets loading,
 * page lifecycle, error, dispatch-result and event callbacks back.
 */
package com.ixviria.android.web.order

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import com.vv.eventbus.EventType
import unnamed.BasePresenter

interface WebContract {
    interface Presenter : BasePresenter {
        /**
         * 简单描述：销毁使用
         */
        fun dropView()

        /**
         * Re-declared from BasePresenter with an Any? parameter, so the compiler does not check
         * which object is passed as the view.
         */
        override fun takeView(view: Any?)

        /**
         * 简单描述： 加载网页数据
         */
        fun loadData(url: String?)

        /**
         * 加载自定义 html
         */
        fun loadHtmlData(html: String?)

        //初始化WebView
        fun initWebView(wv: WebView, url: String?, html: String? = null)

        //Web登出
        fun webSignout()

        /**
         * 重新加载页面
         */
        fun reloadPage()

        /**
         * 分发web访问方法
         */
        fun dispatchMessage(methodName: String, data: String)

        fun updateCurrency()

        /**
         * fb登录
         */
        fun fbLoginForWeb(profile: String)

        /**
         * Same parameters as Activity.onActivityResult; data may be null.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * 权限请求成功回调
         */
        fun onPermissionRequestSucess(code: Int)
    }

    /**
     * Presenter层对应的View层接口.
     */
    interface View {
        //加载H5loading
        fun showLoading()

        //隐藏H5loading
        fun dismissLoading()

        fun onAppBackToHome()

        /**
         * 分发JS方法的回调
         */
        fun onDispatchCallBackSuccess(name: String)

        /**
         * 分发JS方法的回调
         */
        fun onDispatchCallBackFail(name: String)

        /**
         * These page callbacks take the same parameters as the WebViewClient and WebChromeClient
         * methods of the same names.
         */
        fun onPageStarted(url: String?, favicon: Bitmap?)

        fun onPageFinished(url: String)

        fun onReceivedTitle(title: String)

        fun onProgressChanged(newProgress: Int)

        /**
         * The only View callback that returns a value; data may be null.
         */
        fun progressUrl(data: String?): Boolean

        fun onLoadPageError(errorCode: Int, description: String?, failingUrl: String?)

        fun notifyMessageEvent(type: EventType, data: String)

        fun presentedUrlCancelCloseWarning()
    }
}

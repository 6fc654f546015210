/*
 * Pairs the dialog view, which toggles a loading state and receives the resolved link, with a
 * presenter that fetches that link.
 */
package com.vv.commonkit.share.base.mvp

import com.vv.commonkit.share.util.SharePlatformEnum

import unnamed.BasePresenter

/**
 * desc: 底部选择
 **/
class  BaseVovaShareDialogContract{
    interface View{
        fun showLoading()
        fun hideLoading()
        fun onShareUrlResult(result : String?,sharePlatform: SharePlatformEnum)
    }
    interface Presenter: BasePresenter {
        fun takeView(view:View)
        /**
         * Casts the untyped argument to View, so a non-View argument throws ClassCastException.
         */
        override fun takeView(view: Any?) = takeView(view as View)
        fun dropView()
        fun getShareUrl(shareUrl : String, sharePlatform: SharePlatformEnum, shareParams : Map<String,String>?)
        fun getPlatform(sharePlatform : SharePlatformEnum) : String
    }
}

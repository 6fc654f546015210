/*
 * Fetches a share link from the server for a chosen target and reports it to the attached view.
 * getShareUrl resolves the target's platform string and calls getShareLink. That method shows
 * loading, sends the request and, on every outcome, hides loading and passes either the returned
 * share_url or null to onShareUrlResult.
 */
package com.vv.commonkit.share.base.mvp

import android.content.Context

import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.net.CommonKitApi
import com.vv.commonkit.share.bean.ShareLinkData
import com.vv.commonkit.share.util.SharePlatformEnum

import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext

class  BaseVovaShareDialogPresenter(private val context: Context) : BaseVovaShareDialogContract.Presenter {
    /**
     * Set by takeView; while it is null, loading and result callbacks are silently skipped.
     */
    private var mView: BaseVovaShareDialogContract.View? = null

    private fun getShareLink(shareUrl : String,platform : String,sharePlatform: SharePlatformEnum,  shareParams: Map<String, String>?){
        mView?.showLoading()
        CommonKitApi.api.commonKitAip().shareLink(url = shareUrl, platform = platform, shareParams = shareParams).runBaseResponseWithContext(context,object : RequestCallback<ShareLinkData>{
            override fun success(data: ShareLinkData?){
                mView?.hideLoading()
                // A response with no ShareLinkData is reported as a null link, so the dialog stays
                // open.
                if(data !is ShareLinkData){
                    mView?.onShareUrlResult(null,sharePlatform)
                    return
                }
                try {
                    mView?.onShareUrlResult(data.share_url,sharePlatform)
                }catch (e : Exception){
                    mView?.onShareUrlResult(null,sharePlatform)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mView?.hideLoading()
                mView?.onShareUrlResult(null,sharePlatform)
                // A failure reports a null link to the view and also shows the server message as a
                // toast.
                ToastUtil.showToast(msg)
            }
        })
    }

    override fun takeView(view: BaseVovaShareDialogContract.View) {
        mView = view
    }

    override fun dropView() {
    }

    override fun getShareUrl(shareUrl: String, sharePlatform: SharePlatformEnum, shareParams: Map<String, String>?) {
        getShareLink(shareUrl,getPlatform(sharePlatform),sharePlatform,shareParams)
    }

    override fun getPlatform(sharePlatform: SharePlatformEnum): String {
        return sharePlatform.getSharePlatform()
    }
}

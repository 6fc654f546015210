/*
 * Sends one prepared share to the platform the user picked. Builder collects the content, image,
 * link and parameters through chained setters that each return the same builder, and build ties it
 * to an Activity and an optional tracker; the private constructor leaves build as the only way to
 * make one. share first records the pick through the tracker, then hands content, link and image
 * to the routine for that platform, with the "origin" parameter as the page.
 */
package com.vv.commonkit.share.interfaze.impl

import android.app.Activity
import com.vv.commonkit.share.SharePointPresenter
import com.vv.commonkit.share.base.Constant.ShareRequestCode
import com.vv.commonkit.share.interfaze.VovaShareResultCallBack
import com.vv.commonkit.share.util.DistributionShareUtil.DistributionShare
import com.vv.commonkit.share.util.OriginShareUtils
import com.vv.commonkit.share.util.SharePlatformEnum
import unnamed.ClipboardUtil

/** One thing to share, sent to the platform the user picked. */
class ShareContentImpl private constructor(
    private val activity: Activity,
    private val builder: Builder,
    private val pointPresenter: SharePointPresenter?
) {
    class Builder {
        var shareContent: String? = null
        var shareImageUrl: String? = null
        var shareUrl: String? = null
        var whatAppShareUrlWhitContent: Boolean? = true
        var resultCallBack: VovaShareResultCallBack? = null
        /**
         * Only its "origin" entry is read, by share.
         */
        var shareParams: HashMap<String, String>? = null

        fun setShareContent(content: String?) = apply { shareContent = content }
        fun setShareImageUrl(url: String?) = apply { shareImageUrl = url }
        fun setShareUrl(url: String?) = apply { shareUrl = url }
        fun setWhatAppShareUrlWhitContent(withContent: Boolean?) = apply { whatAppShareUrlWhitContent = withContent }
        fun setVovaShareResultCallBack(callBack: VovaShareResultCallBack?) = apply { resultCallBack = callBack }
        fun setShareParams(params: HashMap<String, String>?) = apply { shareParams = params }
        fun build(activity: Activity, pointPresenter: SharePointPresenter?) = ShareContentImpl(activity, this, pointPresenter)
    }

    fun share(platform: SharePlatformEnum) {
        // Tracking runs before the platform routine, so the pick is recorded even if sending then
        // throws.
        pointPresenter?.onShare(platform)
        // Null when shareParams is null or has no "origin" key; only the SHARE_MORE branch turns
        // that null into an empty string.
        val page = builder.shareParams?.get("origin")
        val content = builder.shareContent
        val url = builder.shareUrl
        val image = builder.shareImageUrl
        when (platform) {
            SharePlatformEnum.SHARE_FACEBOOK -> DistributionShare.shareToFacebook(activity, page, "", content, url, image)
            // Both Messenger constants take the same route with the same arguments.
            SharePlatformEnum.SHARE_MESSENGER, SharePlatformEnum.SHARE_MESSENGER_REFERRALS ->
                DistributionShare.shareToMessenger(activity, page, "", content, url, image)
            // Only false strips the text: with whatAppShareUrlWhitContent = false the content
            // becomes "" and just the url is sent, while true or null keep the content.
            SharePlatformEnum.SHARE_WHATSAPP ->
                DistributionShare.shareToWhatsApp(activity, page, "", if (builder.whatAppShareUrlWhitContent == false) "" else content, url)
            SharePlatformEnum.SHARE_VK -> DistributionShare.shareToVK(activity, page, "", content, url, image)
            SharePlatformEnum.SHARE_EMAIL -> DistributionShare.shareToEmail(activity, page, "", content, url)
            SharePlatformEnum.SHARE_SMS -> DistributionShare.shareToSms(activity, page, "", content, url)
            SharePlatformEnum.SHARE_TWITTER -> DistributionShare.shareToTwitter(activity, page, "", content, url)
            // Copies only the link; content, image and page are ignored, yet the tracker above has
            // already counted this as a share.
            SharePlatformEnum.SHARE_LINK -> ClipboardUtil.copyToClipboard(url)
            // The chooser gets one text of content, a newline, then url: content "Hi" and url "u"
            // give "Hi\nu", and a null part appears as the word null.
            SharePlatformEnum.SHARE_MORE -> OriginShareUtils.shareUrlByIntentSender(activity, page ?: "", "$content\n$url")
            // Targets the app with this package id directly, with a request code for its result;
            // unlike the other branches, page is not passed.
            SharePlatformEnum.LINE -> OriginShareUtils.shareToSpecificApp(activity, "", content, url, image,
                "jp.naver.line.android", ShareRequestCode.REQUEST_CODE_SHARE_LINE)
        }
    }
}

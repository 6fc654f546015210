/*
 * Routes activity results from share intents back to the app: onActivityResult reads and clears
 * the pending share target, then either hands the result to the Facebook callback manager or
 * passes it through shareBackCall and shareBackTrack. All three mutable fields live on a
 * process-wide singleton, so the chainable setters must configure them before the share activity
 * returns. shareBackCall and shareBackTrack both switch on the same request code, and for 10123
 * both act: one reports to the result callback and the other records tracking events. Results
 * whose code is neither RESULT_OK nor RESULT_CANCELED are dropped before either runs.
 */
package com.vv.commonkit.share.interfaze.impl

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.share.ShareResultEnum
import com.vv.commonkit.share.interfaze.VovaShareResultCallBack
import com.vv.commonkit.share.util.OriginShareUtils
import com.vv.commonkit.share.util.SharePlatformEnum
import unnamed.Logger2

object ShareCallBackImpl {
    /**
     * Receives every onBackToVova report; while it is null, results are still consumed but nothing
     * is notified.
     */
    var vovaShareResultCallBack: VovaShareResultCallBack? = null
    /**
     * Used only when sharePlatformEnum is SHARE_FACEBOOK; the raw result is then forwarded here
     * instead of being mapped by this object.
     */
    var fbCallbackManager: CallbackManager? = null
    /**
     * onActivityResult never resets this, so once it is SHARE_FACEBOOK every later result goes to
     * fbCallbackManager until a setter changes it.
     */
    var sharePlatformEnum: SharePlatformEnum? = null


    /**
     * Returns the same singleton so the three setters can be chained in one expression.
     */
    fun setImplVovaShareResultCallBack(resultCallBack: VovaShareResultCallBack?): ShareCallBackImpl {
        vovaShareResultCallBack = resultCallBack
        return ShareCallBackImpl
    }

    fun setImplFbCallbackManager(callbackManager: CallbackManager?): ShareCallBackImpl {
        fbCallbackManager = callbackManager
        return ShareCallBackImpl
    }

    fun setImplSharePlatformEnum(platformEnum: SharePlatformEnum?): ShareCallBackImpl {
        sharePlatformEnum = platformEnum
        return ShareCallBackImpl
    }


    //回傳分享的結果處理
    private fun shareBackCall(requestCode: Int, shareTo: String) {
        // Maps request codes to a platform without reading resultCode, so most branches report
        // UNKNOWN; unlisted codes do nothing here.
        when (requestCode) {
            10120 -> {
                vovaShareResultCallBack?.onBackToVova(
                    SharePlatformEnum.SHARE_EMAIL,
                    ShareResultEnum.UNKNOWN
                )

            }
            10121 -> {
                vovaShareResultCallBack?.onBackToVova(
                    SharePlatformEnum.SHARE_SMS,
                    ShareResultEnum.UNKNOWN
                )
            }
            10123 -> {

                // An empty target means no app was recorded for this share, since onActivityResult
                // clears it after each result, so it is reported as failed; any non-empty target
                // gives UNKNOWN.
                if (shareTo.isEmpty()) {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_MORE,
                        ShareResultEnum.SHARE_FAILED
                    )
                } else {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_MORE,
                        ShareResultEnum.UNKNOWN
                    )
                }

            }
            10128 -> {
                vovaShareResultCallBack?.onBackToVova(
                    SharePlatformEnum.LINE,
                    ShareResultEnum.UNKNOWN
                )
            }

        }
    }

    //分享的行為埋點
    private fun shareBackTrack(requestCode: Int, resultCode: Int, shareTo: String) {
        // Unlike shareBackCall, these branches read resultCode; for example, request code 10122
        // with RESULT_CANCELED reports WhatsApp as SHARE_FAILED.
        when (requestCode) {

            10122 -> {
                if (resultCode == Activity.RESULT_OK) {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_WHATSAPP,
                        ShareResultEnum.SHARE_SUCCESS
                    )
                } else {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_WHATSAPP,
                        ShareResultEnum.SHARE_FAILED
                    )
                }
            }
            //fb的分享結果另外以FacebookCallback回傳做處理



            10123 -> {
                // Tracking depends on which screen set OriginShareUtils.from; any other value
                // records nothing.
                when (OriginShareUtils.from) {
                    "distribution" -> {
                        // Only a confirmed WhatsApp share counts here; for example, shareTo
                        // "Twitter" from distribution records nothing.
                        if (shareTo == "Whatsapp" && resultCode == Activity.RESULT_OK) {
                            SnowPointUtil.clickBuilder("distribution_olduser")
                                .setElementName("distributionInviteSuccess")
                                .setExtra(
                                    hashMapOf<String, String>(
                                        "list_uri" to "distribution_click",
                                        "element_content" to "whatsapp"
                                    )
                                )
                                .track()
                        }
                    }
                    "FreeBuy" -> {
                        if (shareTo == "Twitter" && resultCode == Activity.RESULT_OK) {
                            SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                                .setElementName("freebieshpInviteSuccess")
                                .setExtra(
                                    hashMapOf<String, String>(
                                        "list_uri" to "freebies_click",
                                        "element_content" to "more_Twitter"
                                    )
                                )
                                .track()
                        } else if (shareTo == "Whatsapp" && resultCode == Activity.RESULT_OK) {
                            SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                                .setElementName("freebieshpInviteSuccess")
                                .setExtra(
                                    hashMapOf<String, String>(
                                        "list_uri" to "freebies_click",
                                        "element_content" to "more_Whatsapp"
                                    )
                                )
                                .track()
                        }
                    }
                    "GoodsDetail" -> {
                        // Recorded for any resultCode and any shareTo, including a cancelled
                        // share.
                        SnowPointUtil.clickBuilder("product_detail")
                            .setElementName("pdShareSuccess")
                            .track()
                    }
                }

            }
            10125 -> {
                // 10125 is the code shareToTwitter in DistributionShareUtil launches with, so its
                // result maps to SHARE_TWITTER here.
                if (resultCode == Activity.RESULT_OK) {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_TWITTER,
                        ShareResultEnum.SHARE_SUCCESS
                    )
                } else {
                    vovaShareResultCallBack?.onBackToVova(
                        SharePlatformEnum.SHARE_TWITTER,
                        ShareResultEnum.SHARE_FAILED
                    )
                }

            }
            10126 -> {
                Logger2.log("messenger intent")
                vovaShareResultCallBack?.onBackToVova(
                    SharePlatformEnum.SHARE_MESSENGER,
                    ShareResultEnum.UNKNOWN
                )
            }
            10127 -> {
                vovaShareResultCallBack?.onBackToVova(
                    SharePlatformEnum.SHARE_VK,
                    ShareResultEnum.UNKNOWN
                )
            }
            else -> {
                // Also reached for codes that only shareBackCall handles, such as 10120, so this
                // log line doesn't mean the result went unhandled.
                Logger2.log("else")

            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val shareTo = OriginShareUtils.shareTo
        Logger2.log("shareTo=" + shareTo)
        // Cleared before dispatch so a later result cannot reuse this target. The local copy is
        // what shareBackCall and shareBackTrack see.
        OriginShareUtils.shareTo = ""
        // Checked before the resultCode filter so the Facebook SDK sees every result code; shareTo
        // has already been cleared on this path as well.
        if (sharePlatformEnum != null && sharePlatformEnum == SharePlatformEnum.SHARE_FACEBOOK) {
            fbCallbackManager?.onActivityResult(requestCode, resultCode, data)
            return
        }

        // Any other result code, such as a custom one from the target app, ends here without a
        // report or a tracking event.
        if (resultCode != Activity.RESULT_OK&& resultCode != Activity.RESULT_CANCELED) {
            return
        }
        // Both run on the same result, with callback reports going out before tracking events.
        shareBackCall(requestCode, shareTo)
        shareBackTrack(requestCode, resultCode, shareTo)
    }

}

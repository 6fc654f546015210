/*
 * Turns loose share arguments into a BaseShareDialogBuilder and shows a VovaShareDialog built from
 * it. Null texts become empty strings, the origin comes from params, and the attached result
 * callback reports back as JSON only when a CallBackFunction was given.
 */
package com.vv.commonkit.share.util

import android.app.Activity
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.share.ShareResultEnum
import com.vv.commonkit.share.VovaShareDialog
import com.vv.commonkit.share.base.BaseShareDialogBuilder
import com.vv.commonkit.share.interfaze.VovaShareResultCallBack
import org.json.JSONObject

/**
 * Opens the share dialog; a web page that asked for it gets {"platform", "result"} back through
 * callback when the user returns from the platform.
 */
class VovaShareUtil(private val activity: Activity, private val callback: CallBackFunction? = null) {

    fun showShareDialog(
        shareContent: String?, shareTitle: String?, shareImageUrl: String?, shareUrl: String?, id: String?,
        platforms: List<SharePlatformEnum>?, shareHintTitle: String?, params: HashMap<String, String>?,
        shareImageType: String? = null, extraParams: HashMap<String, String?>? = null
    ) {
        val builder = BaseShareDialogBuilder().apply {
            mShareContent = shareContent ?: ""
            mShareTitle = shareTitle ?: ""
            mShareImageUrl = shareImageUrl
            mShareImageType = shareImageType
            mShareUrl = shareUrl ?: ""
            mid = id ?: ""
            mSharePlatforms = platforms
            mShareHintTitle = shareHintTitle
            mShareParams = params
            mOrigin = params?.get("origin")
            // Null values become "" because the field holds only non-null strings: {a=null, b=x}
            // becomes {a=, b=x}; a null map leaves the field null.
            mSharePassParams = extraParams?.let { map -> HashMap(map.mapValues { it.value ?: "" }) }
            mVovaShareResultCallBack = object : VovaShareResultCallBack {
                override fun onBackToVova(platform: SharePlatformEnum, result: ShareResultEnum) {
                    // Answers with e.g. {"platform":…, "result":"SHARE_SUCCESS"}, the result being
                    // the enum name; without a callback the result is dropped.
                    callback?.onCallBack(JSONObject().put("platform", platform.getSharePlatform())
                        .put("result", result.name).toString())
                }
            }
        }
        VovaShareDialog(activity, builder).show()
    }
}

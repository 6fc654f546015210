/*
 * Holds, as plain mutable fields, everything a share dialog is built from: texts, image, link, an
 * id, parameters, platforms to offer, and the listeners and tracker to notify. Strings default to
 * empty while maps, lists and listeners default to null.
 */
package com.vv.commonkit.share.base

import com.vv.commonkit.share.SharePointPresenter
import com.vv.commonkit.share.interfaze.SharePlatfromListener
import com.vv.commonkit.share.interfaze.VovaShareResultCallBack
import com.vv.commonkit.share.util.SharePlatformEnum

/** What a share dialog shows and shares; the dialog reads these fields when it is made. */
open class BaseShareDialogBuilder {
    var mDialogTipTitle: String? = ""
    var mShareHintTitle: String? = ""
    var mShareTitle = ""
    var mShareContent = ""
    var mShareImageType: String? = ""
    var mShareImageUrl: String? = ""
    var mShareUrl = ""
    var mid = ""
    var mShareParams: HashMap<String, String>? = null
    var mSharePassParams: HashMap<String, String>? = null
    /**
     * VovaShareUtil fills this from the "origin" key of params, so it is null when that key or the
     * map is missing.
     */
    var mOrigin: String? = ""
    var mVovaShareResultCallBack: VovaShareResultCallBack? = null
    var mSharePlatformListener: SharePlatfromListener? = null
    var mWhatAppShareUrlWhitContent: Boolean? = true
    var mDistributionEarnedBasicStr: String? = ""
    var mSharePlatforms: List<SharePlatformEnum>? = null
    var pointPresenter: SharePointPresenter? = null
}

package com.vv.commonkit.share

import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.share.util.SharePlatformEnum

/** Records which platform the user shared to, on the page the share dialog was opened from. */
class SharePointPresenter(private val pageCode: String) {
    fun onShare(platform: SharePlatformEnum) {
        SnowPointUtil.clickBuilder(pageCode).setElementName("share_" + platform.getSharePlatformPoint()).track()
    }
}

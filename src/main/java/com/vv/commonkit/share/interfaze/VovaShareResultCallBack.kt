package com.vv.commonkit.share.interfaze

import com.vv.commonkit.share.ShareResultEnum
import com.vv.commonkit.share.util.SharePlatformEnum

/** Told the result once the user is back in the app from a share. */
interface VovaShareResultCallBack {
    fun onBackToVova(platform: SharePlatformEnum, result: ShareResultEnum)
}

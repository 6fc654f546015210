package com.vv.commonkit.share.interfaze

import com.vv.commonkit.share.util.SharePlatformEnum

/** Hears what the share dialog shows and what the user picks or cancels. */
interface SharePlatfromListener {
    fun showItems(platforms: List<SharePlatformEnum>)
    fun clickItem(platform: SharePlatformEnum)
    fun cancel()
}

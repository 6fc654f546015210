package com.ixviria.android.base.third

import android.content.Context
import android.content.Intent
import com.ixviria.android.model.DeepLinkNode
import unnamed.DeepLinkHandler
import unnamed.DeepLinkUtil

/** Reads a deep link out of a launch, and opens the page of a deep link. */
object DeepLinkParser {
    /** The link of the intent's data, or null without one. */
    @JvmStatic
    fun parse(intent: Intent?): DeepLinkNode? =
        intent?.data?.let { DeepLinkNode(it.host, it.query, it.path, it.scheme) }

    /** Opens the link's page: its screen when it names one, else the pages the link's page_code names. */
    @JvmStatic
    fun parse(context: Context?, node: DeepLinkNode?) {
        if (context == null || node?.path == null) return
        val intent = DeepLinkUtil.buildIntent(node)
        if (intent != null) context.startActivity(intent) else DeepLinkHandler.handleDeepLink(node)
    }
}

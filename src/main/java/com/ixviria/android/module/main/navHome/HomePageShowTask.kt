/*
 * Logs the homepage view to two analytics tools when run; HomeNavigationFragment queues it on the
 * toIndexFrag event.
 */
package com.ixviria.android.module.main.navHome

import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut

object HomePageShowTask:Runnable{
    override fun run() {
        SnowPlowPointOut.PageView.pageView("homepage")
        AnalyticsAssistUtil.HomePage.homePageShow()
    }
}

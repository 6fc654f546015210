/*
 * Shows the daily sign-in page as a bridge web screen. After the base page setup, it checks the
 * network and, if there is none, shows a non-cancelable notice dialog whose button logs a click
 * and finishes the activity. On destroy it releases the shared CoinsHelper instance.
 */
package com.ixviria.android.module.daily.signin

import com.ixviria.android.R
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.coins.NoticeDialog
import com.ixviria.android.web.bridge.BridgeWebAty
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.NetworkUtils
import unnamed.ResourceUtils

class DailySignInActivity : BridgeWebAty() {

    override fun doWebTransaction() {
        // The base transaction runs first, so the network dialog is shown after the usual web
        // setup.
        super.doWebTransaction()
        // Without a usable network, show a blocking dialog whose button closes the page
        if (!NetworkUtils.isConnected()) {
            val dialog = NoticeDialog.newInstanceFromRes(R.string.aty_lucky_network_not_stable)
            dialog.setPrimaryButton(ResourceUtils.getString(R.string.aty_lucky_try_again)) {
                AnalyticsAssistUtil.trackEvent("Trylater_notstable_Daily_click")
                finish()
            }
            // With cancel turned off, the primary button's handler is the path that closes the
            // page.
            dialog.setCancelable2(false)
            dialog.setSpacing(45, 40)
            dialog.replaceAndShow(supportFragmentManager)
            AnalyticsAssistUtil.trackEvent("Networknotstable_Dailysignin_Show")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared CoinsHelper instance is released after the base teardown has run.
        CoinsHelper.Companion.getInstance().release()
    }
}

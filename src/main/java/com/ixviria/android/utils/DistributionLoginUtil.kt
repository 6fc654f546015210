/*
 * Logs a user in through the shop API, sending an MD5 hash of the password and the app's push
 * notice id. On success it saves the account with the hashed password and starts the user session
 * with the plain password. It then records sign-in analytics, opens the optional deep link and
 * clears the invite data held by ClipboardParseUtils. The error callback takes no action.
 */
package com.ixviria.android.utils

import android.app.Activity
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.third.TempLoginClient
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.api.AnalystPresenter
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.Logger2
import unnamed.Md5Utils
import unnamed.UserSession
import unnamed.runWithContext

class DistributionLoginUtil {
    //登录
    fun login(activity: Activity, user: String, pass: String, deepLink: String?) {
        startFdLogin(activity, user, pass, deepLink, BodyApplication.getPushNoticeId())
    }

    //登录
    private fun startFdLogin(
        activity: Activity?,
        user: String,
        pass: String,
        deepLink: String?,
        noticeId: String
    ) {
        val md5Pass = Md5Utils.getStringMd5(pass)
        activity?.let {
            // A null or finishing activity means no request is sent at all.
            if (it.isFinishing) return
            val shopApi = ApiFactory.getInstance().getShopApi()
            shopApi.login(user = user, password = md5Pass, noticeId = noticeId).runWithContext(
                activity, error = { _, _ ->

                }, success = {
                    it.code = 0
                    TempLoginClient.saveAccount(
                        activity, user, md5Pass
                    )
                    UserSession.onLogin(user, pass, it)
                    onLoginSuccess(activity)
                    openDeepLink(activity, deepLink)
                    ClipboardParseUtils.clearInviteData()
                }
            )
        }
    }

    private fun openDeepLink(activity: Activity?, deepLink: String?) {
        ActionUtils.openLink(activity, deepLink)
    }

    private fun onLoginSuccess(activity: Activity?) {
        // Logs the login, fires a Firebase sign-in event and records an origin login for the
        // current uid against the configured API host.
        Logger2.i("Distribution onLoginSuccess")
        AnalyticsAssistUtil.FireBase2AppFireEvent.SigninEvent()
        AnalystPresenter(
            UserSession.uid,
            DyHostConfigManager.getApiHost()
        ).recordWhenOriginLogin(true)
    }
}

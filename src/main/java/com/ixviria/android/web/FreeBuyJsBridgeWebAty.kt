/*
 * Hosts the free-buy web page on top of the bridge web activity and acts as its FreeBuyView.
 * doWebTransaction sets up a presenter only for "freebies" URLs, records that free-buy was entered
 * and broadcasts an event to hide the free-buy dot. When autoTokenResult reports an expired token,
 * the user is logged out and a blocking dialog offers two choices, both of which close the page.
 * On resume a pending share finishes a coins task, and CoinsHelper is released on destroy.
 */
package com.ixviria.android.web

import android.app.Dialog
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.web.bridge.BridgeWebAty
import com.vv.bodylib.vbody.bean.LoginStatus
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType

import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.FreeBuyPresenter
import unnamed.FreeBuyView
import unnamed.NetViewPresenter
import unnamed.UserSession

@Route(path = "/activity/freebuyWebPage")
class FreeBuyJsBridgeWebAty : BridgeWebAty(), FreeBuyView {

    internal var mPresenter: FreeBuyPresenter? = null

    override fun autoTokenResult(isTokenExpired: Boolean) {
        // A false result does nothing, so the page stays usable.
        if (isTokenExpired) {
            UserSession.changeLoginStatus(LoginStatus.LOGINOUT)
            // the listeners below clear the dlg property, not this local
            val dlg = DialogHelper.createConfirmDialog(
                    this,
                    getString(R.string.recommend_failed_toast) + "\n" + getString(R.string.freebuy_log_outed_msg),
                    R.string.account_historysearch_empty_cancel, R.string.freebuy_log_coustmerservice, View.OnClickListener {
                dlg = null
                this@FreeBuyJsBridgeWebAty.finish()
            }, View.OnClickListener {
                //联系客服
                AppNavigator.instance.openSupport(this)
                dlg = null
                this@FreeBuyJsBridgeWebAty.finish()
            })
            // With touch-outside and back cancelling both disabled, the user can only leave
            // through one of the two buttons, and each finishes the activity.
            dlg?.setCanceledOnTouchOutside(false)
            dlg?.setCancelable(false)
            DialogHelper.showDialog(this, dlg)
        }
    }
    //freeBuy
    override fun doWebTransaction() {
        super.doWebTransaction()
        // For any other URL, or a null one, mPresenter stays null.
        if (h5IntentUrl?.contains("freebies") == true) {
            mPresenter = NetViewPresenter(this)
            mPresenter?.takeView(this)
        }
        // This runs for every URL, not only "freebies" pages.
        FreeBuyInfoInstance.isEnteredFreeBuy = true
        EventBusUtils.notifyEvent(EventType.HIDE_FREE_BUY_DOT, "", "")
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag after finishing the task stops a later resume from finishing it again.
        if (CoinsHelper.instance.isShared()) {
            CoinsHelper.instance.finishTask("share_freebie_link")
            CoinsHelper.instance.setShared(false)
        }
    }

    var dlg: Dialog? = null
    override fun onDestroy() {
        super.onDestroy()
        CoinsHelper.instance.release()
    }
}

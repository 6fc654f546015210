/*
 * Hosts the distribution web page on top of the bridge web activity. After the base web setup it
 * switches on the light theme, and it shrinks the title for some languages. It reloads the page
 * when an earn-money success event arrives, and on resume it settles a pending share-invite coin
 * task.
 */
package com.ixviria.android.module.usercenter.distribution

import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.web.bridge.BridgeWebAty
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.commonkit.jsbridge.VovaBridgeWebView
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

class DistributionWebActivity : BridgeWebAty() {


    override fun doWebTransaction() {
        super.doWebTransaction()
        bridgeVm.themeLightVm.postValue(true)
    }

    override fun getBridgeWebView(): VovaBridgeWebView? {
        return mBinding.webView
    }

    override fun initView() {
        super.initView()
        //针对ru、fr、pt、it、pl语言做字体大小的差异化
        if (LanguageUtil.getSelectedLanguageValue() == "ru"
            || LanguageUtil.getSelectedLanguageValue() == "fr"
            || LanguageUtil.getSelectedLanguageValue() == "pt"
            || LanguageUtil.getSelectedLanguageValue() == "it"
            || LanguageUtil.getSelectedLanguageValue() == "pl"
        ) {
            // Only these five languages get 13sp; every other language keeps the title size set in
            // the layout.
            mBinding.titleText.textSize = 13f
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)

        if (EventType.DISTRIBUTION_EARN_MONEY_SUCCESS == event.eventType) {
            // This runs after the parent has handled the event, so the page reload comes after
            // whatever the base class does with it.
            pageUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the adjustment, so one set flag leads to at most one
        // share_invite_link adjustment across later resumes.
        if (CoinsHelper.getManager().shouldJudgeIfAdded()) {
            CoinsHelper.getManager().adjustPolicyTaskByNonDialogType("share_invite_link")
            CoinsHelper.getManager().setShouldJudgeIfAdded(false)
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // The null check comes first, so the second test is true only when the URL contains
        // "distribution-share". For example, ".../distribution-share/index" yields the
        // distribution_olduser page entity, while a null or any other URL yields null.
        return if (h5IntentUrl != null && h5IntentUrl?.contains("distribution-share") != false) {
            SnowBaseEntity("distribution_olduser", autoPageViewType = true)
        } else null
    }
}

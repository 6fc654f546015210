/*
 * Tracks share-to-earn chances for a share dialog and claims the reward after a share.
 * initShadowContentVisible loads today's and total chances and the per-share exchange text into
 * the public fields. showDistributionMoneyAnimation first lowers both counts locally, then posts
 * the claim. It broadcasts DISTRIBUTION_EARN_MONEY_SUCCESS on the default EventBus only when the
 * server result is true.
 */
package com.vv.commonkit.share

import android.app.Activity

import com.vv.commonkit.net.CommonKitApi
import com.vv.commonkit.share.bean.SharingEarnMoney
import com.vv.commonkit.share.bean.SharingEarnMoneyChance
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import org.greenrobot.eventbus.EventBus

import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext

class DistributionShare constructor(val activity: Activity, private val shareDialog: VovaShareDialog) : DistributionSharePresenter {

    /**
     * Loads the remaining share-to-earn chances; on failure both counts are reset to 0.
     */
    override fun initShadowContentVisible() {
        CommonKitApi.api.commonKitAip().sharingEarnMoneyChance().runBaseResponseWithContext(activity, object : RequestCallback<SharingEarnMoneyChance?> {
            override fun onFailure(code: Int, msg: String?) {
                todayChance = 0
                totalChance = 0
            }

            override fun success(t: SharingEarnMoneyChance?) {
                // A null bean leaves all three fields unchanged.
                t?.run {
                    todayChance = today_earn_money_chance
                    totalChance = total_earn_money_chance
                    this@DistributionShare.each_share_earn_exchange = t.each_share_earn_exchange
                }
            }
        })
    }

    override fun showDistributionMoneyAnimation() {
        // The counts drop before the request and are not restored on failure, so a todayChance of
        // 2 becomes 1 even if the claim fails.
        minusShareTimes()
        CommonKitApi.api.commonKitAip().sharingEarnMoney().runBaseResponseWithContext(activity, object : RequestCallback<SharingEarnMoney?> {
            override fun onFailure(code: Int, msg: String?) {
            }

            override fun success(t: SharingEarnMoney?) {
                if (t?.result == true) {
                    EventBus.getDefault().post(MessageEvent(EventType.DISTRIBUTION_EARN_MONEY_SUCCESS))
                }
            }
        })
    }

    /**
     * Uses up one share chance; a missing count is treated as 0.
     */
    private fun minusShareTimes() {
        todayChance = (todayChance ?: 0) - 1
        totalChance = (totalChance ?: 0) - 1
    }

    var todayChance: Int? = 0
    var totalChance: Int? = 0
    var each_share_earn_exchange: String? = "0"
}

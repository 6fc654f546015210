/*
 * Loads the lottery prize history for the My Prize screen through the shared pull-load presenter
 * base class.
 */
package com.ixviria.android.module.daily.signin.prize

import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.convert2Data
import unnamed.ApiFactory
import unnamed.r70

class MyPrizePresenter(val context: r70<ActivityEvent>) : BasePullLoadPresenter(context) {
    /**
     * Maps item type codes to row layouts. Codes 8194 and 8193 share the same coupon row layout,
     * and 8221 uses the title row.
     */
    override var itemLayoutMap: Map<Int, Int>? = mapOf(
        8221 to R.layout.activity_my_prize_title_layout,
        8194 to R.layout.include_sign_success_fragment_coupon_item_layout,
        8193 to R.layout.include_sign_success_fragment_coupon_item_layout
    )

    /**
     * pullType and callback are not used, so every pull fetches the whole history. A null
     * conversion becomes an empty list.
     */
    override fun pull(pullType: PullType, callback: (()-> Unit)?) {
        // pullWith replaces the list with the converted items and refreshes the view
        pullWith(ApiFactory.instance.shopApi.getLotteryHistory()) { res ->
            res.convert2Data() ?: arrayListOf()
        }

    }

}

/*
 * Fetches the prize history from the shop API and turns the LotteryHistorys response into list
 * items for the pull-load base presenter. A null conversion result is replaced by an empty list.
 * When the last item carries Paging data, it is registered as the paging item.
 */
package com.ixviria.android.module.prize

import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.LotteryHistorys
import com.ixviria.android.model.businessobj.convert2Data
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.ContextHolder

class MyPrizePresenter(private val lifecycleProvider: ContextHolder<ActivityEvent>):BasePullLoadPresenter(lifecycleProvider) {

    // item type to layout resource id
    override var layoutMap: Map<Int, Int>? = mapOf(
        8220 to 2131559005,
        8193 to 2131558730,
        8192 to 2131558730
    )

    override  fun pull(pullType: PullType, callBack: (() -> Unit)?) {
        pullWith(ApiFactory.getInstance().getShopApi().getMyPrizeList(), true) { model: LotteryHistorys ->
            (model.convert2Data() ?: arrayListOf()).apply {
                if (isNotEmpty())
                {
                    if (last().mData is Paging)
                    {
                        setPagingItem(last())
                    }
                }
            }
        }
    }
}

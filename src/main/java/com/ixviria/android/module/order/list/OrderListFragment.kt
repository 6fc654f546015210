/*
 * Runs one order list fragment whose data source and header switch with the selected tab. When the
 * activity's tab list arrives, it builds a presenter and decorator for each tab_code and stores
 * them by that code. When the selected tab changes, it clears the current rows, swaps in that
 * tab's pair and status, and restarts loading. If a tab is selected before its code is in the map,
 * presenter and decorator become null and status falls back to All.
 */
package com.ixviria.android.module.order.list

import androidx.lifecycle.Observer
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.list.all.AllOrderListDecorator
import com.ixviria.android.module.order.list.all.AllOrderListPresenter
import com.ixviria.android.module.order.list.base.BaseOrderListFragment
import com.ixviria.android.module.order.list.received.ReceivedOrderListDecorator
import com.ixviria.android.module.order.list.received.ReceivedOrderListPresenter
import com.ixviria.android.module.order.list.review.ReviewOrderListPresenter
import unnamed.ReviewOrdersDecorator
import unnamed.TopTipDecorator

open class OrderListFragment : BaseOrderListFragment() {
    private val tabHolders = mutableMapOf<String, CurrentTab>()

    override fun initViews() {
        super.initViews()

        // Each new tab list overwrites entries with the same code, and codes from earlier lists
        // stay in the map.
        activityVM.tabs?.observe(this, Observer {
            it?.tabs?.let {
                for (tab in it) {
                    // Review codes map to REVIEW. Shipped, receive and return share the received
                    // presenter, with return marked RETURN. Any other code uses the all-orders
                    // pair, so "unpaid" becomes UNPAID and anything else All.
                    val holder = when (tab.tab_code) {
                        "review", "to_be_reviewed" -> {
                            val presenter = ReviewOrderListPresenter(this)
                            CurrentTab(OrderListStatus.REVIEW, presenter, ReviewOrdersDecorator(this, presenter))
                        }
                        "shipped", "receive", "return" -> {
                            val presenter = ReceivedOrderListPresenter(this)
                            CurrentTab(
                                    if (tab.tab_code == "return") OrderListStatus.RETURN else OrderListStatus.HAVE_RECEIVE,
                                    presenter,
                                    ReceivedOrderListDecorator(this, presenter)
                            )
                        }
                        else -> {
                            val presenter = AllOrderListPresenter(this)
                            CurrentTab(
                                    if (tab.tab_code == "unpaid") OrderListStatus.UNPAID else OrderListStatus.All,
                                    presenter,
                                    AllOrderListDecorator(this, presenter)
                            )
                        }
                    }
                    tabHolders[tab.tab_code] = holder
                }

            }
        })


        activityVM.tab?.observe(this, Observer { tab ->
            if (tab != null) {
                // The presenter's list and the adapter's items are both cleared and redrawn before
                // the swap, so the previous tab's rows never show under the new one.
                pullLoadPresenter?.dataList()?.clear()
                pullLoadManager?.adapter?.items?.clear()
                pullLoadManager?.adapter?.notifyDataSetChanged()

                orderTab = tab
                val holder = tabHolders[tab.tab_code]
                pullLoadPresenter = holder?.presenter
                listViewModel = holder?.decorator
                listStatus = holder?.status ?: OrderListStatus.All

                // Loading is shown and the pull-load manager is re-initialized so it picks up the
                // newly assigned presenter before the top tips refresh.
                setLoadingVisible(true)
                initPullLoadManager()
                updateTopTips()

            }
        })
    }

    /**
     * Bundles the status, presenter and decorator that one tab code switches in.
     */
    data class CurrentTab(var status: OrderListStatus, var presenter: BasePullLoadPresenter?, var decorator: TopTipDecorator?)
}

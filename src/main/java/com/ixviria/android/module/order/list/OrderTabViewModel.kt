/*
 * Holds the order-list screen's shared state as LiveData (tabs, selected tab, top tips, badge
 * counts and a search keyword pair) and fetches tabs and badge counts from the shop API. Results
 * arrive in request callbacks and are posted, not set. Only badge loading guards against
 * overlapping requests.
 */
package com.ixviria.android.module.order.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.OrderTopTips
import com.ixviria.android.model.order.list.OrderBadgeNum
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.model.order.list.OrderTabs
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponse

class OrderTabViewModel : ViewModel() {
    val topTips = MutableLiveData<OrderTopTips>()
    val tabs = MutableLiveData<OrderTabs>()
    val tab = MutableLiveData<OrderTab>()
    val badgeNum = MutableLiveData<OrderBadgeNum>()
    val hasKeywords = ObservableBoolean(false)
    val keywords = MutableLiveData<Pair<Int, String>>()
    private var loading = false

    fun updateHasKeywords() {
        // True only when keywords holds a non-blank second value; a null pair or a blank string
        // gives false. It is not updated on its own, so call this after keywords changes.
        hasKeywords.set((keywords.value?.second?.isNotBlank() != true).not())
    }

    fun loadBadgeNum() {
        // Repeat calls are dropped while a badge request is in flight; both callbacks clear the
        // flag.
        if (loading) return
        loading = true
        ApiFactory.instance.shopApi.getOrderBadge(
            pageFrom = "b"
        ).runBaseResponse(object : RequestCallback<OrderBadgeNum> {
            override fun success(data: OrderBadgeNum?) {
                badgeNum.postValue(data)
                loading = false
            }

            override fun onFailure(code: Int, msg: String?) {
                loading = false
            }
        })
    }

    fun loadTabs(page: String) {
        ApiFactory.instance.shopApi.getOrderTabs(
            pageFrom = page
        ).runBaseResponse(object : RequestCallback<OrderTabs> {
            override fun success(data: OrderTabs?) {
                tabs.postValue(data)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Posting null on failure leaves observers with no tabs instead of the previous
                // list.
                tabs.postValue(null)
            }
        })
    }

    fun selectTab(pos: Int) {
        // Marks only the tab at pos as selected and clears the rest; an out-of-range pos clears
        // all. Tabs are changed in place and nothing is posted, so observers of tabs are not
        // notified.
        tabs.value?.filter?.forEachIndexed { index, orderTab ->
            orderTab.selectStatus = (pos == index)
        }
    }
}

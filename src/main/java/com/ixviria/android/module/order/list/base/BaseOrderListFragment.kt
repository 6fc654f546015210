/*
 * Provides shared behaviour for order-list tab fragments: reacting to search keywords and top tips
 * from an activity-scoped view model, wiring a pull-to-refresh list, removing deleted orders, and
 * recording one page-render time. Subclasses set pullLoadPresenter and listViewModel, then call
 * initPullLoadManager. The adapter items held by pullLoadManager are the state that
 * deleteOrderItems and hasOrderData read and change. Keyword changes trigger a refresh with the
 * loading overlay shown, and top-tip changes route the matching tip text to listViewModel.
 */
package com.ixviria.android.module.order.list.base

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentOrderListBinding
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderInfo
import com.ixviria.android.model.businessobj.OrderListHeadData
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.order.list.OrderTabViewModel
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.PageStayTracker
import unnamed.TopTipDecorator

abstract class BaseOrderListFragment : BaseFragment<FragmentOrderListBinding>() {

    /**
     * Obtained from the hosting activity, so every tab fragment in that activity shares one
     * instance; it is assigned in initViews and throws if read earlier.
     */
    lateinit var activityVM: OrderTabViewModel

    var listViewModel: TopTipDecorator? = null

    var listStatus = OrderListStatus.All

    var orderTab: OrderTab? = null

    var pullLoadPresenter: BasePullLoadPresenter? = null
    /**
     * Stays null until initPullLoadManager runs with both presenter and listViewModel set; until
     * then, list operations below do nothing and hasOrderData returns false.
     */
    var pullLoadManager: QuickPullLoadManager? = null
        private set

    var searchKeyword: String = ""

    var currentContext: Context? = null

    var visibleTime: Long? = null
    /**
     * Starts true and is cleared by the first reportPageView, so the render time is recorded only
     * once per fragment instance.
     */
    private var needPreloadPageView = true

    override fun getLayoutId(): Int = R.layout.fragment_order_list

    override fun initViews() {
        activityVM = ViewModelProvider(mContext as RxAppCompatActivity).get(OrderTabViewModel::class.java)
        // Only a fragment currently visible to the user refreshes on a keyword change.
        activityVM.keywords.observe(this, Observer {
            if (visibleToUser) {
                pullLoadPresenter?.pullData(PullType.TYPE_PULL2REFRESH)
                setLoadingVisible(true)
            }
        })

        currentContext = context ?: activity

        activityVM.topTips.observe(this, Observer {
            it ?: return@Observer
            updateTopTips()
        })

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (needPreloadPageView) {
            PageStayTracker.startTrace(this.javaClass.simpleName)
        }
    }

    /**
     * The delete event is handled here alone: neither super nor listViewModel receives it, and
     * blank order numbers are ignored.
     */
    override fun onEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.ORDER_LIST_DELETE_ORDER) {
            val data = event.data
            if (!data.isNullOrBlank()) {
                deleteOrderItems(data)
            }
            return
        }
        super.onEventReceived(event)
        listViewModel?.onMessageEvent(event)
    }


    fun initPullLoadManager() {
        val presenter = pullLoadPresenter
        val viewModel = listViewModel
        if (presenter == null || viewModel == null) return
        pullLoadManager = QuickPullLoadManager(mContext, presenter, viewModel).also {
            it.bindViewWithDefaults(mBinding.root, mBinding.refreshLayout, mBinding.recyclerView)
        }
    }

    fun updateTopTips() {
        // Each tip is applied only on its matching status; tabs with other statuses, or a blank
        // tip, keep their current text.
        val topTip = activityVM.topTips.value ?: return

        if (!topTip.allTip.isNullOrBlank() && listStatus == OrderListStatus.All) {
            listViewModel?.tipText?.set(topTip.allTip)
        }

        if (!topTip.reviewTip.isNullOrBlank() && listStatus == OrderListStatus.REVIEW) {
            listViewModel?.tipText?.set(topTip.reviewTip)
        }
    }

    /**
     * 清除页面上的某个订单所对应的条目数据，是否显示空态占位
     */
    fun deleteOrderItems(orderSn: String) {
        // Every item whose order, goods or head data carries the given order_sn is collected, so
        // one deletion can remove several rows.
        val removeItems = pullLoadManager?.adapter?.items?.filter {
            when (it.mData) {
                is OrderInfo -> (it.mData as OrderInfo).order_sn == orderSn
                is OrderGoodsInfo -> (it.mData as OrderGoodsInfo).order_sn == orderSn
                is OrderListHeadData -> (it.mData as OrderListHeadData).order_sn == orderSn
                else -> false
            }
        }
        removeItems ?: return
        if (removeItems.isEmpty()) return
        pullLoadManager?.adapter?.items?.removeAll(removeItems)
        // When no order item is left, an empty-state item goes in at index 1 (index 0 if the list is empty); on the All tab with
        // no search keyword the item already at index 1 is replaced rather than pushed down.
        if (!hasOrderData()) {
            val items = pullLoadManager?.adapter?.items
            items?.apply {
                // Example: items [head, X] on the All tab with no keyword gives size 2, so X is
                // removed and the placeholder lands at index 1, giving [head, placeholder]; an
                // emptied list gives minOf(1, 0) = 0, so the placeholder becomes the only item.
                if (listStatus == OrderListStatus.All && isSearchKeywordBlank() && size >= 2) {
                    this.removeAt(1)
                }
                // 10086: empty-state placeholder item type
                add(minOf(1, size), MultiTypeRecyclerItemData(10086, null))
            }
        }
        pullLoadManager?.adapter?.notifyDataSetChanged()
    }

    /**
     * Counts only the three order data types, so placeholder or other rows alone make this false.
     */
    fun hasOrderData() = pullLoadManager?.adapter?.items?.any {
        it.mData is OrderInfo || it.mData is OrderGoodsInfo || it.mData is OrderListHeadData
    } ?: false

    fun isSearchKeywordBlank() = searchKeyword.isNullOrBlank()

    open fun buildApiUrl(): String {
        // Example: a language value of "en" and data_api "/orders" gives "/en/orders".
        return "/${LanguageUtil.getSelectedLanguageValueForWeb()}${orderTab?.data_api}"
    }

    fun reportPageView() {
        if (needPreloadPageView) {
            visibleTime = System.currentTimeMillis()
            needPreloadPageView = false
            // The start time comes from attachTime held by the base class, while onAttach starts
            // the matching trace.
            PageStayTracker.recordPageRender(attachTime, visibleTime, this.javaClass.simpleName, "v3/surface/orders")
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        mBinding.clLoadingContainer.visibility = if (visible) View.VISIBLE else View.GONE
        // When hosted by OrderTabFragmentActivity, that activity's filter loading state follows
        // the same flag.
        mContext.let {
            if (it is OrderTabFragmentActivity) {
                it.setFilterLoading(visible)
            }
        }
    }
}

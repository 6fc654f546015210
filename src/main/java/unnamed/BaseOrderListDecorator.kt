/*
 * Shows a dismissible tip row at the top of an order list and reacts to event bus messages for
 * that list. On bind, it fills the tip text from the item data when no text is held yet, and hides
 * the row when the text is blank. A refresh event re-pulls data, while review, refund and received
 * events with a RefreshOrder payload go to overridable hooks. When data loads, it stops the filter
 * loading state on an order tab host. Closing the tip removes the first adapter item, saves a
 * close time for the fragment's list status and tracks the close.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemOrdersTopTipBinding
import com.ixviria.android.model.businessobj.OrderTopTips
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.module.order.list.OrderListClickListener
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.order.list.base.BaseOrderListFragment
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

abstract class TopTipDecorator(private val mFragment: BaseOrderListFragment, private val mBasePresenter: BasePullLoadPresenter) : BaseDecorator() {
    /**
     * Casts the fragment's activity when the decorator is built, so the fragment must already be
     * attached to a BaseActivity or construction throws.
     */
    val mContext = mFragment.activity as BaseActivity<*>

    init {
        LayoutInflater.from(mContext)
    }

    /**
     * Starts empty so the first bind fills it from the item data; a later ORDER_LIST_UPDATE_TIPS
     * event for this list overwrites it.
     */
    val tipText = ObservableField<String>("")
    val clickListener22 = OrderListClickListener(this.mContext)

    override fun onDataLoaded(data: Any) {
        super.onDataLoaded(data)
        val parentActivity = mFragment.activity
        // Only the order tab host has a filter loading state to stop; other hosts are left
        // untouched.
        if (parentActivity is OrderTabFragmentActivity) {
            parentActivity.setFilterLoading(false)
        }
    }

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, viewType, data)
        val binding = holder.binding
        if (binding is ItemOrdersTopTipBinding) {
            val tipsContent = tipText.get()
            // Text already held wins over the item data, so a tip set by an update event is not
            // replaced when the row is rebound.
            if (tipsContent.isNullOrBlank()) {
                tipText.set(((data as MultiTypeRecyclerItemData).mData).toString())
            }
            binding.setViewModel(this)
            binding.setStatus(mFragment.listStatus)
            // A new close listener is attached on every bind of the row.
            binding.iconImage?.setOnClickListener(CloseTipClickListener(this))
            // Checked after the fallback, so the row is hidden only when both the held text and
            // the item's text are blank.
            if (this.tipText.get().isNullOrBlank()) {
                binding.rootLayout.visibility = View.GONE
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        val typeObj = event.obj
        when (event.eventType) {
            EventType.orderListRefresh -> {
                // Retries the pull whatever the event's payload is.
                mBasePresenter.pullData(PullType.TYPE_RETRY)
            }
            EventType.ORDER_LIST_REVIEW_REFRESH -> {
                if (typeObj is RefreshOrder) {
                    onReviewRefresh(typeObj)
                }
            }
            EventType.ORDER_LIST_REQUEST_REFUND_REFRESH -> {
                if (typeObj is RefreshOrder) {
                    onRefundRefresh(typeObj)
                }
            }
            EventType.ORDER_LIST_HAVE_RECEIVED_REFRESH -> {
                if (typeObj is RefreshOrder) {
                    onReceivedRefresh(typeObj)
                }
            }
            EventType.ORDER_LIST_UPDATE_TIPS -> {
                // Identity check: the payload must be this fragment's own list status instance, so
                // tip updates meant for other lists are ignored.
                if (event.obj === this.mFragment.listStatus) {
                    tipText.set(event.data)
                }
            }
            else -> {}
        }
    }

    /**
     * Empty by default; subclasses override it to handle a RefreshOrder whose type onMessageEvent
     * has already checked.
     */
    open fun onReviewRefresh(refreshOrder: RefreshOrder) {

    }

    open fun onRefundRefresh(refreshOrder: RefreshOrder) {

    }

    open fun onReceivedRefresh(refreshOrder: RefreshOrder) {

    }

    class CloseTipClickListener(private val decorator: TopTipDecorator) : View.OnClickListener {
        override fun onClick(view: View) {
            // drop the tip item from the list and remember when it was closed
            decorator.mFragment.pullLoadManager?.adapter?.let { it.removeItem(it.items.firstOrNull()) }
            // The close time and the tracking are keyed by the list status, and they run even when
            // there was no adapter to remove the row from.
            val status = decorator.mFragment.listStatus
            OrderTopTips.saveCloseTime(status)
            MyOrdersTracker.trackTipsClose(status)
        }
    }
}

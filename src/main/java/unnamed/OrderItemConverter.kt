package unnamed

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderListHeadData
import com.ixviria.android.model.businessobj.OrderListInfo
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.businessobj.OrderTopTips
import com.ixviria.android.module.order.OrderListStatus
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the order lists: top tip 8213, order header 8216, goods 8215, order bottom 8217, "can't
 * find your order" 8218, review-center goods 12681, a next-page row, or at the end the header of
 * the recommended goods (196629).
 */
object OrderItemConverter {

    /** A page of the all-orders list; [isAllList] is the All tab without a search keyword. */
    fun convert(data: OrderListInfo, isFirst: Boolean, isAllList: Boolean): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        if (isFirst && isAllList && !OrderTopTips.isSameDay(OrderListStatus.All)) {
            list.add(MultiTypeRecyclerItemData(8213, ""))
        }
        data.order_list?.forEach { order ->
            order ?: return@forEach
            list.add(MultiTypeRecyclerItemData(8216, OrderListHeadData(order.order_sn ?: "", order.order_type,
                order.order_status_id, order.order_status ?: "", order.payment_id, order.activity_logo, order.order_time)))
            order.order_goods_list?.forEach { goods ->
                goods.order_sn = order.order_sn
                goods.order_status_id = order.order_status_id
                goods.payment_id = order.payment_id
                goods.currency_code = order.currency_code
                goods.order_type = order.order_type
                goods.luckyStarInfo = order.luckystar_info
                goods.orderListStatus = OrderListStatus.All
                list.add(MultiTypeRecyclerItemData(8215, goods))
            }
            list.add(MultiTypeRecyclerItemData(8217, order))
        }
        if (!data.after.isNullOrEmpty() && !data.order_list.isNullOrEmpty()) {
            list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.PAGING_TYPE, Paging(Cursors(data.after))))
        } else {
            if (isAllList) list.add(MultiTypeRecyclerItemData(8218, ""))
            list.add(MultiTypeRecyclerItemData(196629, null))
        }
        return list
    }

    /** A page of one order-list tab: each goods under its order's header. */
    fun toItems(data: OrderStatusGoodsList?, isFirst: Boolean): ArrayList<MultiTypeRecyclerItemData> =
        pageOf(data) { goods ->
            goods.orderListStatus = OrderListStatus.HAVE_RECEIVE
            add(MultiTypeRecyclerItemData(8216, OrderListHeadData(goods.order_sn ?: "", goods.order_type,
                goods.order_status_id, goods.display_status ?: "", goods.payment_id, goods.activity_logo,
                goods.order_timestamp?.let { SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US).format(Date(it * 1000)) })))
            add(MultiTypeRecyclerItemData(8215, goods))
        }

    /** A page of the to-review tab, the first one under the top tip. */
    fun toReviewItems(data: OrderStatusGoodsList?, isFirst: Boolean): ArrayList<MultiTypeRecyclerItemData> {
        val list = pageOf(data) {
            it.orderListStatus = OrderListStatus.REVIEW
            add(MultiTypeRecyclerItemData(8215, it))
        }
        if (isFirst && !data?.order_goods_list.isNullOrEmpty() && !OrderTopTips.isSameDay(OrderListStatus.REVIEW)) {
            list.add(0, MultiTypeRecyclerItemData(8213, ""))
        }
        return list
    }

    /** A page of the review center's to-review tab. */
    fun toItemList(data: OrderStatusGoodsList?): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        data?.order_goods_list?.forEach { list.add(MultiTypeRecyclerItemData(12681, it)) }
        data?.paging?.takeIf { !it.next.isNullOrEmpty() || !it.cursors?.after.isNullOrEmpty() }?.let {
            list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.PAGING_TYPE, it))
        }
        return list
    }

    private fun pageOf(data: OrderStatusGoodsList?, rows: ArrayList<MultiTypeRecyclerItemData>.(OrderGoodsInfo) -> Unit): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        val goods = data?.order_goods_list
        if (goods.isNullOrEmpty()) return list
        goods.forEach { list.rows(it) }
        val paging = data.paging
        if (!paging?.next.isNullOrEmpty() || !paging?.cursors?.after.isNullOrEmpty()) {
            list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.PAGING_TYPE, paging))
        } else {
            list.add(MultiTypeRecyclerItemData(196629, null))
        }
        return list
    }
}

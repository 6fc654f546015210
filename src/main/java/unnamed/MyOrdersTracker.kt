/*
 * Sends click events for the my orders page. Each public method picks an element name from its
 * input and hands it to trackElement, which tracks it under the my_orders page code with a fixed
 * list_uri extra.
 */
package unnamed

import com.ixviria.android.module.order.OrderListStatus
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** 统一埋点事件构建，跟踪代码集中管理 */
object MyOrdersTracker {

    /** 按订单状态映射追踪标签 */
    fun trackReceived(status: OrderListStatus?) {
        val label = when (status) {
            OrderListStatus.HAVE_RECEIVE -> "myordershavereceived1"
            OrderListStatus.All -> "have_received"
            else -> ""
        }
        // Statuses other than HAVE_RECEIVE and All give an empty label, so nothing is tracked.
        if (label.isNotEmpty()) trackElement(label)
    }

    fun trackBuyAgain() = trackElement("myordersbuyagain1")

    fun trackPay() = trackElement("myorderspay1")

    fun trackUpload() = trackElement("myordersupload1")

    fun trackRedeemNow() = trackElement("myordersredeemnow1")

    fun trackRefundRequest(status: OrderListStatus?) {
        val label = when (status) {
            OrderListStatus.HAVE_RECEIVE -> "request_refunded1"
            OrderListStatus.All -> "request_refunded"
            else -> ""
        }
        if (label.isNotEmpty()) trackElement(label)
    }

    fun trackReview(type: Int?) {
        // Type 2 sends one event; any other value, including null, sends two review events.
        if (type != null && type == 2) {
            trackElement("myorderstreasurereview1")
        } else {
            trackElement("myordersreview1")
            trackElement("reviewgetpointsclick1")
        }
    }

    fun trackTipsClose(status: OrderListStatus) {
        when (status) {
            // Only the All status is tracked; every other status does nothing.
            OrderListStatus.All -> trackElement("myorderstipsclose1")
            else -> {}
        }
    }

    private fun trackElement(name: String?) {
        SnowPointUtil.clickBuilder("my_orders")
            .setElementName(name ?: "")
            .setExtra(hashMapOf("list_uri" to "my_orders_click"))
            .track()
    }
}

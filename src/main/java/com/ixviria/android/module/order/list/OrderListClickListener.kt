/*
 * Turns taps on order rows and their goods into navigation, order actions through
 * OrderModelClickUtils, and analytics events, all run against the one activity passed in. Most
 * handlers accept nullable order or goods info and skip the action when it, or its order_sn, is
 * missing. Some tracking still fires in those cases. A block of short aliases near the end maps
 * the names the rows bind onto the main handlers, so both names reach the same code. Events are
 * tagged with a page name such as my_orders or review_center.
 */
package com.ixviria.android.module.order.list

import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderInfo
import com.ixviria.android.module.order.OrderModelClickUtils
import com.ixviria.android.module.order.review.successfully.ReviewSuccessfullyActivity
import com.ixviria.android.module.order.reviewcenter.ReviewCenterActivity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.Event
import unnamed.JsonSerializer
import unnamed.MyOrdersTracker
import unnamed.SnowplowEvent

class OrderListClickListener(val mActivity: BaseActivity<*>) {

    /**
     * The click is tracked before the null check, so it is recorded even when info or its order_sn
     * is null and no delete is attempted.
     */
    fun deleteOrder(info: OrderInfo?) {
        SnowPointUtil.clickBuilder("my_orders")
                .setElementName("DeleteOrder")
                .track()
        info?.order_sn?.let {
            OrderModelClickUtils.deleteOrder(mActivity, it)
        }
    }

    /**
     * A goods tap starts a refund request with source "my_orders" and tracks it with the item's
     * list status. Null info does nothing.
     */
    fun onGoodsClick(info: OrderGoodsInfo?) {
        info?.let {
            OrderModelClickUtils.requestRefund(mActivity, it, "my_orders")
            MyOrdersTracker.trackRefundRequest(it.orderListStatus)
        }
    }


    /**
     * Opens order detail by orderSn alone, passing a null orderSn on unchanged.
     */
    fun onOrderClick(orderSn: String?, orderType: Int) {
        AppNavigator.instance.openOrderDetail(mActivity, orderSn)
    }

    fun onRequestRefundClick(info: OrderGoodsInfo?) = onGoodsClick(info)

    fun onHaveReceivedClick(info: OrderGoodsInfo?) {
        info?.let { haveReceived(it) }
    }

    /**
     * Tracks the tap with order_id set to the order's order_sn, which may be null. It then opens
     * address editing with the rule list built from abnormal_address_info, and every argument
     * tolerates a null info.
     */
    fun editAddress(info: OrderInfo?) {
        SnowPointUtil.clickBuilder("my_orders")
                .setElementName("EditAddressButton")
                .setExtra(hashMapOf("order_id" to info?.order_sn))
                .track()

        AppNavigator.openAddressEdit(mActivity, null, 6, order_sn = info?.order_sn,
                ruleList = info?.abnormal_address_info?.convertToRulesList(), requestCode = 26227
        )

    }

    /**
     * The write-review screen opens from the callback handed to OrderModelClickUtils.haveReceived,
     * so when it runs depends on that helper. The received event is tracked straight away in any
     * case.
     */
    fun haveReceived(orderGoodsInfo: OrderGoodsInfo) {
        OrderModelClickUtils.haveReceived(mActivity, orderGoodsInfo, "my_orders") {
            AppNavigator.openWriteReview(mActivity, orderGoodsInfo)
        }
        MyOrdersTracker.trackReceived(orderGoodsInfo.orderListStatus)
    }

    /**
     * Only the first goods item is used, and a null or empty list passes null to
     * openLuckyStarLink. trackRedeemNow fires either way.
     */
    fun openFirstGoods(info: OrderInfo?) {
        OrderModelClickUtils.openLuckyStarLink(mActivity, info?.order_goods_list?.firstOrNull())
        MyOrdersTracker.trackRedeemNow()
    }

    /**
     * Buy again is skipped when info or its order_sn is null, but trackBuyAgain fires in every
     * case.
     */
    fun reorderAll(info: OrderInfo?) {
        if (info != null && info.order_sn != null) {
            OrderModelClickUtils.buyAgain(mActivity, "my_orders", info.order_type, info.order_goods_list, info.luckystar_info)
        }
        MyOrdersTracker.trackBuyAgain()
    }

    /**
     * Uses the order's order_sn and the rec_id of its first goods item. The rec_id is null when
     * the list is empty or missing.
     */
    fun openAftersale(orderInfo: OrderInfo) {
        val orderSn = orderInfo.order_sn
        val recId = orderInfo.order_goods_list?.firstOrNull()?.rec_id
        OrderModelClickUtils.openUploadPhoto(mActivity, orderSn, recId)
        MyOrdersTracker.trackUpload()
    }


    /**
     * Reorders a single item by wrapping it in a one-element list for the same buyAgain call as
     * reorderAll. Without order_sn nothing happens, and this path records no tracking.
     */
    fun reorderItem(orderGoodsInfo: OrderGoodsInfo) {
        if (orderGoodsInfo.order_sn != null) {
            OrderModelClickUtils.buyAgain(mActivity, "my_orders", orderGoodsInfo.order_type, listOf(orderGoodsInfo), orderGoodsInfo.luckyStarInfo)
        }
    }

    /**
     * A null url opens nothing. Otherwise the page opens with the fixed arguments shown.
     */
    fun openWebLink(url: String?, type: Int?) {
        url?.let {
            AppNavigator.openWebPage(mActivity, "", url, null, false)
        }
    }

    /**
     * Always opens order detail first, then picks tracking by the host activity's type. The review
     * success screen logs one click, the review center logs both a SnowPoint and a Snowplow event
     * with the same extra, and any other host goes through MyOrdersTracker.
     */
    fun reviewGoods(info: OrderGoodsInfo?) {
        OrderModelClickUtils.openOrderDetail(mActivity, info)
        if (mActivity is ReviewSuccessfullyActivity) {
            SnowPointUtil.clickBuilder("review_success")
                    .setElementName("reviewButton")
                    .track()
        } else if (mActivity is ReviewCenterActivity) {
            // cat_id is added only when non-empty, so a missing category sends an empty extra map.
            val extra: HashMap<String, String?> = HashMap()
            info?.cat_id.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                extra["cat_id"] = it
            }
            SnowPointUtil.clickBuilder("review_center")
                    .setElementName("reviewButton")
                    .setElementId(info?.order_sn ?: "")
                    .setExtra(extra)
                    .track()
            SnowplowEvent.Builder()
                    .setEventName("click")
                    .setType("normal")
                    .setElementName("reviewButton")
                    .setElementId(info?.order_sn)
                    .setExtra(JsonSerializer.serialize(extra))
                    .build()
                    .track("review_center")
        } else {
            MyOrdersTracker.trackReview(info?.order_type)
        }
    }

    // The names the order list rows bind.
    fun editPaymentMethod(info: OrderInfo?) = payOrder(info)
    fun reorder(info: OrderInfo?) = reorderAll(info)
    fun delete(info: OrderInfo?) = deleteOrder(info)
    /**
     * openAftersale needs a non-null order, so a null info here does nothing.
     */
    fun fillDhGate(info: OrderInfo?) { info?.let { openAftersale(it) } }
    fun fillProductDetails(info: OrderInfo?) = openFirstGoods(info)
    fun addressAdnormal(info: OrderInfo?) = editAddress(info)
    fun confirmReceipt(info: OrderGoodsInfo?) = onHaveReceivedClick(info)
    fun requestRefund(info: OrderGoodsInfo?) = onRequestRefundClick(info)
    fun openOrderDetail(orderSn: String?, orderType: Int) = onOrderClick(orderSn, orderType)

    /**
     * The pay event is sent even for null info, while unPaidBuy and trackPay run only when info is
     * present.
     */
    fun payOrder(info: OrderInfo?) {
        info?.let {
            OrderModelClickUtils.unPaidBuy(mActivity, it)
            MyOrdersTracker.trackPay()
        }
        Event.EventBuilder()
                .setPage("my_orders")
                .setAction("去支付")
                .build()
                .send()
    }

}

/*
 * Binds the rows of the received-order list, runs the remind-shipment action and refreshes the
 * list after a refund or a receipt. convertRecyclerItemData reads countdown controllers from the
 * presenter's remindTimers map, using a key built from order_sn and sku_id. doRemindShipment
 * stores a new controller under that same key, so a row that is bound again keeps its countdown.
 * The refund and received callbacks go through refreshOrderList, which either reloads the list or
 * patches one adapter item.
 */
package com.ixviria.android.module.order.list.received

import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemOrdersListHeaderBinding
import com.ixviria.android.databinding.ItemReceivedOrdersListGoodsInfoBinding
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs
import com.ixviria.android.model.businessobj.OrderListHeadData
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.module.order.list.OrderListFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CountDownController
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TopTipDecorator
import unnamed.runBaseResponse

class ReceivedOrderListDecorator(
    private val mFragment: OrderListFragment,
    private val mReceivedPresenter: ReceivedOrderListPresenter
) : TopTipDecorator(mFragment, mReceivedPresenter) {

    /**
     * Runs the superclass first, then unwraps the payload. A branch binds only when both the
     * binding and the payload have the expected types, so a mismatch leaves the row as the
     * superclass left it.
     */
    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, viewType, data)
        val data = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding

        when (viewType) {
            8216 -> {
                if (binding is ItemOrdersListHeaderBinding && data is OrderListHeadData) {
                    binding.orderListHeadData = data
                    binding.clickListener = clickListener22
                }
            }
            8215 -> {
                if (binding is ItemReceivedOrdersListGoodsInfoBinding && data is OrderGoodsInfo) {
                    // The thumbnail side is 0.187 of the screen width minus dp_10, used for both
                    // width and height. For a 1080 px screen with dp_10 at 30 px, that is 201 - 30
                    // = 171 px.
                    val thumb = (ScreenUtils.getScreenWidth() * 0.187).toInt() - ResourceUtils.instance.getDimensionOffset(R.dimen.dp_10)
                    data.convertThumb(thumb, thumb)
                    binding.orderGoodsInfo = data

                    val obs = OrderGoodsInfoObs()
                    obs.setSkuValueLogic(data)
                    obs.showOrderGoodsTitleOb.set(false)
                    obs.showSkuInfoLogic(false, data)
                    obs.showHaveReceivedLogic(data)
                    obs.showRequestRefundLogic(data)
                    obs.showRemindShipment.set(data.is_remind_ship == true)
                    // 埋点
                    if (data.is_remind_ship == true) {
                        SnowPointUtil.singleImpressionBuilder("my_orders").setElementName("UrgeShip").track()
                    }
                    // This must match the key built in doRemindShipment. A null order_sn or sku_id
                    // becomes an empty segment, so order A1 with sku 7 gives
                    // remind_shipment_,A1,7.
                    val timerKey = "remind_shipment_," + (data.order_sn ?: "") + "," + (data.sku_id ?: "")
                    val countDownController = mReceivedPresenter.remindTimers[timerKey]
                    // Only a controller that holds a timer switches the row to the countdown view
                    // and binds that timer.
                    if (countDownController?.timer != null) {
                        obs.showRemindShipmentCountDown.set(true)
                        binding.timerModule = (mReceivedPresenter.remindTimers[timerKey] as CountDownController?)?.timer
                    }
                    binding.orderGoodsInfoObs = obs
                    binding.clickListener = clickListener22
                    // The handler reads obs back from the binding, so it sees whichever obs is
                    // bound when the tap happens.
                    binding.goodsName.setOnClickListener {
                        doRemindShipment(binding, data, binding.orderGoodsInfoObs)
                    }
                }
            }
        }
    }

    /**
     * Returns early on a fast repeat click or while this row's countdown is showing. Otherwise it
     * saves the current epoch second under the row key, stores a new 24-hour countdown in
     * remindTimers and broadcasts ORDER_ALL_REMIND_SHIPMENT.
     */
    private fun doRemindShipment(binding: ItemReceivedOrdersListGoodsInfoBinding, data: OrderGoodsInfo?, obs: OrderGoodsInfoObs?) {
        // 快速点击处理
        if (AppNavigator.instance.isFastClick()) {
            return
        }
        // 按钮是否可用检查
        if (obs?.showRemindShipmentCountDown?.get() == true) {
            return
        }
        ToastUtil.showToast(mFragment.resources.getString(R.string.msg_toast_reminder_send))

        // 绑定倒计时控件
        obs?.showRemindShipmentCountDown?.set(true)
        val timerKey = "remind_shipment_," + (data?.order_sn ?: "") + "," + (data?.sku_id ?: "")
        PreferenceStore2.instance.putValue(timerKey, System.currentTimeMillis() / 1000)

        val countDownController = CountDownController(mFragment)
        val controller = mReceivedPresenter.remindTimers[timerKey] as CountDownController?
        if (controller != countDownController) {
            mReceivedPresenter.remindTimers[timerKey] = countDownController
        }
        val curSecond = System.currentTimeMillis() / 1000
        // The end time is now plus 24 × 3600 = 86400 seconds.
        countDownController.startCountDown(curSecond + 24 * 3600) {
        }
        binding.timerModule = countDownController.timer
        EventBus.getDefault().post(MessageEvent(EventType.ORDER_ALL_REMIND_SHIPMENT))
        SnowPointUtil.clickBuilder("my_orders").setElementName("UrgeShip").track()
    }

    /**
     * An ORDER_SHIPPED_REMIND_SHIPMENT event reloads the list by pull-to-refresh. A null eventType
     * is ignored, and other types are handled only by the superclass.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.eventType == null) {
            return
        }
        when (event.eventType) {
            EventType.ORDER_SHIPPED_REMIND_SHIPMENT -> {
                mReceivedPresenter.pullData(PullType.TYPE_PULL2REFRESH)
            }
            else -> {}
        }
    }

    override fun onRefundRefresh(refreshOrder: RefreshOrder) {
        // 申请退款成功
        refreshOrderList(true, refreshOrder)
    }

    override fun onReceivedRefresh(refreshOrder: RefreshOrder) {
        // 已收货
        refreshOrderList(false, refreshOrder)
    }

    /**
     * Counts the adapter rows with view type 8215. With more than 25, for example 30, it fetches
     * just this rec_id and patches that item. With 25 or fewer, for example 10, the presenter
     * reloads the whole list.
     */
    private fun refreshOrderList(isShowHavePurchasedLogic: Boolean, refreshOrder: RefreshOrder) {
        // 当前列表条目数量检查
        var count = 0
        mFragment.pullLoadManager?.adapter?.items?.forEach {
            if (it.mViewType == 8215) {
                count++
            }
        }
        if (count > 25) {
            ApiFactory.instance.shopApi
                .getCustomStatusOrderInfo(rec_id = refreshOrder.rec_id ?: "")
                .runBaseResponse(object : RequestCallback<OrderStatusGoodsList> {
                    override fun success(data: OrderStatusGoodsList?) {
                        // Only the first returned goods entry is applied, so a null body or an
                        // empty list changes nothing.
                        data?.order_goods_list?.firstOrNull()?.apply {
                            refreshGoodsItem(isShowHavePurchasedLogic, this)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
        } else {
            mReceivedPresenter.pullData(PullType.TYPE_PULL2REFRESH)
        }
    }

    /**
     * Finds the first item whose payload is an OrderGoodsInfo with the same rec_id. A
     * sku_pay_status of 3, 4 or 31 removes it. Any other status replaces a matched item's payload
     * and redraws the whole adapter.
     */
    private fun refreshGoodsItem(isShowHavePurchasedLogic: Boolean, goods: OrderGoodsInfo) {
        val targetItem = mFragment.pullLoadManager?.adapter?.items?.firstOrNull {
            it.mData is OrderGoodsInfo && (it.mData as OrderGoodsInfo).rec_id == goods.rec_id
        }
        val payStatus = goods.sku_pay_status
        if (payStatus == 3 || payStatus == 4 || payStatus == 31) {
            mFragment.pullLoadManager?.adapter?.removeItem(targetItem)
        } else if (targetItem != null && targetItem.mData is OrderGoodsInfo) {
            targetItem.mData = goods
            mFragment.pullLoadManager?.adapter?.notifyDataSetChanged()
        }
    }
}

/*
 * Binds each row of a multi-type order list (goods rows, order headers, order bottom bars and the
 * empty view) according to its view type, and sets the observable flags that decide which action
 * buttons a row shows from its order, payment and lucky-star fields. Tapping the remind-shipment
 * control starts a 24-hour countdown, which is kept in the presenter's remindTimers map and in
 * PreferenceStore2 under one composite key, so later binds of the same row show that countdown.
 * The refresh callbacks route through refreshOrder, which either re-pulls the whole list or
 * fetches the single order and patches the matching rows in place.
 */
package com.ixviria.android.module.order.list.all

import android.view.View

import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemAllOrdersListBottomBinding
import com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding
import com.ixviria.android.databinding.ItemOrderListEmptyViewBinding
import com.ixviria.android.databinding.ItemOrdersListHeaderBinding
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs
import com.ixviria.android.model.businessobj.OrderInfo
import com.ixviria.android.model.businessobj.OrderListBottomOb
import com.ixviria.android.model.businessobj.OrderListHeadData
import com.ixviria.android.model.businessobj.OrderListInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.list.base.BaseOrderListFragment
import com.ixviria.android.module.payment.PayUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import java.util.Locale

import org.greenrobot.eventbus.EventBus

import unnamed.CountDownController
import unnamed.UserSession
import unnamed.request
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.AppNavigator
import unnamed.TopTipDecorator
import unnamed.toInt
import unnamed.ScreenUtils
import unnamed.ApiFactory
import unnamed.PreferenceStore2

class AllOrderListDecorator(mFragment: BaseOrderListFragment, mAllPresenter: AllOrderListPresenter) : TopTipDecorator(mFragment, mAllPresenter) {
    private val allPresenter = mAllPresenter
    private val fragment = mFragment

    /**
     * Runs the superclass binding first, then adds bindings by view type; each branch acts only
     * when both the binding class and the data class match, so a mismatched row is left as the
     * superclass bound it.
     */
    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, item: Any) {

        super.convertRecyclerItemData(holder, position, viewType, item)

        val binding = holder.binding
        val data = (item as MultiTypeRecyclerItemData).mData


        when (viewType) {


            8215 -> {
                if (binding is ItemAllOrdersListGoodsInfoBinding && data is OrderGoodsInfo) {
                    binding.goodsInfo = data
                    val paymentId = data.payment_id.toInt()
                    // Thumbnail side is 18.7% of screen width minus a decoration dimension; e.g. a
                    // 1080 px screen gives 201.96, truncated to 201, before the dimension is
                    // subtracted.
                    val thumbWidth = ScreenUtils.getScreenWidth() * 0.187
                    val orderImgWidth = thumbWidth.toInt() - ResourceUtils.getDimensionPixelSize(R.dimen.item_all_order_list_decoration)
                    data.convertThumb(orderImgWidth, orderImgWidth)

                    // A new observable holder is built on every bind, so flags such as
                    // showRemindShipmentCountDown start from their defaults each time a recycled
                    // view is reused.
                    val listener = OrderGoodsInfoObs()
                    val isInLuckyOrder = data.run {
                        order_type == 2 && data.luckyStarInfo?.luckyStarOrderType == 1
                    }

                    // The title shows for status 0, for unpaid-cancelled goods, or for a lucky
                    // order (order_type 2 with luckyStarOrderType 1) at status 1; this value is
                    // read back on the next lines, so it must be set first.
                    listener.showOrderGoodsTitleOb.set(data.order_status_id == 0 || data.isUnPayCancel() || (isInLuckyOrder && data.order_status_id == 1))
                    listener.setSkuValueLogic(data)
                    listener.showSkuInfoLogic(listener.showOrderGoodsTitleOb.get(), data)
                    listener.showHaveReceivedLogic(data)
                    listener.showRequestRefundLogic(data)
                    // Review needs shipping status 2, a luckyStarOrderType other than 1,
                    // is_reviewed exactly false (null hides it) and refundAbout() exactly false.
                    listener.showReviewOb.set(
                        (data.sku_shipping_status == 2) &&
                                (data.luckyStarInfo?.luckyStarOrderType != 1) &&
                                (data.is_reviewed == false) &&
                                (data.refundAbout() == false)
                    )
                    val isPayPalPay = paymentId == 220
                    // Buy-again on a goods row appears only for payment id 220, and then only at
                    // order status 1, sku order status 2, and an order_type that is neither 2 nor
                    // 5.
                    listener.showSkuBuyAgainOb.set(
                        if (isPayPalPay) {
                            data.order_status_id == 1 && data.sku_order_status == 2 && data.order_type != 2 && data.order_type != 5
                        } else {
                            false
                        }
                    )

                    listener.showRemindShipment.set(data.is_remind_ship == true)
                    if (data.is_remind_ship == true) {
                        SnowPointUtil.singleImpressionBuilder("my_orders").setElementName("UrgeShip").track()
                    }

                    // Key format is "remind_shipment_,<order_sn>,<sku_id>", with nulls as empty
                    // strings; e.g. order A1 and sku 5 give "remind_shipment_,A1,5". It must match
                    // the key written in doRemindShipment.
                    val countdown = allPresenter.remindTimers["remind_shipment_,${data.order_sn ?: ""},${data.sku_id ?: ""}"]

                    // The countdown is shown only when a timer was registered for this row's key;
                    // otherwise the flag keeps its default.
                    if (countdown?.timer != null) {
                        listener.showRemindShipmentCountDown.set(true)
                        binding.timer = allPresenter.remindTimers["remind_shipment_,${data.order_sn ?: ""},${data.sku_id ?: ""}"]?.timer
                    }
                    binding.goodsInfoObs = listener
                    binding.clickListener = clickListener22
                    // The handler reads goodsInfoObs from the binding at click time, which is the
                    // holder assigned just above.
                    binding.imageView1.setOnClickListener {
                        doRemindShipment(binding, data, binding.goodsInfoObs)
                    }

                }
            }
            8216 -> {
                if (binding is ItemOrdersListHeaderBinding && data is OrderListHeadData) {
                    binding.orderListHeadData = data
                    binding.clickListener = clickListener22
                }
            }
            // Bottom bar of an order: item count, total, and which of the buy, delete,
            // upload-photo and redeem actions appear.
            8217 -> {
                if (binding is ItemAllOrdersListBottomBinding && data is OrderInfo) {
                    binding.setOrderInfo(data)
                    val handler = OrderListBottomOb(mContext)
                    handler.orderSnOb.set(data.order_sn ?: "")
                    handler.orderTypeOb.set(data.order_type)
                    val paymentId = data.payment_id.toInt()
                    //商品总个数
                    val totalSize = data.order_goods_list?.sumBy { it.goods_number }
                    // 商品总数量
                    handler.mOrderGoodsAmount.set(
                        if ((totalSize == 1)) {
                            "%s %s".format(Locale.getDefault(), totalSize, ResourceUtils.getString(R.string.item))
                        } else {
                            "%s %s".format(Locale.getDefault(), totalSize, (ResourceUtils.getString(R.string.items)).format(Locale.getDefault(), ""))
                        }
                    )
                    // The total line is set only when a currency code is present.
                    data.currency_code?.run {
                        val displayOrderAmountExchange = CurrencyUtil.getAmountWithCurrency(this, data.display_order_amount_exchange)

                        // total: $41.54
                        handler.mDisplayOrderAmountExchange.set(
                            "%s: %s".format(
                                Locale.US,
                                (ResourceUtils.getString(R.string.order_list_total)),
                                displayOrderAmountExchange
                            )
                        )
                    }
                    handler.showUnPaidBuyOb.set(data.order_status_id == 0)


                    // For these payment ids, a cached unpaid order with a non-empty order_sn
                    // relabels the main button as verifying; none of these ids is handled by the
                    // status-0 switch below, so that switch does not overwrite this label.
                    if (paymentId == 216 || paymentId == 167 || paymentId == 226 ||
                        paymentId == 221 || paymentId == 175 || paymentId == 182 ||
                        paymentId == 171
                    ) {

                        val orderSn = data.order_sn ?: ""

                        val unpaidOrderCache = PayUtil.getUnpaidOrderCache(orderSn)
                        if (unpaidOrderCache != null && !unpaidOrderCache.order_sn.isNullOrEmpty()) {
                            binding.textView7.text = mContext.getString(R.string.order_list_pay_verifying)
                        }
                    }
                    // Buy-again and delete both require status 10; buy-again also excludes order
                    // types 2 and 5.
                    handler.showBuyAgainOb.set((data.order_status_id == 10 && data.order_type != 2) && (data.order_type != 5))

                    handler.showDeleteOrderOb.set(data.order_status_id == 10)
                    // Upload photo needs status 1, order_type 0 and a payment id other than 220,
                    // 232 or 233.
                    handler.showUploadPhotoOb.set(data.order_status_id == 1 && data.order_type == 0 && paymentId != 220 && paymentId != 232 && paymentId != 233)
                    // Redeem looks only at the first goods item: order_type 2,
                    // lottery_result_status 1 and luckyStarOrderType 1.
                    handler.showRedeemNowOb.set(
                        data.order_type == 2 &&
                                data.order_goods_list?.firstOrNull()?.luckyStarInfo?.let { it.lottery_result_status == 1 } == true
                                && (data.order_goods_list?.firstOrNull()?.luckyStarInfo?.luckyStarOrderType == 1))

                    // For unpaid orders with these payment ids, the main button offers payment
                    // while cash_payment_info.end_time is later than now_time, and buy-again
                    // otherwise; other ids keep their earlier label.
                    when (data.order_status_id) {
                        0 -> {
                            when (paymentId) {
                                222, 227 -> {
                                    if(data.cash_payment_info!=null &&(data.cash_payment_info.end_time)>(data.cash_payment_info.now_time)){
                                        binding.textView7.text= ResourceUtils.getString(R.string.pay_now)
                                    }else{
                                        binding.textView7.text = ResourceUtils.getString(R.string.order_list_buy_again)
                                    }

                                }
                                203, 219 -> {
                                    if(data.cash_payment_info!=null &&(data.cash_payment_info.end_time)>(data.cash_payment_info.now_time)) {
                                        binding.textView7.text = ResourceUtils.getString(R.string.pay_to_7eleven)

                                    }else{
                                        binding.textView7.text = ResourceUtils.getString(R.string.order_list_buy_again)
                                    }

                                }
                            }
                        }
                    }
                    binding.setBottomOb(handler)
                    binding.setClickListener(clickListener22)

                    // The pay-deadline timer is attached only while end_time exceeds now_time and
                    // the presenter holds a non-null timer under the order_sn, or under "0" when
                    // order_sn is null.
                    data.latest_pay_time?.let {
                        if(it.end_time > it.now_time ){
                            val orderSn = data.order_sn ?: "0"
                            allPresenter.orderTimers.let { timer ->
                                if(timer.containsKey(orderSn) && timer[orderSn] != null)
                                    binding.setBottomHandler(timer[orderSn])
                            }
                        }
                    }
                }
            }
            // The empty view is customised only on the All tab with a blank search keyword; the
            // cant-find-order section shows only for fully logged-in users.
            10086 -> {
                if (fragment.listStatus == OrderListStatus.All && fragment.isSearchKeywordBlank()) {
                    if (binding is ItemOrderListEmptyViewBinding) {
                        binding.textView1?.apply {
                            this.visibility = View.VISIBLE
                            setOnClickListener {
                                AppNavigator.openCart(getFragment().mContext)
                            }
                        }
                        binding.layoutCantFindOrder.root.visibility = if (UserSession.isFullyLoggedIn()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding.textView2.setText(R.string.order_empty)
                    }
                }
            }
        }
    }

    /**
     * Ignores fast repeat taps and rows already counting down; otherwise records the tap time in
     * seconds, registers a timer under the shared key so that rebinds find it, and starts it.
     */
    private fun doRemindShipment( binding: ItemAllOrdersListGoodsInfoBinding, info: OrderGoodsInfo?, obs: OrderGoodsInfoObs?) {
        if (AppNavigator.isFastClick()) {
            return
        }
        if (obs?.showRemindShipmentCountDown?.get() == true) {
            return
        }
        ToastUtil.showToast(fragment.resources.getString(R.string.has_tell_seller_shipment))
        obs?.showRemindShipmentCountDown?.set(true)
        PreferenceStore2.putValue(
            "remind_shipment_,${info?.order_sn ?: ""},${info?.sku_id ?: ""}",
            System.currentTimeMillis() / 1000
        )
        val timer = CountDownController(fragment)
        allPresenter.remindTimers["remind_shipment_,${info?.order_sn ?: ""},${info?.sku_id ?: ""}"] = timer
        // Target is now in epoch seconds plus 86,400, i.e. 24 hours.
        timer.startCountDown(System.currentTimeMillis() / 1000 + 24 * 60 * 60) {

        }
        binding.timer = timer.timer
        // Posts ORDER_SHIPPED_REMIND_SHIPMENT, which is not the ORDER_ALL_REMIND_SHIPMENT type
        // that onMessageEvent below reacts to.
        EventBus.getDefault().post(MessageEvent(EventType.ORDER_SHIPPED_REMIND_SHIPMENT))
        SnowPointUtil.clickBuilder("my_orders").setElementName("UrgeShip").track()

    }


    /**
     * The received, review and refund callbacks all refresh through refreshOrder.
     */
    override fun onReceivedRefresh(refreshOrder: RefreshOrder) {
        refreshOrder(refreshOrder)
    }

    override fun onReviewRefresh(refreshOrder: RefreshOrder) {
        refreshOrder(refreshOrder)
    }

    override fun onRefundRefresh(refreshOrder: RefreshOrder) {
        refreshOrder(refreshOrder)
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.eventType) {
            EventType.ORDER_ALL_REMIND_SHIPMENT -> {
                allPresenter.pullData(PullType.TYPE_PULL2REFRESH)
            }
            else -> {}
        }

    }

    fun getFragment(): BaseOrderListFragment {
        return fragment
    }

    /**
     * Finds rows of the same order_sn; an OrderInfo row is replaced whole, and a goods row is
     * replaced by the goods item with the same rec_id, or left unchanged if none matches. Header
     * rows are not touched.
     */
    private fun replaceOrderInList(info: OrderInfo) {
        val adapter = fragment.pullLoadManager?.adapter
        adapter?.items?.filter {
            val data = (it as MultiTypeRecyclerItemData).mData
            when (data) {
                is OrderInfo -> data.order_sn == info.order_sn
                is OrderGoodsInfo -> data.order_sn == info.order_sn
                else -> false
            }
        }?.forEach {
            when (val data = (it as MultiTypeRecyclerItemData).mData) {
                is OrderInfo -> {
                    it.mData = info
                }
                is OrderGoodsInfo -> {
                    val goodsInfo = info.order_goods_list?.filter { it.rec_id == data.rec_id }?.firstOrNull()
                    goodsInfo?.let { goodsInfo -> it.mData = goodsInfo }
                }
            }
        }
        // Redraws every row rather than only the changed positions.
        fragment.pullLoadManager?.adapter?.notifyDataSetChanged()
    }

    /**
     * Counts header rows (view type 8216) as the number of loaded orders: e.g. 10 headers trigger
     * a full pull-to-refresh, while 30 fetch just this order and patch it in place.
     */
    private fun refreshOrder(order: RefreshOrder) {
        if ((fragment.pullLoadManager?.adapter?.items?.filter { (it as MultiTypeRecyclerItemData).mViewType == 8216 }?.count() ?: 0) <= 25) {
            allPresenter.pullData(PullType.TYPE_PULL2REFRESH)
        } else {
            val api = ApiFactory.getInstance().getShopApi()
            api.queryOrderList(order_sn = order.order_sn ?: "").request(object : RequestCallback<OrderListInfo> {

                override fun success(t: OrderListInfo?) {
                    // Uses only the first returned order; an empty or null result leaves the list
                    // unchanged.
                    val info = t?.order_list?.firstOrNull()
                    info?.let {
                        replaceOrderInList(it)
                    }
                }

                override fun onFailure(state: Int, message: String?) {
                }
            })
        }
    }
}

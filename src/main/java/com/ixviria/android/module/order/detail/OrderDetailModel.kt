/*
 * Binds an order-detail screen from loaded order data: onDataLoaded takes an OrderDetailInfo,
 * fills the activity-level views through bindOrderDetail, stores the detail in updateOrderDetail
 * and, for unpaid orders, asks for a coupon-change result. convertItem routes each recycler row to
 * a bind method by view type, and goods rows pass through bindGoodsItem, which picks a
 * status-specific binder and then computes button flags in bindGoodsActions. Shared state links
 * these steps: orderDetail is read by goods rows, checkingPayment is set by the coupon handler and
 * read by the pay rows, orderModule holds observable flags set by bindOrderDetail and read by
 * several bindings, and one countdown is reused across loads. The NPS row keeps its selected
 * position in an IntRef that both its option renderer and its submit listener share.
 */
package com.ixviria.android.module.order.detail

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityOrderDetailBinding
import com.ixviria.android.databinding.IncludeEmptyErrorStatusLayoutBinding
import com.ixviria.android.databinding.ItemOrderDetailAddressBinding
import com.ixviria.android.databinding.ItemOrderDetailAllCancelBinding
import com.ixviria.android.databinding.ItemOrderDetailBoletoBinding
import com.ixviria.android.databinding.ItemOrderDetailGoodsBinding
import com.ixviria.android.databinding.ItemOrderDetailItemAnnouncedBinding
import com.ixviria.android.databinding.ItemOrderDetailItemTopTipsBinding
import com.ixviria.android.databinding.ItemOrderDetailItemUnpayBinding
import com.ixviria.android.databinding.ItemOrderDetailNpsBinding
import com.ixviria.android.databinding.ItemOrderDetailOrderInfoBinding
import com.ixviria.android.databinding.ItemOrderDetailPayInfoBinding
import com.ixviria.android.databinding.ItemOrderDetailSeparateV5Binding
import com.ixviria.android.databinding.ItemOrderDetailServiceV5Binding
import com.ixviria.android.databinding.ItemOrderDetailShippingFeeBinding
import com.ixviria.android.model.bean.EnumPageStatus
import com.ixviria.android.model.bean.PageStatusModel
import com.ixviria.android.model.businessobj.CashPaymentInfo
import com.ixviria.android.model.businessobj.Content
import com.ixviria.android.model.businessobj.GoodsModule
import com.ixviria.android.model.businessobj.OrderCashPaymentData
import com.ixviria.android.model.businessobj.OrderDetail
import com.ixviria.android.model.businessobj.OrderDetailInfo
import com.ixviria.android.model.businessobj.OrderDetailTopTips
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderModule
import com.ixviria.android.model.businessobj.createLocalStatus
import com.ixviria.android.module.payment.PayUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.AnimatorUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.ArithUtil
import unnamed.CountDownController
import unnamed.LoadingDialogUtils
import com.vv.rootlib.log.ErrorLogger
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil
import unnamed.TimeUtils
import unnamed.TipsClickHandler
import unnamed.isTrue
import unnamed.runWithContext
import unnamed.toFloat
import unnamed.toIntSafely
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.databinding.ItemOrderDetailNpsOptionItemBinding
import com.ixviria.android.model.NewCouponBean
import com.ixviria.android.view.dialog.NewCouponDialog
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils

/**
 * Decorator for the order-detail list; mContext is both the Android context and the activity,
 * presenter serves retries and rating submission, and firstLoad gates the one-time purchase
 * tracking in trackPurchase.
 */
class OrderDetailModel(
    val mContext: OrderDetailAty,
    val mBinding: ActivityOrderDetailBinding,
    val presenter: OrderDetailPresenter,
    var firstLoad: Boolean
) : BaseDecorator() {
    /**
     * A single listener instance built from the activity and presenter; it is reused for the
     * activity binding, the cancel and announced rows and the pinned unpaid item, and onDataLoaded
     * casts it back to pass the order time.
     */
    private var detailClickListener: ClickListener = OrderDetailClickListener(mContext, presenter)

    init {
        // The activity binding shares the same listener instance as the rows.
        clickListener = detailClickListener
        // The cast cannot fail here because clickListener was assigned the
        // OrderDetailClickListener on the line above.
        mBinding.setClickListener(clickListener as OrderDetailClickListener)
    }

    /**
     * True only while the coupon-change result reports a nonzero discount; the pay-info and unpaid
     * rows turn it into payChecking 1 or 0, and it is reset to false on request failure, a null
     * popup, a zero discount or any order that is not unpaid.
     */
    var checkingPayment: Boolean = false
    /**
     * Makes the cancel_refund impression fire at most once for this model, no matter how many
     * goods rows show the button or how often they are rebound.
     */
    var cancelRefundTracked = false
    /**
     * Observable flags shared by the activity binding, the unpaid item and the cancel and
     * announced rows; bindOrderDetail sets them before rows that read them, such as the timer
     * check in bindUnpaidState.
     */
    val orderModule = OrderModule()

    /**
     * Starts in the error state; its retry action re-pulls data with TYPE_RETRY, and it is bound
     * only to rows of type 8219.
     */
    val pageStatus: PageStatusModel = PageStatusModel.simpleStatus(EnumPageStatus.ERROR) {
        presenter.pullData(PullType.TYPE_RETRY)
    }

    /**
     * Latest detail stored by updateOrderDetail; null until the first load, so goods rows bound
     * before then see no lottery or pay_status data.
     */
    var orderDetail: OrderDetail? = null

    /**
     * 倒计时
     */
    private var countDown: CountDownController? = null

    /**
     * Hides shippingRoot and refreshes the delivery-date text; bindGoodsItem calls this before the
     * status-specific binders, so binders that need the shipping row (bindLogisticsInfo, the 105
     * path of bindUnshippedGoods) make it visible again afterwards.
     */
    fun bindShippingVisibility(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        if (info.order_type != 2) {
            binding.shippingRoot.visibility = View.GONE
        } else {
            val lotteryResultStatus = orderDetail?.luckystar_info?.lottery_result_status
            val lotteryTime = orderDetail?.luckystar_info?.lottery_time
            if ((lotteryResultStatus ?: 0) == -1 && !lotteryTime.isNullOrEmpty() && info.order_status_id == 10) {
                binding.shippingRoot.visibility = View.GONE
            } else {
                binding.shippingRoot.visibility = View.GONE
            }
        }
        bindDeliveryDate(binding, info)
    }

    /**
     * 加载地址信息
     */
    fun bindAddress(binding: ItemOrderDetailAddressBinding, detail: OrderDetail) {
        // Nothing is bound when the order has no address.
        val info = detail.address ?: return

        // Name precedence is consignee, then full_name, and only when both are blank first and
        // last name joined by a space, e.g. blank consignee, blank full_name, "Ana" and "Lee"
        // gives "Ana Lee".
        if (!info.consignee.isNullOrBlank()) {
            binding.nameTv.text = info.consignee
        } else if (info.full_name.isNullOrBlank()) {
            binding.nameTv.text = "${info.first_name} ${info.last_name}"
        } else {
            binding.nameTv.text = info.full_name
        }

        if (info.tel.isNullOrBlank()) {
            binding.telTv.visibility = View.GONE
        } else {
            binding.telTv.text = info.tel
            binding.telTv.visibility = View.VISIBLE
        }

        // Blank parts are dropped before joining with a space, e.g. "12 Main St" with a blank
        // building gives "12 Main St"; if both are blank the string is empty and the line is
        // hidden.
        val siteAddress = arrayListOf(info.address, info.sign_building).filter { !it.isNullOrBlank() }.joinToString(separator = " ")
        if (siteAddress.isEmpty()) {
            binding.addressTv.visibility = View.GONE
        } else {
            binding.addressTv.visibility = View.VISIBLE
            binding.addressTv.text = siteAddress
        }

        // Joined with a bare comma, e.g. "Lyon,Rhone,France"; missing parts are skipped rather
        // than leaving empty slots.
        val location = arrayListOf(info.city_text, info.province_text, info.country_text).filter { !it.isNullOrBlank() }.joinToString(separator = ",")
        if (location.isEmpty()) {
            binding.addressCountryTv.visibility = View.GONE
        } else {
            binding.addressCountryTv.visibility = View.VISIBLE
            binding.addressCountryTv.text = location
        }

        if (info.zipcode.isNullOrBlank()) {
            binding.zipCodeTv.visibility = View.GONE
        } else {
            binding.zipCodeTv.text = info.zipcode
            binding.zipCodeTv.visibility = View.VISIBLE
        }

        if (info.store_address.isNullOrBlank()) {
            binding.addressStore.visibility = View.GONE
        } else {
            binding.addressStore.visibility = View.VISIBLE
            binding.addressStore.text = info.store_address
        }

        // The edit icon is considered only when every item has sku_shipping_status 0 and not all
        // of them are waiting in pay status 3 or 4, e.g. three unshipped items with one in pay
        // status 4 gives 3 == 3 and 1 != 3, so the check proceeds; otherwise its visibility is
        // left as it was.
        val shippingCount = detail.order_goods_list?.count { it.sku_shipping_status == 0 } ?: 0
        val waitPayCount = detail.order_goods_list?.count { it.sku_shipping_status == 0 && it.sku_pay_status in arrayOf(4, 3) } ?: 0
        val totalCount = detail.order_goods_list?.size ?: 0
        if (shippingCount == totalCount && waitPayCount != totalCount) {
            // Payment 220 allows editing in order status 0 or 5, order type 2 only in status 10,
            // and everything else in 0, 5 or 10.
            if (detail.display_payment_info?.payment_id.toIntSafely() == 220) {
                binding.addressEditImg.visibility =
                    if (detail.order_status_id == 0 || detail.order_status_id == 5) View.VISIBLE else View.GONE
            } else if (detail.order_type == 2) {
                binding.addressEditImg.visibility = if (detail.order_status_id == 10) View.VISIBLE else View.GONE
            } else {
                binding.addressEditImg.visibility =
                    if (detail.order_status_id == 0 || detail.order_status_id == 5 || detail.order_status_id == 10) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 绑定当前状态，按钮显示的文字
     */
    fun bindGoodsActions(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        // Builds a fresh GoodsModule on each call, fills its observable flags from
        // display_status_id, order_type and payment id, and hands it to the layout at the end
        // through setGoodsModule.
        val payId = info.payment_id.toIntSafely()
        var isIngredientRefound = false
        val goodsModule = GoodsModule()
        // Cancel is offered for display status 100 or 105, and only for order types 0, 5 and 7.
        goodsModule.cancelBtnVisible.set((info.display_status_id == 100 || info.display_status_id == 105) && (info.order_type == 0 || info.order_type == 5 || info.order_type == 7))
        goodsModule.receivedOrangeBtnVisible.set(info.display_status_id == 115 && payId != 220)
        goodsModule.refundWhiteBtnVisible.set(info.display_status_id == 115 && info.order_type != 2 && payId != 220)
        goodsModule.canMerchantRefundOb.set(info.can_appeal.isTrue())
        goodsModule.isMerchantRefundAppealing.set(info.refund_info?.refund_audit_status.isTrue())
        // For mideast items paid with 220, a gap of more than 1296000 between receive_time and
        // now_time suppresses the refund button below; a null receive_time counts as no gap.
        if (info.is_mideast) {
            isIngredientRefound = payId == 220 && info.receive_time?.let { it.receive_time - it.now_time > 1296000 } ?: false
        }
        // Only display status 145 or 150 paid with 220 reopens the refund button for states
        // outside 120 and 125.
        var isJdCashPayment = info.display_status_id == 145 || info.display_status_id == 150
        isJdCashPayment = isJdCashPayment && payId == 220
        // 申请退货/退款按钮
        goodsModule.refundOrangeBtnVisible.set((info.display_status_id == 120 || info.display_status_id == 125 || isJdCashPayment) && info.order_type != 2 && !isIngredientRefound && info.refund_over_due == 0)

        //是否显示已收货按钮
        goodsModule.receivedWhiteBtnVisible.set(
            (info.display_status_id == 120 || info.display_status_id == 135
                    || info.display_status_id == 145 || info.display_status_id == 155) && payId != 220
        )
        goodsModule.returnBtnVisible.set(info.display_status_id == 165)
        // Cancel-refund is offered for status 165 when the refund can be cancelled, and always for
        // 135 or 140; the small-refund check below runs last and turns it off in every case.
        var cancelRefundBtnVisible = false
        if (info.refund_info?.refund_can_cancel == true && info.display_status_id == 165) {
            cancelRefundBtnVisible = true
        }
        if (info.display_status_id == 135 || info.display_status_id == 140) {
            cancelRefundBtnVisible = true
        }
        info.refund_info?.let {
            if (it.is_small_refund == true) {
                cancelRefundBtnVisible = false
            }
        }
        goodsModule.cancelRefundBtnVisible.set(cancelRefundBtnVisible)
        // The impression is sent for the first visible cancel-refund button only, because
        // cancelRefundTracked is never reset.
        if (cancelRefundBtnVisible && !cancelRefundTracked) {
            cancelRefundTracked = true
            SnowPointUtil.singleImpressionBuilder("my_order")
                .setElementName("cancel_refund")
                .setExtra(hashMapOf("rec_id" to info.rec_id))
                .track()
        }
        goodsModule.cancelRefundBtnVisible.set(cancelRefundBtnVisible)
        if (info.sku_shipping_status == 1 && info.sku_shipping_situation_code == 10003) {
            binding.receivedWhiteBtn.text = mContext.getString(R.string.order_return_and_refund)
            binding.receivedOrangeBtn.text = mContext.getString(R.string.order_return_and_refund)
        } else {
            binding.receivedWhiteBtn.text = mContext.getString(R.string.order_return_and_refund)
            binding.receivedOrangeBtn.text = mContext.getString(R.string.order_return_and_refund)
        }
        // An item qualifies for review at display status 125, at 120 when paid with 220, or as a
        // drawn lottery order; a null is_reviewed counts as not yet reviewed.
        var isOrderReviewed = false
        if (info.display_status_id == 125 ||
                (payId == 220 && info.display_status_id == 120) || (info.order_type == 2 && info.display_status_id == 100 && orderDetail?.luckystar_info?.lottery_result_status != -1 && orderDetail?.luckystar_info?.lottery_result_status != 0 && orderDetail?.luckystar_info?.luckyStarOrderType == 1)) {
            isOrderReviewed = if (info.is_reviewed == null) true else info.is_reviewed == false
        }

        // Any order-type-2 item whose order has luckyStarOrderType 1 ends with no review button,
        // whatever the check above found.
        if (orderDetail != null) {
            if (orderDetail?.luckystar_info != null && info.order_type == 2 && orderDetail?.luckystar_info?.luckyStarOrderType == 1) {
                isOrderReviewed = false
            }
        }

        // A missing coin amount is treated as "0"; coins "20" with status 1 shows the coins
        // button, while status 0 or coins "0" shows the plain reviews button.
        if (isOrderReviewed) {
            val mission_reviewed_coins: String = info.mission_reviewed_coins ?: "0"
            val mission_reviewed_status: Int? = info.mission_reviewed_status
            if ((mission_reviewed_status == 0) || TextUtils.isEmpty(mission_reviewed_coins) || mission_reviewed_coins == "0") {
                goodsModule.reviewsBtnVisible.set(true)
                goodsModule.reviewsCoinsBtnVisible.set(false)
            } else {
                goodsModule.reviewsCoinsBtnVisible.set(true)
                goodsModule.reviewsBtnVisible.set(false)
            }
        } else {
            goodsModule.reviewsCoinsBtnVisible.set(false)
            goodsModule.reviewsBtnVisible.set(false)
        }

        // Buy-again is offered on cancelled (15) items that are still on sale, never for order
        // types 2 or 5.
        goodsModule.goodsAddCartBtnVisible.set((info.order_status_id == 15 && (info.is_on_sale == 1) && info.order_type != 2 && info.order_type != 5))

        // Payment 220 adds a second route: sku_order_status 2, sku pay status other than 30 and an
        // order pay_status of 11 on the stored detail.
        if (!goodsModule.goodsAddCartBtnVisible.get() && payId == 220 && info.sku_order_status == 2 &&
                info.order_type != 2 && info.order_type != 5 && info.sku_pay_status != 30 && orderDetail != null &&
                orderDetail!!.pay_status == 11) {
            goodsModule.goodsAddCartBtnVisible.set(true)
        }

        // This can only reveal the action bar; bindGoodsItem hides it before the status binders
        // run, so it stays hidden unless some step turns it on.
        if (goodsModule.goodsAddCartBtnVisible.get()) {
            binding.orderHandleRoot.visibility = View.VISIBLE
        }

        // Quantity is shown by default and hidden only for lottery items of luckyStarOrderType 1.
        goodsModule.goodsLuckystartQtyVisable.set(true)
        // 抽奖订单类型为1时不显示数量
        if (info.luckyStarInfo != null) {
            if (info.order_type == 2) {
                if (info.luckyStarInfo?.luckyStarOrderType == 1) {
                    goodsModule.goodsLuckystartQtyVisable.set(false)
                }
            }
        }

        // The out-of-stock label appears only on cancelled items that are off sale, the opposite
        // of the buy-again case.
        goodsModule.goodsOutOfStockTvVisable.set((info.order_status_id == 15 && info.is_on_sale == 0))

        if (goodsModule.goodsAddCartBtnVisible.get()) {
            SnowPointUtil.singleImpressionBuilder("my_order")
                .setElementName("goodsAddBagImp")
                .setExtra(hashMapOf("list_uri" to "order_details_click_imp"))
                .track()
        }

        // The merchant name must match "Sample Shop" exactly, case included, on an order of type
        // 1.
        goodsModule.isFreeSaleOrUncleMatt.set(info.order_type == 1 && "Sample Shop" == info.merchant_name)

        // The negotiation button needs a small refund in status 1 or 2 at display status 140;
        // unlike cancel_refund, this impression is sent on every bind.
        info.refund_info?.let {
            val isSmallRefund = it.is_small_refund == true
            if (isSmallRefund && ((it.small_refund_status == 1) || (it.small_refund_status == 2))) {
                if (info.display_status_id == 140) {
                    goodsModule.smallRefundBtnVisible.set(true)

                    SnowPointUtil.singleImpressionBuilder("my_order")
                        .setElementName("negotiationPlan")
                        .setExtra(hashMapOf("orderID" to info.order_sn))
                        .track()
                }
            }
        }
        binding.setGoodsModule(goodsModule)
    }

    /**
     * A divider follows every item except the last in a multi-item list; with three items, indexes
     * 0 and 1 show it and index 2 gets INVISIBLE, which keeps its space; a single item also gets
     * INVISIBLE.
     */
    private fun updateDividerLine(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        if (info.size > 1) {
            if(info.index == 0) {
                // 第一条数据
                binding.dividerLineView.visibility = View.VISIBLE
            } else if (info.index == info.size - 1) {
                // 最后一条数据
                binding.dividerLineView.visibility = View.INVISIBLE
            } else {
                binding.dividerLineView.visibility = View.VISIBLE
            }
        } else {
            // 单商品时分割线隐藏
            binding.dividerLineView.visibility = View.INVISIBLE
        }
    }

    /**
     * Order matters: the base views are filled first, the shipping row is reset and the action bar
     * hidden, then a status-specific binder runs, and bindGoodsActions comes last so its flags and
     * its single show-only step on the action bar act on the final state.
     */
    fun bindGoodsItem(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        binding.setOrderGoodsInfo(info)
        binding.storeTopRoot.visibility = View.VISIBLE

        // Status text is hidden for unpaid (0) and cancelled (15) orders and for items with
        // sku_pay_status 1; the next check forces it back on for cancelled lottery orders.
        if (info.order_status_id == 0 || info.order_status_id == 15) {
            binding.goodsOrderStatusTv.visibility = View.GONE
        } else if (info.sku_pay_status == 1) {
            binding.goodsOrderStatusTv.visibility = View.GONE
        } else {
            binding.goodsOrderStatusTv.visibility = View.VISIBLE
        }
        val isNotShowGoodsAmount = info.order_status_id == 15 && info.order_type == 2
        if (isNotShowGoodsAmount) {
            binding.goodsOrderStatusTv.visibility = View.VISIBLE
        }
        // Lottery orders show the gift name instead of the package label.
        if (orderDetail?.order_type == 2 && orderDetail?.luckystar_info != null) {
            binding.giftNameTv.visibility = View.VISIBLE
            binding.packageNameTv.visibility = View.GONE
        } else {
            binding.giftNameTv.visibility = View.GONE
            binding.packageNameTv.visibility = View.VISIBLE
        }
        var thumbWidth = ScreenUtil.dp2px(100f)
        var thumbHeight = ScreenUtil.dp2px(100f)
        // Thumbnail URLs are converted for a 100dp by 100dp slot.
        info.convertThumb(thumbWidth, thumbHeight)
        binding.storeNameTv.text = info.goods_name
        // Both labels use a one-based index, e.g. index 2 of a multi-item order prints the
        // goods-index label followed by " 3"; single items use the listing title instead.
        if (info.size > 1) {
            binding.packageNameTv.text = "${String.format(Locale.US, "%s%s", mContext.getString(R.string.order_goods_index), " " + (info.index + 1))}"
        } else {
            binding.packageNameTv.text = "${String.format(Locale.US, "%s%s", mContext.getString(R.string.order_detail_listing_title), " " + (info.index + 1))}"
        }
        val billCurrencyCode = info.currency_code
        if (null != billCurrencyCode) {
            // Line price is unit amount times quantity through ArithUtil, e.g. 4.5 and 2 give 9,
            // and is only set when the item has a currency code.
            val priceAmount = ArithUtil.multiply(info.display_goods_amount_exchange, info.goods_number.toString())
            val goodsPriceStr = CurrencyUtil.getAmountWithCurrency(billCurrencyCode, priceAmount)
            binding.goodsPriceTv.text = goodsPriceStr
        }
        // Style values are joined with ", " and the trailing separator is cut, e.g. Red and M give
        // "Red, M"; with no styles the text is left untouched.
        var goodsColor = ""
        info.show_style?.let {
            for (style in it) {
                goodsColor += style.value + ", "
            }
        }
        if (goodsColor.length > 2) {
            binding.goodsStyleTv.text = goodsColor.substring(0, goodsColor.length-2)
        }

        // Lottery items never show a price; the style line is visible in both branches.
        if (info.order_type == 2) {
            binding.goodsPriceTv.visibility = View.GONE
            binding.goodsStyleTv.visibility = View.VISIBLE
        } else {
            binding.goodsPriceTv.visibility = View.VISIBLE
            binding.goodsStyleTv.visibility = View.VISIBLE
        }

        // The result row is hidden unless the order is luckyStarOrderType 1; a type-1 item in
        // result status 1 or 2 gets an enabled row with result copy plus item text, status 0 a
        // disabled row with copy only, and other statuses hide it.
        if (orderDetail?.luckystar_info?.luckyStarOrderType != 1) {
            binding.lotteryResultDesc.visibility = View.GONE
        } else if (info.luckyStarInfo?.luckyStarOrderType == 1) {
            if (info.luckyStarInfo?.lottery_result_status == 2 || info.luckyStarInfo?.lottery_result_status == 1) {
                binding.lotteryResultDesc.visibility = View.VISIBLE
                info.luckyStarInfo?.let { it ->
                    it.luckystar_goods_item_text?.let {
                        binding.lotteryResultDescTv.text = SpannableString(info.luckyStarInfo?.lottery_result_copy + it)
                    }
                }
                binding.lotteryResultDesc.isEnabled = true
            } else if (info.luckyStarInfo?.lottery_result_status == 0) {
                binding.lotteryResultDesc.visibility = View.VISIBLE
                info.luckyStarInfo?.let {
                    if (it.lottery_result_copy != null) {
                        binding.lotteryResultDescTv.text =  it.lottery_result_copy
                    }
                }
                binding.lotteryResultDesc.isEnabled = false
            } else {
                binding.lotteryResultDesc.visibility = View.GONE
            }
        }

        // Gift items of luckyStarOrderType 2 in status 100 or 105 show the gift description;
        // otherwise the line is INVISIBLE so its space stays.
        if (info.order_type == 2 && info.luckyStarInfo?.luckyStarOrderType == 2 && (info.display_status_id == 100 || info.display_status_id == 105)) {
            info.luckyStarInfo?.let {
                it.lottery_gifts_order_desc?.let {
                    binding.orderShippedDesc.visibility = View.VISIBLE
                    binding.orderShippedDesc.text =  it
                }
            }
        } else {
            binding.orderShippedDesc.visibility = View.INVISIBLE
        }

        // Quantity renders as "x3" for three items.
        binding.goodsQtyTv.text = String.format(Locale.US, "x%s", info.goods_number)
        bindShippingVisibility(binding, info)
        binding.refundDetailRoot.visibility = View.GONE
        binding.orderHandleRoot.visibility = View.GONE

        // Only paid (10) orders branch by display status; 100 and 105 are unshipped, 110 to 120
        // awaiting receipt, 125 received, 130 refund detail only, 135, 140 and 165 to 180 returns,
        // 145 to 160 refunds.
        if (info.order_status_id == 10) {
            when(info.display_status_id) {
                100, 105 -> {
                    bindUnshippedGoods(binding, info)
                }
                110, 115, 120 -> {
                    bindPendingReceiveGoods(binding, info)
                }
                125 -> {
                    bindReceivedGoods(binding, info)
                }
                130 -> {
                    bindRefundDetail(binding, info)
                }
                135, 140, 165, 170, 175, 180 -> {
                    bindReturnGoods(binding, info)
                }
                145, 150, 155, 160 -> {
                    bindRefundGoods(binding, info)
                }
                else -> {
                    bindShippingVisibility(binding, info)
                    binding.orderHandleRoot.visibility = View.GONE
                }
            }
        } else {
            bindShippingVisibility(binding, info)
            binding.orderHandleRoot.visibility = View.GONE
        }
        // Each button is capped at half of the screen width minus 48dp so two fit on one line,
        // e.g. a 1080px screen at 3x density gives (1080 - 144) / 2 = 468px.
        var maxWidthValue = (ScreenUtil.getScreenWidth() - ScreenUtil.dp2px(48f))/2
        binding.returnBtn.maxWidth = maxWidthValue
        binding.cancelRefundBtn.maxWidth = maxWidthValue
        binding.cancelBtn.maxWidth = maxWidthValue
        binding.receivedOrangeBtn.maxWidth = maxWidthValue
        binding.refundWhiteBtn.maxWidth = maxWidthValue
        binding.refundOrangeBtn.maxWidth = maxWidthValue
        binding.receivedWhiteBtn.maxWidth = maxWidthValue
        binding.writeReviewsBtn.maxWidth = maxWidthValue
        binding.buyAgainBtn.maxWidth = maxWidthValue

        bindGoodsActions(binding, info)
        updateDividerLine(binding, info)
    }

    /**
     * Unshipped items always show the action bar with cancel and hide receive and refund buttons,
     * whose flags bindGoodsActions may still change.
     */
    fun bindUnshippedGoods(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        binding.orderHandleRoot.visibility = View.VISIBLE
        binding.cancelBtn.visibility = View.VISIBLE
        binding.receivedOrangeBtn.visibility = View.GONE
        binding.refundWhiteBtn.visibility = View.GONE
        if (info.display_status_id == 100) {
            bindShippingVisibility(binding, info)
        } else if (info.display_status_id == 105) {
            // For status 105 the shipping row and latest checkpoint appear only when a shipping
            // date exists; without one the row stays hidden from the earlier reset.
            info.shipping_date?.let {
                binding.shippingRoot.visibility = View.VISIBLE
                bindDeliveryDate(binding, info)

                if (info.last_checkpoint == null) {
                    binding.orderGoodsInfoParent.visibility = View.GONE
                } else {
                    binding.shippingDateTv.text = info.last_checkpoint.date
                    showGoodsInfoParent(binding, info)
                    // The checkpoint status is wrapped in brackets and made bold black, e.g.
                    // "[Transit] " spans 10 characters; an empty status gives a zero-length span
                    // and plain message text.
                    val status = if (info.last_checkpoint.status.isNullOrEmpty()) {
                        "" } else {
                        "[${info.last_checkpoint.status}] "
                    }

                    var text = SpannableString(status + (info.last_checkpoint.message ?: ""))
                    var statusColor = ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorBlack))
                    var statusStyle = StyleSpan(Typeface.BOLD)
                    text.setSpan(statusColor,0,status.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    text.setSpan(statusStyle,0,status.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    binding.orderGoodsInfo.text = text
                    binding.shippingHsTv.text = info.last_checkpoint.time
                }
            }
        }
    }

    /**
     * Status 110 hides the action bar while 115 and 120 show it; logistics are bound for all
     * three.
     */
    fun bindPendingReceiveGoods(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        bindLogisticsInfo(binding, info)
        when (info.display_status_id) {
            110 -> binding.orderHandleRoot.visibility = View.GONE
            115 -> binding.orderHandleRoot.visibility = View.VISIBLE
            120 -> binding.orderHandleRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only when refund info exists; refund_audit_status picks the merchant label over the
     * cancel label, and the same flag hides the cancelled-by, reason and amount lines.
     */
    fun bindRefundDetail(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        info.refund_info?.let {
            binding.refundDetailRoot.visibility = View.VISIBLE
            val isSmallRefund = it.refund_audit_status.isTrue()
            binding.refundDetailTv.text = String.format(Locale.US, "%s: %s", if (isSmallRefund) { ResourceStringUtil.getString(
                R.string.order_detail_batch_status_merchant) } else { ResourceStringUtil.getString(
                R.string.order_detail_batch_status_cancel) }, it.refund_notice)
            // Refund states 145 to 160 show the notice line only.
            if (info.display_status_id == 145
                || info.display_status_id == 150
                || info.display_status_id == 155
                || info.display_status_id == 160
            ) {
                binding.cancelledByTv.visibility = View.GONE
                binding.refundReasonTv.visibility = View.GONE
                binding.refundAmountTv.visibility = View.GONE
            } else {
                binding.cancelledByTv.visibility = if (isSmallRefund) View.GONE else View.VISIBLE
                binding.cancelledByTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refund_submit_type), it.cancelled_by)
                binding.refundReasonTv.visibility = if (isSmallRefund) View.GONE else View.VISIBLE
                binding.refundReasonTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refund_reasion_title), it.refund_reason?.trim())
                // The amount line needs both a non-empty refund amount and a currency code; with
                // no currency the line can be visible but keep its old text.
                if (TextUtils.isEmpty(it.display_refund_amount_exchange)) {
                    binding.refundAmountTv.visibility = View.GONE
                } else {
                    binding.refundAmountTv.visibility = if (isSmallRefund) View.GONE else View.VISIBLE
                    val billCurrencyCode = info.currency_code
                    if (null != billCurrencyCode) {
                        val refundAmountStr = CurrencyUtil.getAmountWithCurrency(billCurrencyCode, it.display_refund_amount_exchange)
                        binding.refundAmountTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refund_apply_label), refundAmountStr)
                    }
                }
            }
            // The arrow appears only for payments other than 220 whose refund allows opening the
            // detail page, and the same decision is stored on the item.
            binding.refundDetailArrow.visibility = if (info.payment_id.toIntSafely() != 220) {
                if (info.refund_info?.can_goto_refund_detail_page == 1) {
                    info.isShowRefundDetailArrow = true
                    View.VISIBLE
                } else {
                    info.isShowRefundDetailArrow = false
                    View.GONE
                }
            } else {
                info.isShowRefundDetailArrow = false
                View.GONE
            }
        }
    }
    fun bindReceivedGoods(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        bindLogisticsInfo(binding, info)
        binding.orderHandleRoot.visibility = View.VISIBLE
    }
    /**
     * Refund and return items bind the same way: logistics, refund detail and a visible action
     * bar.
     */
    fun bindRefundGoods(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        bindLogisticsInfo(binding, info)
        bindRefundDetail(binding, info)
        binding.orderHandleRoot.visibility = View.VISIBLE
    }
    fun bindReturnGoods(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        bindLogisticsInfo(binding, info)
        bindRefundDetail(binding, info)
        binding.orderHandleRoot.visibility = View.VISIBLE
    }

    /**
     * Binds the cash-payment voucher: due date, amount, barcode image, code and link rows, and
     * styles for an expired code.
     */
    fun bindBoleto(binding: ItemOrderDetailBoletoBinding, detail: OrderDetail) {
        binding.setOrderDetail(detail)
        try {
            // The order time is parsed as "dd/MM/yyyy hh:mm:ss" in US locale, cut to "dd/MM", then
            // re-parsed and formatted in the device locale; hh reads a 12-hour hour, and a parse
            // failure is logged and leaves the date text as it was.
            val sdfInfo = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US)
            val dateInfo = sdfInfo.parse(detail.order_time)
            sdfInfo.applyPattern("dd/MM")
            val parse = sdfInfo.format(dateInfo)
            val dataFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
            binding.boletoDateTv.text = dataFormat.format(sdfInfo.parse(parse))
        } catch (e: ParseException) {
            ErrorLogger.logException(e)
        }
        detail.currency_code?.let {
            binding.boletoAmountTv.text = CurrencyUtil.getAmountWithCurrency(it, detail.display_order_amount_exchange.toString())
        }
        // Payments 203 and 227 get one barcode image; every other payment gets the default.
        when (detail.display_payment_info?.payment_id.toIntSafely()) {
            203, 227 -> {
                binding.qrImage.setImageResource(R.drawable.barcode_boly)
            }
            else -> {
                binding.qrImage.setImageResource(R.drawable.barcode)
            }
        }
        // A non-empty payment message shows the code, copy button and link row; a non-empty extra
        // URL shows the pay button; neither is hidden here when empty.
        if (!detail.display_payment_info?.payment_extra?.message.isNullOrEmpty()) {
            binding.boletoCodeLin.visibility = View.VISIBLE
            binding.boletoCodeTv.text = detail.display_payment_info?.payment_extra?.message ?: ""
            binding.boletoCopyCodeTv.visibility = View.VISIBLE
            binding.boletoLinkLin.visibility = View.VISIBLE
        }
        if (!detail.display_payment_info?.payment_extra?.extra_url.isNullOrEmpty()) {
            binding.boletoLinkLin.visibility = View.VISIBLE
            binding.boletoPayTv.visibility = View.VISIBLE
        }
        // Labels depend on payment id; for 222 the pay button is enabled only while end_time is
        // after now_time, and it is left alone when cash info is missing.
        when (detail.display_payment_info?.payment_id.toIntSafely()) {
            203, 219 -> {
                binding.boletoPayTv.text = mContext.getString(R.string.display_url)
                binding.boletoCopyCodeTv.text = mContext.getString(R.string.check_url_more_detal)
            }
            227 -> {
                binding.boletoPayTv.text = mContext.getString(R.string.boly_ticket_nice)
            }
            222 -> {
                binding.boletoPayTv.text = mContext.getString(R.string.order_detail_copy_barcode)
                binding.boletoCopyCodeTv.text = mContext.getString(R.string.order_detail_paycode_khipu)
                binding.boletoCodeDesc.text = mContext.getString(R.string.order_detail_paycode_khipu_assist)
                var cashPaymentInfo = detail.cash_payment_info
                if (cashPaymentInfo != null) {
                    if (cashPaymentInfo.end_time > cashPaymentInfo.now_time) {
                        binding.boletoPayTv.isEnabled = true
                        binding.boletoPayTv.setTextColor(ResourceStringUtil.getColor(R.color.colorBlack))
                        binding.boletoPayTv.setBackgroundResource(R.drawable.bg_third_sp)
                    } else {
                        binding.boletoPayTv.isEnabled = false
                        binding.boletoPayTv.setTextColor(ResourceStringUtil.getColor(R.color.color_yq_gray))
                        binding.boletoPayTv.setBackgroundResource(R.drawable.bg_third_disabled)
                    }
                }
            }
        }
        // The code counts as expired only when end_time is before now_time; expired codes are
        // struck through and their buttons greyed.
        val info = OrderCashPaymentData()
        info.mPayCodeExpired.set(detail.cash_payment_info?.let { it.end_time < it.now_time } ?: false)
        binding.setPaymentData(info)
        if (info.mPayCodeExpired.get()) {
            binding.boletoCodeTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.boletoCopyCodeTv.setBackgroundResource(R.drawable.bg_third_gray)
            binding.boletoCopyCodeTv.setTextColor(ResourceStringUtil.getColor(R.color.color_yq_gray))
            binding.boletoPayTv.setBackgroundResource(R.drawable.bg_third_gray)
            binding.boletoPayTv.setTextColor(ResourceStringUtil.getColor(R.color.color_yq_gray))
        } else {
            binding.boletoCodeTv.paint.flags = 0
            binding.boletoCodeTv.setTextColor(ResourceStringUtil.getColor(R.color.colorBlack))
            binding.boletoCopyCodeTv.setBackgroundResource(R.drawable.bg_third_sp)
            binding.boletoCopyCodeTv.setTextColor(ResourceStringUtil.getColor(R.color.colorBlack))
            binding.boletoPayTv.setBackgroundResource(R.drawable.bg_third_sp)
            binding.boletoPayTv.setTextColor(ResourceStringUtil.getColor(R.color.colorBlack))
        }
    }

    /**
     * Writes the same tip to the row and to the activity's pinned unpaid item, and only while
     * end_time is after now_time; payment ids not listed leave the text unchanged.
     */
    fun bindBoletoTips(binding: ItemOrderDetailItemUnpayBinding, info: CashPaymentInfo) {
        val payId = info.payment_id.toIntSafely()
        if (info.end_time > info.now_time) {
            binding.tvBoletoTips.visibility = View.VISIBLE
            mBinding.unpayItem.tvBoletoTips.visibility = View.VISIBLE
            when (payId) {
                203, 219 -> {
                    // For 203 and 219 the tip is filled with max_day and the formatted end_time.
                    binding.tvBoletoTips.text = String.format(mContext.getString(R.string.order_detail_boleto_period), info.max_day.toString(), TimeUtils.formatDateTime(info.end_time).toString())
                    mBinding.unpayItem.tvBoletoTips.text = String.format(mContext.getString(R.string.order_detail_boleto_period), info.max_day.toString(), TimeUtils.formatDateTime(info.end_time).toString())
                }
                222 -> {
                    binding.tvBoletoTips.text = mContext.getString(R.string.order_detail_pagamento_near_tips)
                    mBinding.unpayItem.tvBoletoTips.text = mContext.getString(R.string.order_detail_pagamento_near_tips)
                }
                226 -> {
                    val tips = String.format(mContext.getString(R.string.payment_page_kobini_order_details), info.max_day.toString())
                    binding.tvBoletoTips.text = tips
                    mBinding.unpayItem.tvBoletoTips.text = tips
                }
                227 -> {
                    binding.tvBoletoTips.text = String.format(mContext.getString(R.string.payment_page_paynet_order_detail), info.max_day.toString())
                    mBinding.unpayItem.tvBoletoTips.text = String.format(mContext.getString(R.string.payment_page_paynet_order_detail), info.max_day.toString())
                }
            }
        }
    }

    /**
     * Scores are listed from 10 down to 0 with one ObservableBoolean each, so list position 0
     * holds score 10; the selected position starts at -1 and lives in one IntRef shared by the
     * option renderer and the submit listener.
     */
    private fun initNps(binding: ItemOrderDetailNpsBinding, orderSn: String?, npsId: Int) {
        val rate = Ref.IntRef()
        rate.element = -1

        val scores = ArrayList<Int>()
        val radios = ArrayList<ObservableBoolean>()

        for (index in 10 downTo 0) {
            scores.add(index)
            radios.add(ObservableBoolean(false))
        }

        // With no selection yet, getNpsHintText(-1) gives the cancel hint title; later option
        // clicks use npsHintFor instead.
        binding.etNpsDescription.hint = getNpsHintText(rate.element)
        val quickAdp = QuickAdp(mContext, R.layout.item_nps, scores, null, convert = NpsOptionRenderer(this, radios, rate, binding))
        binding.rvOptions.adapter = quickAdp

        binding.submitText.setOnClickListener(NpsSubmitClickListener(this, rate, orderSn, scores, binding, npsId))
    }

    /**
     * Binds order number, date and payment name; the date is only reformatted when order_time is
     * present, and a parse failure keeps the old text.
     */
    fun bindOrderInfo(binding: ItemOrderDetailOrderInfoBinding, detail: OrderDetail) {
        binding.setOrderDetail(detail)
        binding.orderNoTv.text = String.format(Locale.US, "%s", detail.order_sn)
        try {
            binding.orderNoTv.setTextIsSelectable(true)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        if (!TextUtils.isEmpty(detail.order_time)) {
            try {
                val sdfInfo = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US)
                val dateInfo = sdfInfo.parse(detail.order_time)
                sdfInfo.applyPattern("dd/MM/yyyy hh:mm:ss")
                val parse = sdfInfo.format(dateInfo)
                val dataFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
                binding.orderDateTv.text = dataFormat.format(dateInfo)
            } catch (e: ParseException) {
                ErrorLogger.logException(e)
            }
        }
        binding.orderPaymethodTv.text = String.format(Locale.US, "%s", detail.display_payment_info?.payment_name)
    }

    /**
     * Every state is written twice, to the row binding and to the activity's pinned unpaid item,
     * so both stay in step.
     */
    fun bindUnpaidState(binding: ItemOrderDetailItemUnpayBinding, detail: OrderDetail) {
        // 支付倒计时配置
        val showTimer = orderModule.orderPayEndTimeVisible.get()
        // The timer appears only after bindOrderDetail has set the visibility flag and created
        // countDown.
        if (showTimer && countDown != null) {
            binding.setTimer(countDown?.timer)
            binding.tvTime.visibility = View.VISIBLE
            mBinding.unpayItem.setTimer(countDown?.timer)
            mBinding.unpayItem.tvTime.visibility = View.VISIBLE
        }

        // 支付校验中
        if (checkingPayment) {
            val paymentViewText = ResourceStringUtil.getString(R.string.payment_review_text)
            binding.tvState.text = paymentViewText
            mBinding.unpayItem.tvState.text = paymentViewText
            binding.tvState.textSize = 15f
            mBinding.unpayItem.tvState.textSize = 15f
            binding.tvState.setTextColor(ResourceStringUtil.getColor(R.color.color_yq_red))
            mBinding.unpayItem.tvState.setTextColor(ResourceStringUtil.getColor(R.color.color_yq_red))
        } else {
            binding.tvState.text = detail.display_status
            mBinding.unpayItem.tvState.text = detail.display_status
            binding.tvState.textSize = 12f
            mBinding.unpayItem.tvState.textSize = 12f
            binding.tvState.setTextColor(ResourceStringUtil.getColor(R.color.color_third))
            mBinding.unpayItem.tvState.setTextColor(ResourceStringUtil.getColor(R.color.color_third))
        }
        //处理支付码逻辑
        val payId = detail.display_payment_info?.payment_id.toIntSafely()
        // For the cash payment ids on an unpaid order, the payment id is copied into
        // cash_payment_info first because bindBoletoTips chooses its text by that field.
        if (payId == 203
            || payId == 219
            || payId == 222
            || payId == 227
            || payId == 226) {
            if (detail.order_status_id == 0 && detail.cash_payment_info != null) {
                detail.cash_payment_info.payment_id = payId.toString()
                bindBoletoTips(binding, detail.cash_payment_info)
            }
        }
    }

    /**
     * Fills the price breakdown; the amount rows need a currency code, while the visibility checks
     * after that block run regardless.
     */
    fun bindPayInfo(binding: ItemOrderDetailPayInfoBinding, detail: OrderDetail) {
        binding.payStatusTitle.text = "${String.format(Locale.US, "%s:", ResourceStringUtil.getString(R.string.pay_status))}"
        binding.payStatusTv.text = detail.display_status
        binding.balanceTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.free_price_condition))}"
        binding.expectedDutyTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.header_duty))}"
        binding.totalTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.promo_discount_title))}"
        binding.paymentDiscountTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.delivery_extra_charge))}"
        binding.codServiceTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.pay_time_cod))}"
        binding.refundAmountTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.refund_amount_receive))}"
        binding.bonusCardPriceExchangeTitle.text = "${String.format(Locale.US, "%s", ResourceStringUtil.getString(R.string.luckystar_bonus_card))}"
        detail.currency_code?.let { currencyCode ->
            binding.llContainer.removeAllViews()
            detail.display_summery_shipping_list?.run {
                for (item in this) {
                    val itemBinding = DataBindingUtil.inflate<ItemOrderDetailShippingFeeBinding>(LayoutInflater.from(mContext), R.layout.item_order_detail_shipping_fee, null, false)
                    item?.summery_title?.let {
                        itemBinding.shippingTitle.text = it
                    }
                    item?.summery_exchange?.let {
                        if (it == "0") {
                            itemBinding.shippingTv.text = mContext.resources.getString(R.string.order_free_amount)
                        } else {
                            itemBinding.shippingTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, it)
                        }
                    }
                    binding.llContainer.addView(itemBinding.root)
                }
            }
            (detail.display_promo_discount_exchange?.toFloatOrNull() ?: 0f).takeIf { it > 0 }?.let {
                binding.shippingDiscountTv.text = "${"-"}${CurrencyUtil.getAmountWithCurrency(currencyCode, detail.display_promo_discount_exchange)}"
                binding.ctShippingDiscount.visibility = View.VISIBLE
            } ?: run { binding.ctShippingDiscount.visibility = View.GONE }
            binding.balanceTv.text = "${"-"}${CurrencyUtil.getAmountWithCurrency(currencyCode, detail.display_wallet_fee_exchange.toString())}"
            // The duty row is only ever shown here, never hidden.
            if (detail.duty_fee_exchange.toFloat() > 0) {
                binding.expectedDutyRoot.visibility = View.VISIBLE
                binding.expectedDutyTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, detail.duty_fee_exchange.toString())
            }
            binding.totalTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, detail.display_order_amount_exchange.toString())
            binding.couponTv.text = "${"-"}${CurrencyUtil.getAmountWithCurrency(currencyCode, detail.display_coupon_fee_exchange.toString())}"
            binding.subtotalTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, detail.display_goods_amount_exchange.toString())
            if (detail.order_type == 2) {
                binding.subTotal.visibility = if (detail.luckystar_info?.luckyStarOrderType == 2) View.GONE else View.VISIBLE
            } else {
                binding.subTotal.visibility = View.VISIBLE
            }
            detail.display_payment_fee_exchange?.run {
                // The payment fee is shown as a minus sign before the absolute value, e.g. "-2.5"
                // prints as minus 2.5 in the order currency.
                binding.paymentDiscountTv.text = "${'-'}${CurrencyUtil.getAmountWithCurrency(currencyCode, abs(this.toFloatOrNull() ?: 0.0f).toString())}"
            }
            detail.display_cod_fee_exchange?.run {
                binding.codServiceTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, this)
            }
            detail.display_refund_fee_exchange?.run {
                binding.refundAmountTv.text = "${"-"}${CurrencyUtil.getAmountWithCurrency(currencyCode, this.toFloat().toString())}"
            }
            detail.bonus_card_price_exchange?.run {
                binding.bonusCardPriceExchangeTv.text = CurrencyUtil.getAmountWithCurrency(currencyCode, this.toFloat().toString())
            }
        }
        binding.couponRoot.visibility = if (detail.display_coupon_fee_exchange == 0F) View.GONE else View.VISIBLE
        binding.balanceRoot.visibility = if (detail.display_wallet_fee_exchange == 0F) View.GONE else View.VISIBLE
        // Payment-fee and COD rows are shown only for mideast orders with values that
        // ArithUtil.compare finds unequal to "0"; null values count as "0".
        if (detail.is_mideast == true) {
            if (ArithUtil.compare(detail.display_payment_fee_exchange ?: "0", "0") != 0) {
                binding.paymentDiscountRoot.visibility = View.VISIBLE
            } else {
                binding.paymentDiscountRoot.visibility = View.GONE
            }
            if (ArithUtil.compare(detail.display_cod_fee_exchange ?: "0", "0") != 0) {
                binding.codServiceRoot.visibility = View.VISIBLE
            } else {
                binding.codServiceRoot.visibility = View.GONE
            }
        } else {
            binding.paymentDiscountRoot.visibility = View.GONE
            binding.codServiceRoot.visibility = View.GONE
        }
        binding.refundAmountRoot.visibility = if (detail.display_refund_fee_exchange == null || detail.display_refund_fee_exchange == 0f) View.GONE else View.VISIBLE
        binding.bonusCardPriceExchangeRoot.visibility = if (detail.bonus_card_price_exchange == null || detail.bonus_card_price_exchange == 0f) View.GONE else View.VISIBLE
        // The form data section appears for the listed payment ids only while the order is unpaid.
        when (detail.display_payment_info?.payment_id.toIntSafely()) {
            209, 210, 211, 207, 208, 234, 235, 236 -> {
                if (detail.order_status_id == 0) {
                    binding.dokuFormData.visibility = View.VISIBLE
                } else {
                    binding.dokuFormData.visibility = View.GONE
                }
            }
            else -> {
                binding.dokuFormData.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the shipping row; non-lottery items get an oversize tip or the delivery date, lottery
     * items go through bindDeliveryDate; the latest checkpoint and arrow are added when one
     * exists.
     */
    fun bindLogisticsInfo(binding: ItemOrderDetailGoodsBinding, info: OrderGoodsInfo) {
        binding.shippingRoot.visibility = View.VISIBLE

        if (info.order_type != 2) {
            if (info.sku_shipping_status == 2) {
                binding.goodsDateTv.text = ResourceStringUtil.getString(R.string.oversize_tips)
            } else {
                binding.goodsDateTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.order_status_title_label), ResourceStringUtil.getString(R.string.order_delivery_title_label) + " " + info.delivery_date)
            }
        } else {
            bindDeliveryDate(binding, info)
        }

        if (info.last_checkpoint == null) {
            binding.orderGoodsInfoParent.visibility = View.GONE
        } else {
            binding.shippingDateTv.text = info.last_checkpoint.date
            showGoodsInfoParent(binding, info)
            val status = if (info.last_checkpoint.status.isNullOrEmpty()) {
                "" } else {
                "[${info.last_checkpoint.status}] "
            }

            var text = SpannableString(status + (info.last_checkpoint.message ?: ""))
            var statusColor = ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorBlack))
            var statusStyle = StyleSpan(Typeface.BOLD)
            text.setSpan(statusColor,0,status.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text.setSpan(statusStyle,0,status.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.orderGoodsInfo.text = text
            binding.shippingHsTv.text = info.last_checkpoint.time
            binding.shipingArrowImg.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the activity-level buttons, unpaid container, checkout state, payment countdown and
     * total from one detail.
     */
    fun bindOrderDetail(detail: OrderDetail) {
        val payId = detail.display_payment_info?.payment_id.toIntSafely()

        mBinding.setOrderDetail(detail)
        // Buy-again needs a cancelled order with at least one item on sale and is never offered
        // for order types 2 or 5.
        mBinding.buyAgainButton.visibility = if ((detail.order_goods_list?.count { it.is_on_sale == 1 } ?: 0) > 0 && detail.order_status_id == 15 && detail.order_type != 2 && detail.order_type != 5) View.VISIBLE else View.GONE

        // Photo upload is offered on pending (5) orders except payments 220, 232 and 233 and
        // lottery orders.
        mBinding.uploadPhotoBtn.visibility = if (detail.order_status_id == 5 && payId != 220 && payId != 232 && payId != 233 && detail.order_type != 2) View.VISIBLE else View.GONE
        // Lottery orders never show buy-again; redeem shows only for a won result (status 1) of
        // luckyStarOrderType 1, and its visibility is left alone when lottery info is missing.
        if (detail.order_type == 2) {
            val lotteryResultStatus = detail.order_goods_list?.get(0)?.luckyStarInfo?.lottery_result_status
            mBinding.buyAgainButton.visibility = View.GONE

            var isVisibe = false
            detail.luckystar_info?.let {
                if (it.lottery_result_status == 1 && it.luckyStarOrderType == 1) {
                    isVisibe = true
                }
                mBinding.redeemNowButton.visibility = if (isVisibe) View.VISIBLE else View.GONE
            }
        }
        mBinding.tvPayTotal.text = "${String.format(Locale.US, "%s:", ResourceStringUtil.getString(R.string.order_unpaid_count_label))}"

        // The unpaid container shows for unpaid orders with an order number; a cached unpaid entry
        // with a non-empty order number switches the check button text.
        if ((detail as? OrderDetail)?.order_sn != null && (detail as? OrderDetail)?.order_status_id == 0) {
            orderModule.upPaidContainerVisible.set(true)
            val upPaidData = PayUtil.getUnpaidOrderCache(detail.order_sn ?: "")
            if (upPaidData?.let { TextUtils.isEmpty(it.order_sn) } == false) {
                mBinding.checkButton.text = mContext.getString(R.string.order_unpaid_info_view)
            }
        } else {
            orderModule.upPaidContainerVisible.set(false)
        }

        // Checkout is disabled only for payment 220 on a paid order.
        orderModule.checkoutEnabled.set(!(payId == 220 && (detail as? OrderDetail)?.order_status_id == 10))

        mBinding.setOrderModule(orderModule)

        // For payments 203 and 219 a bouncing arrow appears when the order is unpaid and its cash
        // code has reached its end time.
        if (payId == 203 || payId == 219) {
            val cashPayed = detail.order_status_id == 0 && detail.cash_payment_info != null &&
                    detail.cash_payment_info.end_time <= detail.cash_payment_info.now_time
            if (cashPayed) {
                mBinding.checkoutTopImg.visibility = View.VISIBLE
                AnimatorUtil.topDownRepeatAnimator(mBinding.checkoutTopImg, ScreenUtil.dp2px(20f), 2000L)
            } else {
                mBinding.checkoutTopImg.visibility = View.GONE
            }
        } else {
            mBinding.checkoutTopImg.visibility = View.GONE
        }
        // 显示支付倒计时
        val showGlobalTimer = orderModule.upPaidContainerVisible.get() && orderModule.checkoutEnabled.get() && detail.order_type != 2 && detail.latest_pay_time != null && (detail.latest_pay_time?.end_time ?: 0) > (detail.latest_pay_time?.now_time ?: 0)
        orderModule.orderPayEndTimeVisible.set(showGlobalTimer)
        if (orderModule.orderPayEndTimeVisible.get()) {
            detail.latest_pay_time?.run {
                // The controller is created once and restarted on each load.
                if (countDown == null) {
                    countDown = CountDownController(mContext)
                    mBinding.setTimerModule(countDown?.timer)
                }
                // The deadline is device time plus the server-side gap, so device clock offset
                // does not matter, e.g. end 1000 and now 400 ends 600 seconds from now; on expiry
                // checkout is disabled and a period-refresh event posted.
                countDown?.startCountDown(System.currentTimeMillis() / 1000 + (end_time - now_time)) {
                    mBinding.orderModule?.checkoutEnabled?.set(false)
                    EventBus.getDefault().post(MessageEvent(EventType.ORDER_DETAIL_PERIOD_REFRESH))
                }
            }
        }
        detail.currency_code?.let {
            mBinding.totalTv.text = CurrencyUtil.getAmountWithCurrency(it, detail.display_order_amount_exchange.toString())
        }
    }

    /**
     * Posts a refresh event when the order status or any item's display status changed, then
     * stores the new detail; the first load has nothing to compare and posts nothing.
     */
    fun updateOrderDetail(e: OrderDetail) {
        val oldDetail = orderDetail
        if (oldDetail != null) {
            var changed = oldDetail.order_status_id != e.order_status_id
            // Only indexes present in both lists are compared, e.g. old [120, 125] and new [125,
            // 125] counts as changed, while a list that only grows or shrinks does not.
            oldDetail.order_goods_list?.forEachIndexed { index, info ->
                if ((e.order_goods_list?.size ?: 0) > index) {
                    if (e.order_goods_list?.getOrNull(index)?.display_status_id != info.display_status_id) {
                        changed = true
                    }
                }
            }
            if (changed) {
                EventBus.getDefault().post(
                    MessageEvent(EventType.ORDER_DETAIL_REFRESH, e.convertOrderInfo())
                )
            }
        }
        orderDetail = e
    }

    /**
     * Status 2 shows the oversize tip, status 1 the delivery date, and anything else the shipping
     * date, written as "null" when absent.
     */
    private fun bindDeliveryDate(binding: ItemOrderDetailGoodsBinding?, info: OrderGoodsInfo?) {
        if (info?.sku_shipping_status == 2) {
            binding?.goodsDateTv?.text = ResourceStringUtil.getString(R.string.oversize_tips)
        } else if (info?.sku_shipping_status == 1) {
            binding?.goodsDateTv?.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.order_status_title_label), ResourceStringUtil.getString(R.string.order_delivery_title_label) + " " + info.delivery_date)
        } else {
            binding?.goodsDateTv?.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.order_delivery_title_big), ResourceStringUtil.getString(R.string.order_delivery_title_label) + " " + (info?.shipping_date ?: "null"))
        }
    }

    private fun showGoodsInfoParent(binding: ItemOrderDetailGoodsBinding?, info: OrderGoodsInfo?) {
        binding?.orderGoodsInfoParent?.visibility = View.VISIBLE
    }

    /**
     * Loaded data other than OrderDetailInfo, or without order info, binds nothing, but the
     * loading dialog is dismissed in every case.
     */
    override fun onDataLoaded(data: Any) {
        if (data is OrderDetailInfo) {
            data.order_info?.let {
                if (it.order_sn != null && it.order_status_id != 0) {
                    // The pinned unpaid item is hidden for any order that is not unpaid.
                    mBinding.unpayItem.root.visibility = View.GONE
                }
                // Local status is built before binding so the bind methods see it.
                it.createLocalStatus()
                bindOrderDetail(it)
                updateOrderDetail(it)
                // Unpaid orders ask for the coupon-change result, which may set checkingPayment;
                // other orders clear it and the unpaid count.
                if (it.order_sn != null && it.order_status_id == 0) {
                    requestOrderCoupon(it.order_sn)
                } else {
                    checkingPayment = false
                    mBinding.setUnpayCount(0)
                }
                (mBinding.clickListener as OrderDetailClickListener).setOrderTime(it.order_time)

                // The page view carries the state name from getOrderStateName, which is empty for
                // unlisted statuses.
                mContext.mSnowBaseParam?.pageViewParam = hashMapOf("states" to getOrderStateName(it.order_status_id))
                mContext.mSnowBaseParam?.autoPageViewType = true
                mContext.trackPVShow()

                trackPurchase(it)
            }
        }

        LoadingDialogUtils.dismiss(mContext)
    }

    /**
     * Dispatches each row by view type; most rows cast their binding and data directly, so a type
     * paired with other data would throw.
     */
    override fun convertItem(holder: BindingViewHolder<*>, position: Int, type: Int, data: Any) {
        super.convertItem(holder, position, type, data)
        val item = (data as MultiTypeRecyclerItemData).mData
        val baseBinding = holder.binding
        when (type) {
            10000 -> {
                // Nps
                initNps(baseBinding as ItemOrderDetailNpsBinding, item as? String, position)
            }
            10002 -> {
                baseBinding as ItemOrderDetailAddressBinding
                val info = item as OrderDetail
                baseBinding.setOrderDetail(info)
                bindAddress(baseBinding, info)
                // The correct-address event is sent on every bind of an address row that needs
                // correction.
                if (info.abnormal_address_info?.needCorrectAddress() == true) {
                    SnowPointUtil.dataBuilder("my_orders")
                        .setElementName("CorrectAddressTips")
                        .setExtra(hashMapOf("order_id" to info.order_sn))
                        .track()
                }
            }
            10003 -> {
                baseBinding as ItemOrderDetailOrderInfoBinding
                val info = item as OrderDetail
                bindOrderInfo(baseBinding, info)
            }
            10008 -> {
                baseBinding as ItemOrderDetailGoodsBinding
                val info = item as OrderGoodsInfo
                // Goods rows get the stored detail, not the item's own data, so they show null
                // order data before the first load.
                baseBinding.setOrderDetail(orderDetail)
                bindGoodsItem(baseBinding, info)
            }
            10009 -> {
                baseBinding as ItemOrderDetailBoletoBinding
                val info = item as OrderDetail
                bindBoleto(baseBinding, info)
            }
            10001 -> {
                baseBinding as ItemOrderDetailPayInfoBinding
                val info = item as OrderDetail
                baseBinding.setOrderDetail(info)
                // The pay row reads the checking state as 1 or 0.
                baseBinding.setPayChecking(if (checkingPayment) 1 else 0)
                bindPayInfo(baseBinding, info)
            }
            10004 -> {
                if (baseBinding is ItemOrderDetailAllCancelBinding) {
                    val info = item as OrderDetail
                    baseBinding.setDetail(info)
                    baseBinding.setModule(orderModule)
                    baseBinding.setClickListener(clickListener as OrderDetailClickListener)
                }
            }
            10010 -> {
                if (baseBinding is ItemOrderDetailItemUnpayBinding) {
                    val info = item as OrderDetail
                    baseBinding.setOrderDetail(info)
                    baseBinding.setOrderModule(orderModule)
                    baseBinding.setPayChecking(if (checkingPayment) 1 else 0)
                    // The unpaid row binds the shared listener, module and detail to the
                    // activity's pinned copy as well.
                    mBinding.setClickListener(clickListener as OrderDetailClickListener)
                    bindUnpaidState(baseBinding, info)

                    mBinding.unpayItem.setOrderModule(orderModule)
                    mBinding.unpayItem.setOrderDetail(info)
                    mBinding.unpayItem.setClickListener(clickListener as OrderDetailClickListener)
                }
            }
            10011 -> {
                if (baseBinding is ItemOrderDetailItemAnnouncedBinding) {
                    val info = item as OrderDetail
                    baseBinding.setDetail(info)
                    baseBinding.setModule(orderModule)
                    baseBinding.setClickListener(clickListener as OrderDetailClickListener)
                    // The tip image shows for pending orders that are not lotteries.
                    baseBinding.tipImg.visibility = if (info.order_status_id == 5 && info.order_type != 2) View.VISIBLE else View.GONE
                }
            }
            8281 -> {
                baseBinding as ItemOrderDetailItemTopTipsBinding
                val info = item as OrderDetailTopTips
                baseBinding.setTopTips(info)
                baseBinding.setClickHandler(TipsClickHandler(mContext, info.link))
            }
            10006 -> {
                if (baseBinding is ItemOrderDetailSeparateV5Binding) {
                    val heightDe = ScreenUtil.dp2px(35f)
                    // The separator row is forced to 35dp high.
                    baseBinding.root.layoutParams.height = heightDe
                }
            }
            10013 -> {
                if (baseBinding is ItemOrderDetailServiceV5Binding && item is Content) {
                    // A row whose tag equals the same Content skips rebinding; the tag is stored
                    // after binding for the next check.
                    if (baseBinding.root.tag == item) {
                        //说明tag是同一个对象，代表数据没有更新，无需再次赋值
                        return
                    }
                    baseBinding.setContent(item)
                    baseBinding.root.tag = item
                }
            }
            8219 -> {
                (baseBinding as? IncludeEmptyErrorStatusLayoutBinding)?.setPageStatus(pageStatus)
            }
        }
    }


    /**
     * Sends purchase analytics once per model, because firstLoad is cleared on the first call.
     */
    private fun trackPurchase(detail: OrderDetail) {
        if (firstLoad) {
            firstLoad = false
            // Each item bundle holds the virtual goods id, a one-based position and the quantity;
            // a missing goods list gives null items.
            val bundles = detail.order_goods_list?.mapIndexed { index, info ->
                itemBundleOf("${info.virtual_goods_id}", index + 1L, info.goods_number.toLong())
            }?.toTypedArray()
            // Order type 1 logs under the freebies event name; the currency is always "USD", and a
            // second e-commerce purchase event carries the same amount, order and items.
            FirebaseAnalyticsAssist.logEvent(
                if (detail.order_type == 1) {
                    "freebies_purchase"
                } else {
                    "purchase"
                },
                bundleOf(
                    "value" to detail.order_amount,
                    "currency" to "USD",
                    "transaction_id" to detail.order_sn,
                    "item_list_name" to "my_order",
                    "items" to bundles,
                )
            )
            FirebaseAnalyticsAssist.logEventECommercePurchase(detail.order_amount, detail.order_sn, "my_order", bundles)
        }
    }

    /**
     * Maps a rating to a hint: -1 to 1 gives the cancel hint title, 2 or 3 the middle prompt,
     * anything else the third prompt.
     */
    private fun getNpsHintText(rate: Int): String {
        val npsHintContent = when(rate) {
            in -1..1 -> {
                ResourceStringUtil.getString(
                    R.string.cancel_hint_title)
            }
            in 2..3 -> {
                ResourceStringUtil.getString(
                    R.string.cancel_score_two_three)
            }
            else -> {
                ResourceStringUtil.getString(
                    R.string.cancel_score_four)
            }
        }
        return npsHintContent
    }

    /**
     * 重新请求优惠券变更结果
     */
    fun requestOrderCoupon(orderSn: String?) {
        // A null order number sends no request; a failed request clears checkingPayment, and
        // success goes to CouponChangeResultHandler.
        orderSn?.run {
            runWithContext(
                ApiFactory.getInstance().getShopApi().getOrderCouponChangeResult(order_sn = this, type = "order"),
                mContext,
                { _: Int, _: String? ->
                    checkingPayment = false
                },
                CouponChangeResultHandler(this, this@OrderDetailModel)
            )
        }
    }

    /**
     * Page-view names for order statuses 0, 5, 10 and 15; any other status maps to an empty
     * string.
     */
    private fun getOrderStateName(state: Int): String = when (state) {
        0 -> "unpaid"
        5 -> "pending"
        10 -> "paid"
        15 -> "canceled"
        else -> ""
    }

    /**
     * NPS positions run from 0 to 10, and -1 means nothing is selected.
     */
    companion object {
        private const val NPS_MIN_SCORE = 0
        private const val NPS_MAX_SCORE = 10
        private const val NPS_DEFAULT_SELECTED = -1
    }
    /**
     * Builds the same handler that requestOrderCoupon attaches to its request.
     */
    fun getOrderCouponChangeResult(sn: String) = CouponChangeResultHandler(sn, this)
    /**
     * Handles the coupon-change result: a nonzero discount turns on checkingPayment, shows the
     * coupon dialog once per order, updates the bubble text and asks the page to restyle.
     */
    class CouponChangeResultHandler(val sn: String, private val orderDetailModel: OrderDetailModel) : ((NewCouponBean?) -> Unit) {
        override fun invoke(newCouponBean: NewCouponBean?) {
            newCouponBean?.popups?.let { popups ->
                if (popups.order_change_coupon_discount_exchange != 0f) {
                    // Set before the style event below, so the rebound pay rows read the checking
                    // state.
                    orderDetailModel.checkingPayment = true

                    // The coupon dialog is shown only once per order
                    val firstRemind = TextUtils.isEmpty(PreferenceStore2.getValue(sn, "", "vova_sharedpreferences_order_sn"))
                    if (firstRemind) {
                        NewCouponDialog().apply {
                            listType = 0
                            popupData = popups
                        }.replaceAndShow(orderDetailModel.mContext.supportFragmentManager)
                    }
                    PreferenceStore2.put(sn, "1", "vova_sharedpreferences_order_sn")
                    // The impression is sent on every nonzero result, not only the first.
                    SnowPointUtil.singleImpressionBuilder("my_order").setElementName("specialCouponOrder").track()

                    // The checking state reaches the pay items through checkingPayment when the
                    // event below rebinds them.
                    // Without a currency code the bubble text is left as it was.
                    val appliedCoupon = popups.currency_code?.let {
                        // A null discount becomes "0" before formatting.
                        val exchangeValue = popups.order_change_coupon_discount_exchange?.toString() ?: "0"
                        CurrencyUtil.getAmountWithCurrency(it, exchangeValue)
                    }
                    appliedCoupon?.let {
                        val text = String.format(Locale.US, ResourceUtils.getString2(R.string.VovaAdc_OrderDetailreturn), it)
                        orderDetailModel.mBinding.bubbleText.also {
                            // Text measuring at least 70 percent of the screen width drops to
                            // 10sp, otherwise 13sp, e.g. a 1080px screen sets the threshold at
                            // 756px.
                            val panMeasureText = it.paint.measureText(text)
                            val width = ScreenUtils.getScreenWidth()
                            if (width * 0.7 <= panMeasureText) {
                                it.textSize = 10F
                            } else {
                                it.textSize = 13F
                            }
                        }.text = text
                    }
                    EventBus.getDefault().post(MessageEvent(EventType.CHANGE_ORDER_DETAIL_PAGE_STYLE))
                } else {
                    // A zero discount, like a missing popup, clears the checking state.
                    orderDetailModel.checkingPayment = false
                }
            } ?: run { orderDetailModel.checkingPayment = false }
        }
    }

    /**
     * The hint follows list position, not score: positions 0 to 6 (scores 10 down to 4) get the
     * service hint, while positions 7 to 10 and no selection get the feedback hint.
     */
    private fun npsHintFor(selectedPos: Int): String {
        return if (selectedPos in NPS_MIN_SCORE..6) mContext.getString(R.string.VovaAdc_NpsServhint) else mContext.getString(R.string.VovaAdc_NpsFeedbackOwn)
    }

    /**
     * Submits the chosen score, comment and rating type to the presenter.
     */
    private class NpsSubmitClickListener(
        private val orderDetailModel: OrderDetailModel,
        private val selectedPos: Ref.IntRef,
        private val orderSn: String?,
        private val scores: ArrayList<Int>,
        private val binding: ItemOrderDetailNpsBinding,
        private val ratingType: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            val position = selectedPos.element
            // No selection (-1) or an out-of-range position shows a failure toast and sends
            // nothing.
            if (position < NPS_MIN_SCORE || position > NPS_MAX_SCORE) {
                ToastUtil.showToast(R.string.fail_to_submit)
                return
            }

            // The position is turned back into a score through the scores list, e.g. position 0
            // submits "10"; a null order number is sent as empty.
            orderDetailModel.presenter.submitRating(
                orderSn.orEmpty(),
                scores[selectedPos.element].toString(),
                binding.etNpsDescription.text.toString(),
                ratingType
            )
        }
    }

    /**
     * Renders one score option and binds it to the ObservableBoolean at the same index, so
     * selection state survives rebinding.
     */
    private class NpsOptionRenderer(
        private val orderDetailModel: OrderDetailModel,
        private val obBooleanList: ArrayList<ObservableBoolean>,
        private val selectedPos: Ref.IntRef,
        private val binding: ItemOrderDetailNpsBinding
    ) : ((ItemOrderDetailNpsOptionItemBinding, Int, Int?, Boolean) -> Unit) {
        override fun invoke(
            itemBinding: ItemOrderDetailNpsOptionItemBinding,
            index: Int,
            item: Int?,
            isSelected: Boolean
        ) {
            itemBinding.tvTitle.text = item.toString()
            itemBinding.selected = obBooleanList[index]
            itemBinding.root.setOnClickListener(NpsOptionClickListener(itemBinding, this, index))

        }

        /**
         * Handles a tap on a score: the old selection is cleared first, a second tap on the same
         * option deselects it back to -1, and the hint is refreshed for the new position.
         */
        private class NpsOptionClickListener(
            private val binding: ItemOrderDetailNpsOptionItemBinding,
            private val renderer: NpsOptionRenderer,
            private val index: Int
        ) : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Clearing the previous flag first keeps at most one option selected.
                if (renderer.selectedPos.element in NPS_MIN_SCORE..NPS_MAX_SCORE) {
                    renderer.obBooleanList[renderer.selectedPos.element].set(false)
                }
                if (renderer.selectedPos.element == index) {
                    binding.selected!!.set(false)
                    renderer.selectedPos.element = NPS_DEFAULT_SELECTED
                } else {
                    renderer.selectedPos.element = index
                    binding.selected!!.set(true)
                }
                renderer.binding.etNpsDescription.hint = renderer.orderDetailModel.npsHintFor(renderer.selectedPos.element)
            }
        }
    }
}

/*
 * Lets the user cancel an order, or request a refund for one item, with a chosen reason and typed
 * text. It reads the order number, optional item id, goods, address and payment method from the
 * launching intent and sends requests to OrderCancelPresenter. Whether the item id is empty picks
 * the path throughout: empty uses the order-cancel reasons and the cancel call, while non-empty
 * shows the goods and uses the refund reasons and the refund call. A successful result is tracked,
 * broadcast over EventBus and closes the screen.
 */
package com.ixviria.android.module.order.cancel

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityOrderCancelBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CancelOrderReasonVo
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.HelpCenterManager
import unnamed.OrderCancelView
import unnamed.CancelReasonPopupWindow
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil
import unnamed.TrackingHelper2

class OrderCancelAty: BaseActivity<ActivityOrderCancelBinding>(), OrderCancelView,
        View.OnClickListener {
    /**
     * Becomes empty when the intent has no order number, and is still passed to the presenter in
     * that case.
     */
    private var orderSn = ""
    /**
     * Null or empty selects the cancel path; any other value selects the refund path and is sent
     * with the refund request.
     */
    private var recId:String? = null
    private var orderGoodsInfo: OrderGoodsInfo? = null
    private var shippingAddress: ShippingAddress?= null
    private var paymentMethod: String? = null

    private var presenter: OrderCancelPresenter? = null
    override fun showLoading(show: Boolean) {
        showProgressBar(show)
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("cancel_order", autoPageViewType = true, betaV2Track = true)
    }

    /**
     * Created on the first showReasonPopup call and reused, so reason lists passed in later calls
     * do not replace the first list and position.
     */
    private var reasonPopup: CancelReasonPopupWindow? = null
    /**
     * Null until the user picks a reason in the popup; submitting is refused while it is null.
     */
    private var selectedReason: CancelOrderReasonVo? = null
    override fun getLayoutId() = R.layout.activity_order_cancel

    override fun doTransaction() {
        mBinding.titleBar.run {
            // The title bar's right action hides the keyboard before opening the help center, and
            // its icon is swapped to a help image.
            setTitleBarModule(object : TitleBarModule(getString(R.string.page_email_cancel_order), isShowRight = false) {
                override fun cartClick(context: Context) {
                    KeyboardUtils.hideKeyboard(mContext)
                    HelpCenterManager.showHelpCenter(mContext)
                }
            })
            cartIcon.setImageResource(R.mipmap.title_help)
        }

        orderSn = intent?.getStringExtra("order_sn") ?: ""
        recId = intent?.getStringExtra("rec_id")

        // The cast throws if the extra holds a different Serializable type.
        intent.getSerializableExtra("order_goods")?.let {
            orderGoodsInfo = it as OrderGoodsInfo
        }
        shippingAddress = intent?.getParcelableExtra("shipping_address")
        paymentMethod = intent?.getStringExtra("payment_method")

        presenter = OrderCancelPresenter(this).also {
            it.takeView(this)
        }
        mBinding.tipText.setOnClickListener(this)
        mBinding.tvReasonView.setOnClickListener(this)
        mBinding.etCancelReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // The notice shows while the field is empty and hides once text is typed;
                    // INVISIBLE keeps its layout space.
                    mBinding.tvCancelNotice.visibility = if (TextUtils.isEmpty(it.toString()))
                        View.VISIBLE else View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Goods appear only on the refund path. Goods from the intent are shown directly;
        // otherwise the presenter is asked to load them by order number and item id.
        if (!recId.isNullOrEmpty()) {
            orderGoodsInfo?.let {
                showGoodsInfo(it)
            } ?: let {
                presenter?.loadOrderGoodsInfo(orderSn, recId)
            }
        }
        AnalyticsAssistUtil.OrderSecondPage.order_cancel_show()
    }

    /**
     * Clears any earlier choice and its label before toggling the popup. Dismissing without
     * picking therefore leaves no reason, and submit is blocked until a new pick.
     */
    fun showReasonPopup(reasonTypes:List<CancelOrderReasonVo>,pos:Int) {
        selectedReason = null
        mBinding.tvReasonView.text = ""
        if (reasonPopup == null) {
            reasonPopup = CancelReasonPopupWindow(this,reasonTypes,pos,getString(R.string.cancel),"cancel_order")
        }
        // The listener is reset on every call. A null pick is ignored, so the selection stays
        // cleared.
        reasonPopup?.setOnReasonSelectedListener(object : CancelReasonPopupWindow.OnReasonSelectedListener {
            override fun onReasonSelected(vo: CancelOrderReasonVo?) {
                vo?.let {
                    selectedReason = vo
                    mBinding.tvReasonView.text = selectedReason?.reason ?:""
                    SnowPointUtil.clickBuilder("cancel_order")
                            .setElementName("Cancel_Reason")
                            .setExtra(hashMapOf("element_content" to (selectedReason?.code
                                    ?: "")))
                            .track()
                }

            }

        })
        reasonPopup?.let {
            // Acts as a toggle: a second call while the popup is open closes it instead of
            // reopening it.
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
    }

    /**
     * Keeps the goods for the success tracking call, then requests a 109dp square thumbnail. The
     * price line is filled only when the goods carry a currency code; otherwise it keeps its
     * previous text.
     */
    override fun showGoodsInfo(orderGoodsInfo: OrderGoodsInfo) {
        orderGoodsInfo.let {
            this@OrderCancelAty.orderGoodsInfo = it
            it.convertThumb(ScreenUtil.dpToPxInt(109f), ScreenUtil.dpToPxInt(109f))
            mBinding.setGoodsInfo(it)
            mBinding.storeNameTv.text = String.format(Locale.US,"%s: %s",ResourceStringUtil.getResString(R.string.sold_out_by),it.merchant_name)
            it.currency_code?.let {currency->
                var priceStr = CurrencyUtil.getAmountWithCurrency(currency,it.display_goods_amount_exchange)
                mBinding.goodsPriceTv.text = String.format(Locale.US,"%s: %s",ResourceStringUtil.getResString(R.string.price),priceStr)

            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The tip text and the reason field both fetch reasons. The endpoint depends on the
            // item id, and the response is shown in the popup.
            R.id.tip_text, mBinding.tvReasonView.id -> {
                if (TextUtils.isEmpty(recId)) {//核销订单接口
                    presenter?.getCancelReason()
                } else {//退款订单接口
                    presenter?.getRefundReason()
                }
            }
            R.id.cancel_button ->{
                // Checks run in order, reason first and then text, so only the first missing input
                // is reported.
                if (selectedReason == null) {
                    ToastUtil.showToast(R.string.cancel_reason_tip)
                    return
                }
                if (TextUtils.isEmpty(mBinding.etCancelReason.text.toString())) {
                    mBinding.tvCancelNotice.visibility = View.VISIBLE
                    return
                }
                if (TextUtils.isEmpty(recId)) {
                    presenter?.cancelOrder(orderSn,selectedReason?.code ?: "",mBinding.etCancelReason.text.toString())
                } else {
                    // recId is non-null here because TextUtils.isEmpty returned false for it.
                    presenter?.refundOrder(orderSn,recId!!,selectedReason?.code ?: "",mBinding.etCancelReason.text.toString())
                }
                // These events fire as soon as the request is made, before any result arrives.
                AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_click()
                SnowPointUtil.clickBuilder("cancel_order")
                        .setElementName("cancelOrderSubmit")
                        .setExtra(hashMapOf("list_uri" to "cancel_order_click"))
                        .track()
            }
        }
    }

    override fun onOrderCancelResult(resultBean: ResultBean?) {
        // A null result is ignored: no toast, no tracking, and the screen stays open.
        resultBean?.let {
            if (it.result) {
                // Uses the goods stored by showGoodsInfo; on the cancel path this is only what the
                // intent supplied, possibly null.
                TrackingHelper2.trackOrderAction("cancel_order", orderGoodsInfo,shippingAddress ,"取消订单",orderSn,paymentMethod)
                EventBus.getDefault().post(MessageEvent(EventType.NOTIFY_TO_RN_PAGE,"","NativeToRN_OrderRefund_Success"))
                ToastUtil.showToast(R.string.operate_success)

                SnowPointUtil.dataBuilder("cancel_order")
                        .setElementName("cancelOrderSubmitSuccess")
                        .setExtra(hashMapOf("list_uri" to "cancel_order_click"))
                        .track()


                AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_success()

                // The order-list refresh event is posted only when the result carries an order
                // number, but the screen finishes either way.
                if (!it.order_sn.isNullOrBlank()) {
                    // 通知取消订单的状态变更 order
                    EventBus.getDefault().post(MessageEvent(EventType.ORDER_LIST_REQUEST_REFUND_REFRESH,
                            RefreshOrder(rec_id = it.rec_id,
                                    order_sn = it.order_sn)))
                }
                finish()

            } else {
                // On failure the screen stays open with the inputs intact, so the user can submit
                // again.
                ToastUtil.showToast(R.string.operate_failed)
                AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_fail()

            }
        }

    }

    override fun isAutoClickTracker(): Boolean = true

}

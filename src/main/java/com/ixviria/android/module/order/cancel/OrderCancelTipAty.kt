/*
 * Shows a notice before an order is cancelled. doTransaction reads the order details from the
 * launching intent into fields, fills the title, the heading and three numbered tip lines, and
 * attaches both buttons to onClick. The first button only closes the screen. The second passes the
 * stored order fields to the order cancel screen and then closes. Each click is tracked under the
 * same name that createSnowBaseParam returns.
 */
package com.ixviria.android.module.order.cancel

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityOrderCancelTipBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.ResourceUtils

class OrderCancelTipAty : BaseActivity<ActivityOrderCancelTipBinding>() {

    /**
     * Filled only in doTransaction and read only when the second button is clicked; missing extras
     * leave it as an empty string.
     */
    private var orderSn: String = ""
    private var recId: String = ""
    private var orderGoods: OrderGoodsInfo? = null
    private var shippingAddress: ShippingAddress? = null
    private var paymentMethod: String? = null

    /**
     * Uses the same name as the click events in onClick, so page and clicks are grouped together.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("payOrder_cancel_order", null, null,null, null, null, true, true)
    }

    override fun getLayoutId() = R.layout.activity_order_cancel_tip

    override fun doTransaction() {
        mBinding.titlebar.setTitleBarModule(TitleBarModule(getString(R.string.order_cancel_tip_title)))
        orderSn = intent?.getStringExtra("order_sn") ?: ""
        recId = intent?.getStringExtra("rec_id") ?: ""
        // Without this extra, orderGoods stays null and is passed on as null.
        intent.getSerializableExtra("order_goods")?.let {
            orderGoods = it as OrderGoodsInfo
        }
        // The address and the payment method may stay null.
        shippingAddress = intent?.getParcelableExtra("shipping_address")
        paymentMethod = intent?.getStringExtra("payment_method")
        mBinding.tipTv1.text = "1. ${ResourceUtils.getString(R.string.the_latter_feedback_should_be_unified_to_customer_service)}"
        mBinding.tipTv2.text = "2. ${ResourceUtils.getString(R.string.if_the_product_has_been_shipped_please_choose_to_return)}"
        mBinding.tipTv3.text = "3. ${ResourceUtils.getString(R.string.some_payment_methods_need_to_contact_customer_service_to_apply_for_refund)}"
        mBinding.tvTip.text = "${ResourceUtils.getString(R.string.order_cancel_tip_title)}:"
        mBinding.firstButton.setOnClickListener(this)
        mBinding.secondButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.first_button -> {
                // finish() does not stop the method, so the tracking call below still runs.
                finish()
                SnowPointUtil.clickBuilder("payOrder_cancel_order").setElementName("I_will_wait").track()
            }
            R.id.second_button -> {
                // Passes the values read from the intent unchanged, including empty strings and
                // nulls.
                AppNavigator.openOrderCancel(mContext, orderSn, recId, orderGoods, shippingAddress, paymentMethod)
                finish()
                SnowPointUtil.clickBuilder("payOrder_cancel_order").setElementName("cancel_order").track()
            }
        }
    }

    override fun isAutoClickTracker() = true
}

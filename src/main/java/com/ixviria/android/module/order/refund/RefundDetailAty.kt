/*
 * Shows the refund detail screen for one order item. doTransaction reads the order number and rec
 * id from the intent, falling back to the serialized OrderGoodsInfo, and picks the refund action,
 * which sets the title. It then builds a single RefundDetailPresenter that is shared by a
 * QuickPullLoadManager and a RefundDetailDecorator, and inflates the result into the container.
 * registerRetry and setNegotiationVisibility are public hooks that configure the negotiation
 * button. Both read orderSn, so they give full data only after doTransaction has run.
 */
package com.ixviria.android.module.order.refund

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.constant.RefundAction
import com.ixviria.android.databinding.ActivityRefundDetailBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.order.refund.OrderGoods
import com.ixviria.android.module.order.smallrefund.SmallRefundDialog
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.Event2
import unnamed.RefundDetailDecorator
import unnamed.ResourceUtils

class RefundDetailAty : BaseActivity<ActivityRefundDetailBinding>() {

    private val layoutId: Int = R.layout.activity_refund_detail

    override fun getLayoutId(): Int = layoutId

    private var orderGoodsInfo: OrderGoodsInfo? = null
    private var orderSn: String? = null
    private var recId: String? = null
    private var pullLoadManager: QuickPullLoadManager? = null

    override fun doTransaction() {
        intent?.apply {
            // A missing extra yields null, while an extra of another type makes this cast throw.
            orderGoodsInfo = getSerializableExtra("order_goods") as OrderGoodsInfo?
            orderSn = getStringExtra("order_sn")
            recId = getStringExtra("rec_id")
            getStringExtra("open_type")
        }
        // Explicit extras take priority, and the order_goods object only fills the values they
        // leave missing.
        if (orderSn == null) orderSn = orderGoodsInfo?.order_sn
        if (recId == null) recId = orderGoodsInfo?.rec_id
        val defaultAction = RefundAction.CANCEL_ACTION
        // The safe cast means a missing extra, or one that is not a RefundAction, falls back to
        // CANCEL_ACTION.
        val refundDetailAction = intent?.getSerializableExtra("refund_detail_action_tag") as? RefundAction
            ?: defaultAction
        mBinding.titleBarBinding.apply {
            setTitleBarModule(
                TitleBarModule(
                    ResourceUtils.getString(refundDetailAction.resTitle),
                    true,
                    false,
                    false,
                    R.mipmap.quantion_icon
                )
            )
            divider.visibility = View.GONE
        }
        val refundDetailPresenter = RefundDetailPresenter(
            this,
            orderSn,
            recId,
            refundDetailAction
        )
        // The presenter instance is shared by the manager and the decorator, so both act on the
        // same loaded data.
        pullLoadManager = QuickPullLoadManager(
            this,
            refundDetailPresenter,
            RefundDetailDecorator(
                this,
                refundDetailPresenter
            )
        )
        pullLoadManager?.inflateInto(mBinding.refundDetailContainer)
    }

    /**
     * Each call replaces the click listener, so the last OrderGoods passed wins. For a small
     * refund it opens SmallRefundDialog, defaulting the amount to "" and the status to -1, and
     * logs the click in two trackers. Otherwise it opens the refund request screen.
     */
    fun registerRetry(data: OrderGoods) {
        mBinding.negotiationButton.setOnClickListener {
            if (data.refund_info?.is_small_refund == true) {
                val refundInfo = data.refund_info!!
                SmallRefundDialog.newInstance(
                    orderSn,
                    recId ?: "",
                    refundInfo.display_refund_amount_exchange ?: "",
                    refundInfo.small_refund_pop_msg,
                    refundInfo.small_refund_status ?: -1,
                    "refund_detail"
                )
                    .replaceAndShow(supportFragmentManager)
                SnowPointUtil.clickBuilder("refund_detail")
                    .setElementName("negotiationPlan")
                    .setExtra(
                        hashMapOf(
                            "orderID" to orderSn
                        )
                    )
                    .track()
                Event2.track {
                    page("refund_detail")
                    elementName("negotiationPlan")
                }
            } else {
                AppNavigator.instance.openRequestRefund(
                    this,
                    orderGoodsInfo,
                    orderSn,
                    recId,
                    null
                )
                // Finishing removes this screen from the back stack, so pressing back from the
                // request screen does not return here.
                finish()
            }
        }
    }

    /**
     * A null isSmallRefund counts as false. The text is only set when show is true, so a hidden
     * button keeps its earlier text. The impression event is built on every call where both flags
     * are true.
     */
    fun setNegotiationVisibility(show: Boolean, isSmallRefund: Boolean? = false) {
        if (show) {
            mBinding.negotiationButton.text = if (isSmallRefund == true) {
                SnowPointUtil.singleImpressionBuilder("refund_detail")
                    .setElementName("negotiationPlan")
                    .setExtra(
                        hashMapOf(
                            "orderID" to orderSn
                        )
                    )
                    .track()
                ResourceUtils.getString(R.string.mine_small_refund_to_accept_title)
            } else {
                ResourceUtils.getString(R.string.base_v2_negotiate_plan_2)
            }
        }
        mBinding.negotiationButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * No base tracking parameters are supplied for this screen.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

}

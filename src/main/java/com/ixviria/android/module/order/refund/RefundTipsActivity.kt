/*
 * Shows refund notes for one order item and routes the user either to the refund request screen or
 * to customer service. doTransaction reads the item and open type from the launching intent, fills
 * the tips text and title bar, then wires the two entry views to click listeners that hold this
 * activity. The submit listener forwards the item and open type onward and finishes this screen.
 * The contact entry appears only when the item carries a contact link.
 */
package com.ixviria.android.module.order.refund

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityRefundTipsBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ResourceUtils

/**
 * Description：Refund notes, with entries to request a refund or contact customer service
 */
class RefundTipsActivity : BaseActivity<ActivityRefundTipsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_refund_tips

    override fun doTransaction() {
        // The item arrives as a Serializable extra; a missing extra gives null, which both
        // listeners below accept.
        val orderGoodsInfo: OrderGoodsInfo? = intent?.getSerializableExtra("order_goods") as OrderGoodsInfo?
        val orderSn: String? = intent?.getStringExtra("order_sn")
        val recId: String? = intent.getStringExtra("rec_id")
        val openType = intent?.getStringExtra("open_type")
        // Eight string resources are joined as a numbered list, one per line, with no newline
        // after the last entry.
        mBinding.tvRefundTips.text = buildString {
            append("1.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips1)).append('\n')
            append("2.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips2)).append('\n')
            append("3.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips3)).append('\n')
            append("4.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips4)).append('\n')
            append("5.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips5)).append('\n')
            append("6.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips6)).append('\n')
            append("7.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips7)).append('\n')
            append("8.").append(ResourceUtils.getString(R.string.page_order_request_refund_tips8))
        }

        mBinding.titleBarBinding.run {
            titleBarModule = TitleBarModule(ResourceUtils.getString(R.string.order_321), true, false, false, R.drawable.icon_store_close)
            divider.visibility = View.GONE
        }
        mBinding.firstTipView.setOnClickListener(SubmitRefundClickListener(this, orderGoodsInfo, openType))
        // A null item or an empty link both hide the contact entry, so no listener is attached in
        // that case.
        if (orderGoodsInfo?.contact_link.isNullOrEmpty()) {
            mBinding.goZensesk.visibility = View.GONE
        } else {
            mBinding.goZensesk.visibility = View.VISIBLE
            mBinding.goZensesk.setOnClickListener(ContactServiceClickListener(this, orderGoodsInfo))
        }

    }

    override fun createSnowBaseParam(): SnowBaseEntity? = null
}

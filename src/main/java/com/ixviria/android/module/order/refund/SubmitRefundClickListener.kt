/*
 * Click handler that opens the refund request screen with the item, its order_sn, rec_id and open
 * type, then finishes the tips activity.
 */
package com.ixviria.android.module.order.refund

import android.view.View
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import unnamed.AppNavigator

class SubmitRefundClickListener(val activity: RefundTipsActivity, val orderGoodsInfo: OrderGoodsInfo?,val openType : String?) : View.OnClickListener {
    override fun onClick(v: View) {
        AppNavigator.openRequestRefund(activity, orderGoodsInfo,orderGoodsInfo?.order_sn,orderGoodsInfo?.rec_id,openType)
        activity.finish()
    }
}

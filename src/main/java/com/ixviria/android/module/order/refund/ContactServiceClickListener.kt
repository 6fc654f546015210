/*
 * Click handler that opens the order item's contact link via ActionUtils; a null item passes a
 * null link.
 */
package com.ixviria.android.module.order.refund

import android.view.View
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import unnamed.ActionUtils

class ContactServiceClickListener(val activity: RefundTipsActivity, val orderGoodsInfo: OrderGoodsInfo?) : View.OnClickListener {
    override fun onClick(v: View) {
        ActionUtils.openLink(activity, orderGoodsInfo?.contact_link)
    }
}

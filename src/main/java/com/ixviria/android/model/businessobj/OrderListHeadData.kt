/*
 * Holds the header fields of one order row and maps the numeric order status id to a status text
 * colour resource.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import com.ixviria.android.R
import unnamed.ResourceUtils
import unnamed.ScreenUtils

data class OrderListHeadData(
    val order_sn: String, //订单号
    val order_type: Int?, //订单类型
    val order_status_id: Int, //订单状态id
    val order_status: String, //订单状态文案
    val payment_id: String?, //支付方式
    val activity_logo: String?, //营销标签
    val disPlayOrderTime: String?, //订单时间
    val displayOrderStatusColor: Int = ResourceUtils.getColor(R.color.color_ea6350), //订单状态文字颜色
    val firstOrderText: String = ""
) {
    /**
     * Set once from ScreenUtils.isRtl() when the object is built, as an ObservableBoolean for data
     * binding; being a body property, it is left out of equals, hashCode and copy.
     */
    val isSystemRTLOB = ObservableBoolean(ScreenUtils.isRtl())
    
    fun displayOrderStatusColor(): Int {
        // Only ids 0 and 10 get their own colours; any other id, such as 20, falls to
        // color_ea6350, the same colour the constructor default uses.
        val colorRes = when (order_status_id) {
            0 -> {
                R.color.color_4cc576
            }
            10 -> {
                R.color.color_a1a1a1
            }
            else -> {
                R.color.color_ea6350
            }
        }
        return ResourceUtils.getColor(colorRes)
    }
}

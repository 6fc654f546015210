/*
 * Holds the fields of one goods card and, when clicked, passes a Goods built from a few of them to
 * ClickListener's goods-click handling. It then reports header_event under the page name only when
 * the view's context is a ConfigOperationActivity.
 */
package com.ixviria.android.model.operation

import android.view.View
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.operation.ConfigOperationActivity
import unnamed.AnalyticsTracker

data class GoodsCardData(
    val activity: String?,
    val activity_id: String?,
    val activity_tag_url: String?,
    val activity_tag_size: String?,
    val brand_id: Int,
    val from_page: String?,
    val goods_id: Int,
    val goods_thumb: String?,
    val shop_price: String?,
    val shop_price_exchange: String?,
    val virtual_goods_id: Int,
    val goods_price_color: String? = "",
    val off: String? = "",
    var activity_stage: String? = "",
    var header_event: HashMap<String, String>,
) {
    fun itemClick(itemView: View) {
        val context = itemView.context
        // Only virtual_goods_id, from_page, activity and activity_id reach the Goods; the price,
        // thumbnail and tag fields are not passed.
        ClickListener().onGoodsClick(
            itemView,
            Goods(
                virtual_goods_id = virtual_goods_id,
                from_page = from_page,
                activity = activity,
                activity_id = activity_id,
            )
        )

        // In any other context the click handling still runs, but nothing is reported.
        if (context is ConfigOperationActivity) {
            AnalyticsTracker.Reporter.report(context.pageName, header_event)
        }
    }
}

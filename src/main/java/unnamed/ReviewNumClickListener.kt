/*
 * Reports a tap on the review count to analytics. It sends the freebies event when mIsFreebls is
 * true at click time, and the goods-detail event otherwise.
 */
package unnamed

import android.view.View
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class ReviewNumClickListener(
    private val model: GoodsDetailModel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (model.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_Reviewnum_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.products_Reviewnum_click()
        }
    }
}

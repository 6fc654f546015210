/*
 * Reports a rating-bar tap to analytics. The model's mIsFreebls flag, read at click time, picks
 * the freebies event over the goods-detail one.
 */
package unnamed

import android.view.View
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class RatingClickListener(
    private val model: GoodsDetailModel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (model.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_Rating_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.products_Rating_click()
        }
    }
}

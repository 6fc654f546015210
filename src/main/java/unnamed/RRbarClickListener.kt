/*
 * Reports a tap on the RRbar view to analytics. It sends the freebies event when the model's
 * mIsFreebls flag is true at click time, and the goods-detail event otherwise.
 */
package unnamed

import android.view.View
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class RRbarClickListener(
    private val model: GoodsDetailModel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (model.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_RRbar_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.products_RRbar_click()
        }
    }
}

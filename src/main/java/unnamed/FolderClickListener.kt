/*
 * Handles a tap on the goods-name row: hides that row in the binding, then reports a
 * products-folder click to analytics.
 */
package unnamed

import android.view.View
import com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class FolderClickListener(
    private val mBinding: ItemGoodsDetailPriceContainerDBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        mBinding.showGoodsNameLayout.visibility = View.GONE
        AnalyticsAssistUtil.GoodsDetail.products_folder_click()
    }
}

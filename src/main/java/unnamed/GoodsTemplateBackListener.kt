/*
 * Click listener that sends back navigation to the goods template activity through its
 * onBackPressed; navigateBack just calls back.
 */
package unnamed

import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.module.goodstemplate.GoodsTemplateActivity

class GoodsTemplateBackListener(val mActivity: GoodsTemplateActivity) : ClickListener() {
    fun navigateBack() = back()

    fun back() {
        mActivity.onBackPressed()
    }
}

/*
 * Click handler that asks the decorator's third click listener to open the theme activity link
 * from the fragment's page info.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

class BannerEntranceClickListener(val decorator: GoodsDetailV5VideoDecorator) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(it: View) {
        decorator.clickListener3.openUrl(decorator.fragment.pageInfo?.theme_activity_info?.vova_link)
    }
}

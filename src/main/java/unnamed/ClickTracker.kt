/*
 * Opens review or product detail screens from the held activity or the clicked view, then records
 * each click as a tracking event for that page.
 */
package unnamed

import android.view.View
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class ClickTracker(private val mActivity: BaseActivity<*>) {
    fun onReviewClicked(vId: String) {
        AppNavigator.instance.openReviewDetail(mActivity, vId)
        SnowPointUtil.clickBuilder("review_center")
            .setElementName("singleReview")
            .track()
        // Review clicks are also logged a second time through TrackEvent, with the same page code
        // and element name.
        TrackEvent.Builder().apply {
            setPageCode("review_center")
            setElementName("singleReview")
        }.build().track()
    }

    fun onProductClicked(clickView: View, vId: String, pageCode: String) {
        AppNavigator.instance.openGoodsDetail(clickView, vId)
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("productDetail")
            .track()
    }
}

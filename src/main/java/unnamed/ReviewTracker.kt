package unnamed

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ReviewBean

/** The review impression of TrackingHelper2 under the names its callers give. */
object ReviewTracker {
    fun trackReviewAction(
        actionType: String,
        goodsDetailPageInfo: GoodsDetailPageInfo,
        reviewBean: ReviewBean,
        ranking: Int,
        tags: List<String>
    ) = TrackingHelper2.trackReviewAction(actionType, goodsDetailPageInfo, reviewBean, ranking, tags)
}

/*
 * Keeps the answer's order of reviews, and a null comment list gives no review rows. The paging
 * row holds the paging object itself.
 */
package unnamed

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.model.reviewcenter.ReviewCenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** Rows of the review center's my-reviews tab: one per review (12682), then the next-page row. */
object ReviewCenterConverter {
    fun toItemList(data: ReviewCenter): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        data.comment_list?.forEach { list.add(MultiTypeRecyclerItemData(12682, it)) }
        // The paging row is added while either next or cursors.after is non-empty. With both of
        // them null or empty the list simply ends after the reviews.
        data.paging?.takeIf { !it.next.isNullOrEmpty() || !it.cursors?.after.isNullOrEmpty() }?.let {
            list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.PAGING_TYPE, it))
        }
        return list
    }
}

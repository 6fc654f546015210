/*
 * Abstract base for paged list presenters: it forwards view-holder binding to
 * convertRecyclerItemData, builds a trailing next-page item from a paging cursor, and runs network
 * requests whose results go to the PullNotifier. Both request helpers subscribe through
 * runBaseResponseWithContext with the ContextProvider. Each maps a non-null body to a DomainPage
 * with the caller's toPage and reports success or failure to mNotify. A null body produces no
 * notification at all.
 */
package unnamed

import com.ixviria.android.base.quickpullload.BaseDecorator
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import io.reactivex.Observable

abstract class BaseListPresenter(
    val mNotify: PullNotifier,
    val mContext: ContextProvider<*>
) : BaseDecorator(), PagingContract {
    abstract fun getViewTypeMap(): Map<Int, Int>

    override fun bindViewHolder(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) =
        convertRecyclerItemData(holder, position, viewType, data)

    open fun supportsLoadMore(): Boolean {
        return false
    }

    /**
     * Returns an item only when paging has cursors whose after value is non-null and non-empty; a
     * null paging, null cursors or an empty after all give null, so callers append nothing when
     * there is no further page. The item carries the whole Paging object as its data.
     */
    fun buildNextPageData(paging: Paging?): MultiTypeRecyclerItemData? {
        paging ?: return null
        val cursors = paging.cursors ?: return null
        val after = cursors.after
        return if (after != null && after.isNotEmpty()) {
            MultiTypeRecyclerItemData(
                196608,
                paging
            )
        } else null
    }

    /**
     * The refresh flag is derived as the opposite of isLoadMore, so a first load is reported as a
     * refresh and a load-more is not.
     */
    fun <K : Any> requestWithNotify(
        observable: Observable<BaseResponse<K>>,
        isLoadMore: Boolean,
        toPage: ((K) -> DomainPage)
    ) {
        observable.runBaseResponseWithContext(mContext, object : ResultCallback<K?> {
            override fun success(k: K?) {
                k?.let {
                    this@BaseListPresenter.mNotify.onSuccess(
                        toPage.invoke(it), it, !isLoadMore, isLoadMore
                    )
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                this@BaseListPresenter.mNotify.onFailure(code, msg)
            }
        })
    }

    /**
     * Same as requestWithNotify except that the caller sets the refresh flag independently, so
     * both flags, or neither, may be true.
     */
    fun <K : Any> requestWithRefresh(
        observable: Observable<BaseResponse<K>>,
        isRefresh: Boolean,
        isLoadMore: Boolean,
        toPage: ((K) -> DomainPage)
    ) {
        observable.runBaseResponseWithContext(mContext, object : ResultCallback<K?> {
            override fun onFailure(code: Int, msg: String?) {
                this@BaseListPresenter.mNotify.onFailure(code, msg)
            }

            override fun success(k: K?) {
                k?.let {
                    this@BaseListPresenter.mNotify.onSuccess(
                        toPage.invoke(it), it, isRefresh, isLoadMore
                    )
                }
            }
        })
    }
}

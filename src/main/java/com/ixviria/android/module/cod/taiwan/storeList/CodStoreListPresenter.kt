/*
 * Fetches convenience stores from the shop API for the fragment's region and store-type ids and
 * turns each response page into recycler items. pull starts a fresh list and drives the fragment's
 * progress, empty and failed callbacks. load appends the page named by the cursor that buildItems
 * puts at the end of each page.
 */
package com.ixviria.android.module.cod.taiwan.storeList

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.cod.CodStoreApiBean
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory

class CodStoreListPresenter(
    mFragment: TabStoreListFragment,
) : BasePullLoadPresenter(
    mFragment,
) {
    /**
     * Starts with only the store row type used in buildItems, mapped to its row layout.
     */
    private var typeMap: Map<Int, Int>? = hashMapOf(2020041301 to R.layout.item_cod_store_local)

    override var layoutMap: Map<Int, Int>?
        get() {
            return typeMap
        }
        set(value) {
            typeMap = value
        }

    val showDefaultLoading: Boolean
        get() = false

    override fun pull(pullType: PullType, call: (() -> Unit)?) {
        super.pull(pullType, call)
        // Pull-to-refresh is left out, so the progress bar appears only for other pull types, such
        // as the TYPE_RETRY a tab selection sends.
        if (pullType != PullType.TYPE_PULL2REFRESH) {
            fragment.showProgress()
        }

        val regionIds = fragment.regionIds
        // No request is made until showCategories has set the region ids.
        if (regionIds.isBlank()) return

        pullWithError(
            ApiFactory.instance.shopApi.getCodConveniences(
                regionIds = regionIds,
                store_type_id = fragment.storeTypeId
            ), onError = { _: Int, _: String? ->
                fragment.onPullFailed()
                null
            }) { bean: CodStoreApiBean ->
                val storeList = bean.store_list
                // Only a present but empty list counts as empty. A null list falls through to
                // buildItems, which then yields no items.
                if (storeList != null && storeList.isEmpty()) {
                    fragment.onPullEmpty()
                    null
                } else {
                    fragment.hideProgress()
                    buildItems(bean)
                }
            }
    }

    override fun load(after: String, callback: (() -> Unit)?) {
        // Requests the next page with the cursor that the paging item carries; a null body adds
        // nothing.
        loadWith(
            ApiFactory.instance.shopApi.getCodConveniences(
                after = after,
                regionIds = fragment.regionIds,
                store_type_id = fragment.storeTypeId
            )
        ) { bean: CodStoreApiBean? ->
            bean?.let { buildItems(it) }
        }
    }

    val fragment: TabStoreListFragment = mFragment

    private fun buildItems(bean: CodStoreApiBean): ArrayList<MultiTypeRecyclerItemData> {
        val data = ArrayList<MultiTypeRecyclerItemData>()
        bean.store_list?.forEach {
            if (it != null)
                data.add(MultiTypeRecyclerItemData(2020041301, it))
        }
        val after = bean.after ?: ""
        // 还有下一页游标时追加分页条目
        if (!bean.store_list.isNullOrEmpty() && after.isNotEmpty()) {
            // This item carries the cursor that load later receives as after. With no stores or no
            // cursor, no paging item is added and the list stops growing.
            data.add(MultiTypeRecyclerItemData(196608, Paging(Cursors(after = after))))
        }
        return data
    }
}

/*
 * Loads the category list for the search-category screen and turns it into multi-type list items,
 * reporting progress through the loadState callback: 2 when a response is converted and 1 when
 * loading fails. It also pairs the item view types with their layouts. During impression reporting
 * it collects the view type 8203 items in the reported range that have not been exhibited yet and
 * sends them to SnowPointUtil as one batch.
 */
package com.ixviria.android.module.main.searchcategory

import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.MiddleItemData
import com.ixviria.android.model.businessobj.SearchCategoryList
import com.ixviria.android.model.businessobj.convertFromDomain
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiFactory
import unnamed.ContextHolder

class SearchCategoryPresenter(
    context: ContextHolder<ActivityEvent>,
    val loadState: (Int) -> Unit
) : BasePullLoadPresenter(context) {
    /**
     * Pairs each item view type with its item layout resource; 8203 is the only type that pointOut
     * turns into impressions.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
        8202 to R.layout.item_category_group,
        8203 to R.layout.item_category_native,
        8204 to R.layout.item_category_banner,
        8205 to R.layout.item_category_child_activity,
        8206 to R.layout.item_category_bottom_rect
    )

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // The lambda reports loadState(2) before converting the response, and a null conversion
        // becomes an empty list, so a successful pull always yields a list.
        pullWith<SearchCategoryList>(ApiFactory.getInstance().shopApi.getCategoryList()) {
            // 主项数据
            // 2: loading finished
            loadState(2)
            it.convertFromDomain() ?: ArrayList()
        }
    }

    override fun onLoadError(
        status: Int,
        errorDesc: String?,
        hasNextPage: Boolean
    ) {
        // The base error handling runs first, and only then is the failure state 1 passed to the
        // screen.
        super.onLoadError(status, errorDesc, hasNextPage)
        // 1: loading failed
        loadState(1)
    }

    /**
     *曝光
     */
    override fun pointOut(
        position: Int,
        data: List<MultiTypeRecyclerItemData>,
        fromIndex: Int,
        toIndex: Int,
        isNoMore: Boolean
    ) {
        super.pointOut(
            position,
            data,
            fromIndex,
            toIndex,
            isNoMore
        )
        //曝光
        val impressionItems = ArrayList<ImpressionItem>()
        // If fromIndex and toIndex fall outside data or are reversed, subList throws before any
        // item is visited, and nothing is tracked. A failure partway through the loop still lets
        // the items gathered so far be tracked.
        try {
            data.subList(
                fromIndex,
                toIndex
            ).forEachIndexed { index, multiTypeRecyclerItemData ->
                if (multiTypeRecyclerItemData.mViewType == 8203 && multiTypeRecyclerItemData.mData is MiddleItemData) {
                    // 准备 snow 曝光数据
                    if (multiTypeRecyclerItemData.exhibition == false) {
                        // This local data shadows the method's data parameter inside the lambda.
                        val data = (multiTypeRecyclerItemData.mData as MiddleItemData).data
                        val imp_id = data.route_sn
                        if (!imp_id.isNullOrEmpty()) {
                            // The position is absolute within data rather than within the sublist:
                            // with fromIndex 4 and index 2 the item is reported at 6.
                            val impressionItem = ImpressionItem(
                                imp_id ?: "",
                                "category_2",
                                "",
                                fromIndex + index
                            )
                            impressionItems.add(impressionItem)
                        }
                    }
                }
                // Every item in the range is marked exhibited, whatever its type, so it is never
                // reported again. Only items whose flag is exactly false are reported, so a null
                // flag is skipped.
                multiTypeRecyclerItemData.exhibition = true
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Nothing is sent when the range held no new qualifying item.
        if (impressionItems.size > 0) {
            SnowPointUtil.impressionsBuilder("category").setImpressionList(impressionItems).track()
        }
    }

}

/*
 * Reports impressions for the items of a multi-type RecyclerView, reading the displayed position
 * range through calculateDisplayedItem. A report is sent whenever scrolling settles to idle, and
 * once, from onScrolled, as soon as the first layout shows more than one item. Each report maps
 * the visible, listed rows to ImpressionItem entries and sends goods rows and normal rows as
 * separate batches through SnowPointUtil. A row's exhibition flag keeps it from being reported
 * twice. Subclasses supply the id, type and url of each entry by overriding the three open hooks.
 */
package com.ixviria.android.base.quickpullload

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.model.PopularCard
import com.vv.bodylib.vbody.pointout.sp.BaseImpressParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.PageBehaviorTracker
import unnamed.TrackingHelper2
import unnamed.calculateDisplayedItem

/**
 * The two view-type lists decide which rows are reported and which batch they go to; a null list
 * matches no rows.
 */
open class MultiItemListImpressionScrollerListener(
    private val impressionParam: ImpressionParam,
    private val itemCategory: String?,
    private val goodsItemTypes: MutableList<Int>?,
    private val normalItemTypes: MutableList<Int>?
) : RecyclerView.OnScrollListener() {

    /**
     * Set by the first report from onScrolled and never cleared here, so later reports come only
     * from the idle state.
     */
    private var hasImpressed = false

    /**
     * 在onScrollStateChanged中上报曝光
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reports only when scrolling stops, so the rows passed over during a fling are not
        // counted.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.calculateDisplayedItem()?.also { displayed ->
                reportImpressions(recyclerView, displayed)
            }
        }
    }

    /**
     * 第一次展示的item要上报曝光
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!hasImpressed) {
            recyclerView.calculateDisplayedItem()?.also { displayed ->
                if (displayed.last > displayed.first) {
                    hasImpressed = true
                    reportImpressions(recyclerView, displayed)
                }
            }
        }
    }

    fun reportImpressions(recyclerView: RecyclerView, displayedRange: IntRange?) {
        displayedRange?.also { displayRange ->
            try {
                // Rows come from either of the two supported adapter types; any other adapter
                // gives null data, and the bounds check below then rejects every range.
                val data = when (recyclerView.adapter) {
                    is BaseMultiTypeAdp -> {
                        (recyclerView.adapter as BaseMultiTypeAdp?)?.f()
                    }

                    is BodyLibBaseMultiAdapter -> {
                        (recyclerView.adapter as BodyLibBaseMultiAdapter?)?.items
                    }

                    else -> null
                }
                val impressions = mutableListOf<ImpressionItem>()
                //安卓版上报的商品
                val androidCardGoodsImpress = mutableListOf<ImpressionItem>()
                // Treats a row as reportable only if its view type is in one of the two lists.
                fun MultiTypeRecyclerItemData.isListed(): Boolean {
                    return goodsItemTypes?.contains(mViewType) == true || normalItemTypes?.contains(
                        mViewType
                    ) == true
                }

                // Checks that the range lies within the data, so subList cannot throw. For
                // example, range 3..6 needs at least 7 rows.
                if ((displayRange.first <= (displayRange.last + 1)) && (displayRange.first <= (data?.size
                        ?: 0)) && (displayRange.last + 1 <= (data?.size ?: 0))
                ) {
                    val displayedItemData =
                        data?.subList(displayRange.first, displayRange.last + 1)?.filter {
                            it.isListed()
                        }
                    if (displayedItemData?.isNotEmpty() == true) {
                        // Index of the first reportable row in the whole list. Positions are
                        // counted from this row, so headers of other types are not numbered.
                        val firstPositionForPage =
                            data?.indexOfFirst { it.isListed() } ?: -1
                        val itemCount = displayedItemData.size
                        // Counts down the rows still to come after the current one, so that each
                        // position can be worked out from the last visible index.
                        var exhibitionCount = itemCount - 1
                        displayedItemData.forEach { md ->
                            if (md.exhibition == true) {
                                // A row that was already reported keeps its earlier position, but
                                // the countdown still moves past it.
                                exhibitionCount--
                                return@forEach
                            }
                            if (md.mData is BaseImpressParam) {

                                val popularItemBean =
                                    md.mData as BaseImpressParam


                                if (firstPositionForPage >= 0 && displayRange.last >= firstPositionForPage) {
                                    // Gives a 1-based position among the reportable rows. With
                                    // range 3..6, first reportable row at 2 and four displayed
                                    // rows, the countdown starts at 3: 6-2-3+1 = 2, and the next
                                    // rows get 3, 4 and 5.
                                    val pos =
                                        displayRange.last - firstPositionForPage - exhibitionCount + 1
                                    popularItemBean.point_absolute_position = pos
                                }

                                exhibitionCount--

                                val id = getImpressionId(popularItemBean)
                                val pos =
                                    popularItemBean.point_absolute_position ?: 0
                                val type = getImpressionType(popularItemBean)
                                val entityName = impressionParam.element_name ?: ""

                                val item = ImpressionItem(
                                    id,
                                    entityName,
                                    type,
                                    pos
                                )
                                val extraMap = mutableMapOf<String, Any>()
                                val url = getImpressionUrl(popularItemBean)
                                if (url != null) {
                                    extraMap["url"] = url
                                }
                                // Copies only non-empty CharSequence values. Other value types
                                // fail the cast, count as empty and are dropped.
                                popularItemBean.event_params?.forEach {
                                    if (!(it.value as? CharSequence).isNullOrEmpty()) {
                                        extraMap.put(it.key, it.value!!)
                                    }
                                }
                                // The goods list is checked first, so a view type found in both
                                // lists is sent as goods.
                                if (goodsItemTypes?.contains(md.mViewType) == true) {
                                    // Makes sure recall_pool is always present in the goods
                                    // extras, because trackCardGoodsEvent reads it below.
                                    if (!extraMap.containsKey("recall_pool")) {
                                        extraMap["recall_pool"] =
                                            ""
                                    }
                                    item.extra = extraMap
                                    androidCardGoodsImpress.add(item)
                                    if (popularItemBean is PopularCard) {
                                        TrackingHelper2.trackCardGoodsEvent(
                                            popularItemBean,
                                            extraMap["recall_pool"] as String?,
                                            impressionParam,
                                            "goodsImpression"
                                        )
                                    }
                                } else if (normalItemTypes?.contains(md.mViewType) == true) {
                                    item.extra = extraMap
                                    impressions.add(item)
                                }
                            }
                            // Marks every newly shown row, including rows whose data is not a
                            // BaseImpressParam, so a later idle report skips it.
                            md.exhibition = true
                        }
                        // Goods and normal rows go out in separate builder calls, and only a batch
                        // with entries is tracked.
                        if (androidCardGoodsImpress.isNotEmpty()) {
                            SnowPointUtil.goodsImpressionsBuilder(
                                impressionParam.page_code ?: "",
                                itemCategory
                            )
                                .setImpressionList(androidCardGoodsImpress)
                                .setParam(impressionParam.param)
                                .setListType(impressionParam.list_type)
                                .setLandingPage(impressionParam.landing_page)
                                .track()
                        }
                        if (impressions.isNotEmpty()) {
                            SnowPointUtil.impressionsBuilder(impressionParam.page_code ?: "")
                                .setImpressionList(impressions)
                                .setListType(impressionParam.list_type)
                                .track()
                        }



                        // On the homepage popular list, once the first displayed reportable row is
                        // at position 20 or beyond, a main-feed impression is also recorded.
                        displayedItemData.firstOrNull()?.mData?.also {
                            if (it is BaseImpressParam) {
                                if (impressionParam.list_type == "/popular" && impressionParam.page_code == "homepage") {
                                    it.point_absolute_position?.also { position ->
                                        if (position >= 20) {
                                            PageBehaviorTracker.instance.trackMainFeedImpression()
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                // Any exception in building or sending is printed and dropped, so a failed report
                // never breaks scrolling.
                e.printStackTrace()
            }
        }
    }

    /**
     * Open hooks for subclasses. This base class returns an empty id and type and no url, so no
     * url extra is added.
     */
    open fun getImpressionId(bean: BaseImpressParam): String {
        return ""
    }


    open fun getImpressionType(bean: BaseImpressParam): String {
        return ""
    }


    open fun getImpressionUrl(bean: BaseImpressParam): String? {
        return null
    }


}

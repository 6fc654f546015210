/*
 * Builds homepage impression and click analytics events and sends them through SnowPlowPointHelper
 * for multi-entrance plates, category icons and flash-sale goods. flashSaleGoodsImpressions
 * installs a scroll listener on a RecyclerView. When items become fully visible, the listener
 * slices the matching part of the list and routes it through dispatchImpressions to the tracker
 * chosen by taskType. Each tracker turns the slice into ImpressionItem entries with 1-based
 * absolute positions and sends one IMPRESSION event per call. Flash-sale goods are also passed to
 * TrackingHelper2 and marked hasImpression on the shared Goods objects, so later slices skip them.
 */
package com.ixviria.android.module.main.home.popularv2.point

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.businessobj.CategoryIcon
import com.ixviria.android.model.businessobj.MultiPlateEntry
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import unnamed.TrackingHelper2

object ImpressionUtil {

    /**
     * 通用曝光分发方法，根据类型调用对应的曝光逻辑
     * @param list 曝光数据列表
     * @param startIndex 起始索引
     * @param endIndex 结束索引
     * @param taskType 任务类型：1 多入口，2 分类图标，3 快闪商品
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dispatchImpressions(list: List<T>?, startIndex: Int, endIndex: Int, taskType: Int) {
        if (list == null) return
        // Task types other than 1, 2 or 3 send nothing. The casts are unchecked, so a list of the
        // wrong element type fails only when a tracker reads an element. That ClassCastException
        // is caught and printed like any other exception.
        when (taskType) {
            1 -> {
                try {
                    trackMultiPlateImpressions(list as List<MultiPlateEntry?>, startIndex, endIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    trackCategoryIconImpressions(list as List<CategoryIcon?>, startIndex, endIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                try {
                    trackFlashSaleGoodsImpressions(list as List<Goods?>, startIndex, endIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 快闪商品板块的曝光（通过RecyclerView滚动触发）
     */
    fun <T> flashSaleGoodsImpressions(rv: RecyclerView?, list: List<T>?, taskType: Int) {
        // A null or empty list returns before anything is touched, so any listeners already on rv
        // stay in place.
        if (list.isNullOrEmpty()) return
        
        try {
            // Removes every scroll listener on this RecyclerView, including ones added elsewhere,
            // so calling this again replaces the earlier listener instead of stacking duplicate
            // reports.
            rv?.clearOnScrollListeners()
            // Captured by the listener below and reset on each call, this flag limits the initial
            // top-of-list report to once per installed listener.
            var lastTrackStartIndex = false
            rv?.run {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reports once each time a scroll comes to rest, covering only fully
                        // visible items. Example: items 3 to 5 fully visible give subList(3, 6)
                        // with startIndex 3, so the trackers number them 4, 5 and 6.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                val layoutManager = this@run.layoutManager
                                // Other layout managers produce no scroll-driven impressions.
                                if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
                                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                    
                                    // The first position is -1 (RecyclerView.NO_POSITION) when no
                                    // item is fully visible, and this check skips that case. The
                                    // upper bound keeps subList inside the list.
                                    if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition < list.size) {
                                        dispatchImpressions(
                                            list = list.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1),
                                            startIndex = firstVisibleItemPosition,
                                            endIndex = lastVisibleItemPosition,
                                            taskType = taskType
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = this@run.layoutManager
                        if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
                            try {
                                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                
                                // 处理第一个可见项目的曝光
                                if (firstVisibleItemPosition == 0 && !lastTrackStartIndex) {
                                    if (lastVisibleItemPosition < list.size) {
                                        dispatchImpressions(
                                            list = list.subList(0, lastVisibleItemPosition + 1),
                                            startIndex = firstVisibleItemPosition,
                                            endIndex = lastVisibleItemPosition,
                                            taskType = taskType
                                        )
                                        lastTrackStartIndex = true
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 快闪商品板块的曝光
     */
    @Throws(Exception::class)
    fun trackFlashSaleGoodsImpressions(goodsList: List<Goods?>?, index: Int, end: Int) {
        if (goodsList == null) return
        val eventList = ArrayList<ImpressionItem>()
        // Each entry's absolute position is index plus its offset plus one, so a slice starting at
        // 3 numbers its entries from 4.
        goodsList.forEachIndexed { listIndex, goods ->
            val eventParams = HashMap<String, String>()
            // recall_pool defaults to empty, but the goods' own event_params can overwrite it,
            // with null values turned into empty strings. list_uri, cat_id, biz_type and list_tag
            // are written afterwards, so they always replace same-named keys from event_params.
            eventParams["recall_pool"] = ""
            if (goods != null) {
                if (goods.event_params != null) {
                    goods.event_params?.forEach { (key, value) -> eventParams[key] = value ?: "" }
                }
            }
            val listValue = "/flash_sale_hp_entrance"
            eventParams["list_uri"] = listValue
            
            val catId = goods?.cat_id ?: ""
            eventParams["cat_id"] = catId
            val bizType = goods?.biz_type ?: ""
            eventParams["biz_type"] = bizType
            val listTag = goods?.ranking_info?.type ?: ""
            eventParams["list_tag"] = listTag
            val virtualGoodsId = goods?.virtual_goods_id?.toString() ?: ""
            
            val posInfo = index + listIndex + 1
            val eventItem = ImpressionItem(
                elementId = virtualGoodsId,
                absolutePosition = posInfo,
                extra = eventParams
            )
            
            // Only goods not yet marked hasImpression join the batch, so a goods object is
            // reported at most once across scrolls. Null entries still count toward positions but
            // are never sent.
            if (goods != null && !goods.hasImpression) {
                eventList.add(eventItem)
            }
            // page_code, list_type and position are written on every non-null goods, including
            // ones already reported, before TrackingHelper2 reads them.
            goods?.page_code = "homepage"
            goods?.list_type = listValue
            goods?.position = posInfo
            if (goods != null) {
                if (goods.hasImpression.not()) {
                    TrackingHelper2.trackSearchGoods(goods, "goodsImpression")
                    goods.hasImpression = true
                }
            }
        }
        
        // The event is sent whether or not eventList gained any entries.
        val eventStruct = ImpressionEventStruct(
            type = NGoodsType.goods,
            list_type = "/flash_sale_hp_entrance",
            list = eventList
        )
        val event = SnowPlowEvent(
            "homepage",
            eventType = SnowPlowEventType.IMPRESSION,
            eventStruct = eventStruct,
        )
        SnowPlowPointHelper.trackEvent(event)
    }

    /**
     * 多入口板块的曝光
     */
    @Throws(Exception::class)
    fun trackMultiPlateImpressions(metaDataCache: List<MultiPlateEntry?>?, index: Int, end: Int) {
        if (metaDataCache == null) return
        val eventList = ArrayList<ImpressionItem>()
        // There is no per-item check here, so each dispatch reports the whole range again. A null
        // entry is added with an empty id and an empty name.
        metaDataCache.forEachIndexed { listIndex, metadata ->
            val identityVal = metadata?.id?.toString() ?: ""
            val endValue = resolveElementName(metadata?.event)
            eventList.add(
                ImpressionItem(
                    elementId = identityVal,
                    elementName = endValue,
                    absolutePosition = index + listIndex + 1,
                    extra = hashMapOf("list_uri" to "/hp_multiEntrance_imp/")
                )
            )
        }
        val eventStruct = ImpressionEventStruct(
            type = NGoodsType.normal,
            list_type = "hp_multiEntrance",
            list = eventList
        )
        val event = SnowPlowEvent(
            "homepage",
            eventType = SnowPlowEventType.IMPRESSION,
            eventStruct = eventStruct,
        )
        SnowPlowPointHelper.trackEvent(event)
    }

    /**
     * 分类图标的曝光
     */
    @Throws(Exception::class)
    fun trackCategoryIconImpressions(metaDataCache: List<CategoryIcon?>?, index: Int, end: Int) {
        if (metaDataCache == null) return
        val eventList = ArrayList<ImpressionItem>()
        // Every icon is reported on each call, including null ones. No element id is set, only the
        // resolved name and the position.
        metaDataCache.forEachIndexed { listIndex, categoryIcon ->
            val endValue = resolveElementName(categoryIcon?.event)
            eventList.add(
                ImpressionItem(
                    elementName = endValue,
                    absolutePosition = index + listIndex + 1,
                    extra = hashMapOf("list_uri" to "/hp_multiCategory_imp/")
                )
            )
        }
        val eventStruct = ImpressionEventStruct(
            type = NGoodsType.normal,
            list_type = "hp_multiCategory",
            list = eventList
        )
        val event = SnowPlowEvent(
            "homepage",
            eventType = SnowPlowEventType.IMPRESSION,
            eventStruct = eventStruct,
        )
        SnowPlowPointHelper.trackEvent(event)
    }

    /**
     * 优先取 element_name，为空时取 event_name
     */
    fun resolveElementName(event: Map<String, String>?): String {
        val elementName = event?.get("element_name")
        // Blank counts as missing. For element_name " " and event_name "sale" the result is
        // "sale", and a null map or missing event_name gives an empty string.
        return if (elementName.isNullOrBlank()) (event?.get("event_name") ?: "") else elementName
    }

    /**
     * 商品点击埋点
     */
    fun trackGoodsClick(goods: Goods?) {
        if (goods == null) return
        // The defaults are set first, so the goods' event_params can override recall_pool and
        // list_uri in the extra data, while list_type stays fixed.
        val eventParams = HashMap<String, String>().apply {
            this["recall_pool"] = ""
            this["list_uri"] = "/flash_sale_hp_entrance"
            if (goods.event_params != null) {
                goods.event_params?.forEach { (key, value) -> this[key] = value ?: "" }
            }
        }
        
        val listUriValue = "/flash_sale_hp_entrance"
        
        // element_position is the goods' absolute_position, such as the 1-based value updateGoods
        // assigns, or -1 when it was never set.
        val eventStruct = ClickEventStruct(
            type = NGoodsType.goods,
            list_type = listUriValue,
            element_id = goods.virtual_goods_id?.toString() ?: "",
            element_position = goods.absolute_position ?: -1,
            extra = eventParams
        )
        val event = SnowPlowEvent(
            "homepage",
            eventType = SnowPlowEventType.CLICK,
            eventStruct = eventStruct,
        )
        SnowPlowPointHelper.trackEvent(event)
        // These goods fields are updated after the click event is sent and are then read by
        // TrackingHelper2. position copies absolute_position, including a null.
        goods.page_code = "homepage"
        goods.list_type = listUriValue
        goods.position = goods.absolute_position
        TrackingHelper2.trackSearchGoods(goods, "goodsClick")
    }
}

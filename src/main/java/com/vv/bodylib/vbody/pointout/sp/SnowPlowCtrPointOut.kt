/*
 * Turns batches of recycler-list items into impression events for SnowPlowPointHelper.trackEvent,
 * and sends goods click events through SnowPointUtil. pointOutImpression and pointOutImpression2
 * copy the list and then, on MainThreadExecutor, keep the items in the inclusive range start..end
 * whose view type is in types and that are not yet flagged exhibition. They pass those items to
 * impressionPointOut or impressionPointOut2. Each of these sets exhibition = true on every item,
 * uses the business callback to turn the item's mData into a Product, and packs the results into
 * ImpressionItems under a uri of the form "/page_code/param". filterMultiListType splits a range
 * into runs of neighbours that compareListType treats as matching.
 */
package com.vv.bodylib.vbody.pointout.sp

import android.text.TextUtils
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.MainThreadExecutor
import unnamed.printIfDebug
import unnamed.toInt

/**
 * 曝光事件埋点入口
 */
object SnowPlowCtrPointOut {

    /**
     * relPos is the index of the first item of a tracked type in the whole list. The business
     * callback receives relPos - 1, so the callback can derive each product's position from it.
     * One Impression instance is shared by every callback call in the batch, and a Product with
     * repeat = true is left out of the event.
     */
    internal fun impressionPointOut(
        goodsList: List<MultiTypeRecyclerItemData>?,
        relPos: Int,
        param: ImpressionParam?,
        itemCategory: String?,
        business: (Int, Any, Product, ImpressionBusinessParam, Impression) -> Product
    ) {
        try {
            if (goodsList.isNullOrEmpty()) {
                return
            }
            val realList = ArrayList<HashMap<Any, Any>>()
            val impression = Impression()
            goodsList.forEach {
                // The flag is set before the callback runs, so the pointOutImpression filter skips
                // this item next time even if it ends up excluded as a repeat.
                it.exhibition = true
                val businessParam = ImpressionBusinessParam().apply {
                    list_type = param?.list_type
                    list_uri = param?.list_uri
                    page_code = param?.page_code
                    this.param = param?.param
                    landing_page = param?.landing_page
                    viewCreateTime = param?.viewCreateTime
                    getDataTime = param?.getDataTime ?: 0
                    element_type = param?.element_type ?: ""
                    betaV2Point = param?.betaV2Track
                }
                // Example: if the first goods item sits at list index 3, the callback gets 2. If
                // mData is null, the !! throws to the catch below and nothing in the batch is
                // tracked, although items handled earlier stay flagged.
                val product = business.invoke(relPos - 1, it.mData!!, Product(), businessParam, impression)
                if (!product.repeat) {
                    val realHashMap = HashMap<Any, Any>().apply {
                        // The map is HashMap<Any, Any>, so every null field is stored as "".
                        put("id", product.id?:"")
                        put("absolute_position", product.absolute_position ?: "")
                        put("cat_id", product.cat_id?:"")
                        put("biz_type", product.bizType?:"")
                        put("activity", product.activity?:"")
                        put("list_tag", product.list_tag?:"")
                        // event_params entries are put last, so they overwrite a standard key with
                        // the same name. Null values are stored as "".
                        product.event_params?.let { eventParams ->
                            eventParams.forEach { (k, v) ->
                                put(k, v ?: "")
                            }
                        }
                    }
                    realList.add(realHashMap)
                }

            }
            // An event is sent only when at least one product was not a repeat.
            if (realList.isNotEmpty()) {
                // The callbacks may fill list_type and list_uri on the shared Impression; param
                // supplies them only when they are still empty.
                if (impression.list_type.isNullOrEmpty()) {
                    impression.list_type = param?.list_type
                }
                if (impression.list_uri.isNullOrEmpty()) {
                    impression.list_uri = param?.list_uri
                }
                // product_list holds the same map objects that the loop below edits, so they also
                // lose id and absolute_position.
                impression.product_list = realList
                val itemList = listOf<ImpressionItem>().toMutableList()
                realList.forEach {
                    // id and absolute_position move out of the map into the ImpressionItem's own
                    // fields. Every other key becomes extra, and recall_pool is added as "" when
                    // absent.
                    val id = (it["id"] as String?) ?: ""
                    val absolutePosition = (it["absolute_position"] as String?).toInt()
                    val elementType = param?.element_type?:""
                    val elementName = param?.element_name?:""
                    val impressionItem = ImpressionItem(id, elementName, elementType, absolutePosition)
                    it.remove("id")
                    it.remove("absolute_position")
                    if (!it.containsKey("recall_pool")) {
                        it["recall_pool"]  = ""
                    }
                    impressionItem.extra = it
                    itemList.add(impressionItem)
                }
                val selfDefineStruct =  ImpressionEventStruct(NGoodsType.goods,
                    param?.list_type?:"",
                    itemList,
                    itemCategory)
                // Example: page_code "home" with param "tab=1" gives "/home/tab=1". With an empty
                // param it gives "/home/".
                val builder = StringBuilder()
                builder.append("/")
                    .append(param?.page_code?:"")
                    .append("/")
                if (!TextUtils.isEmpty(param?.param)) {
                    builder.append(param?.param)
                }
                val snowEvent = SnowPlowEvent(param?.page_code?:"",
                    SnowPlowEventType.IMPRESSION,
                    selfDefineStruct,
                    param?.landing_page?:"",
                    builder.toString())
                SnowPlowPointHelper.trackEvent(snowEvent)
            }
        } catch (e: java.lang.Exception) {
            // Any failure in building or tracking is swallowed here, so the caller never sees it.
            e.printIfDebug()
        }
    }

    /**
     * Works like impressionPointOut, but with no repeat check, no shared Impression and no catch.
     * Any exception goes to the caller, which is pointOutImpression2's handler.
     */
    internal fun impressionPointOut2(
        goodsList: List<MultiTypeRecyclerItemData>?,
        relPos: Int,
        param: ImpressionParam?,
        business: (Int, Any, ImpressionBusinessParam) -> Product
    ) {
        if (goodsList.isNullOrEmpty()) {
            return
        }

        val impressionList = mutableListOf<ImpressionItem>()
        goodsList.forEach {
            it.exhibition = true
            val businessParam = ImpressionBusinessParam().apply {
                // When param is null, businessParam keeps its defaults.
                param?.let {
                    list_type = it.list_type
                    list_uri = it.list_uri
                    page_code = it.page_code
                    this.param = it.param
                    landing_page = it.landing_page
                    viewCreateTime = it.viewCreateTime
                    getDataTime = it.getDataTime ?: 0
                    element_type = it.element_type ?: ""
                    betaV2Point = it.betaV2Track
                }
            }
            val product = business.invoke(relPos - 1, it.mData!!, businessParam)
            val impressionItem = ImpressionItem(
                product.id.orEmpty(),
                param?.element_name.orEmpty(),
                param?.element_type.orEmpty(),
                product.absolute_position.toInt()
            )
            // biz_type, activity and list_tag are put after event_params, so here they override
            // same-named event keys. This is the reverse of the precedence in impressionPointOut.
            val map = HashMap<Any, Any>().apply {
                put("cat_id", product.cat_id ?: "")
                product.event_params?.let { eventParams ->
                    eventParams.forEach { (k, v) ->
                        put(k, v ?: "")
                    }
                }
                if (!containsKey("recall_pool")) {
                    put("recall_pool", "")
                }
                put("biz_type", product.bizType ?: "")
                put("activity", product.activity ?: "")
                put("list_tag", product.list_tag ?: "")
            }
            impressionItem.extra = map
            impressionList.add(impressionItem)
        }

        // Unlike impressionPointOut, no itemCategory is passed.
        val selfDefineStruct = ImpressionEventStruct(
            NGoodsType.goods,
            param?.list_type ?: "",
            impressionList
        )
        val builder = StringBuilder()
        builder.append("/")
            .append(param?.page_code ?: "")
            .append("/")
        if (!TextUtils.isEmpty(param?.param)) {
            builder.append(param?.param)
        }
        val snowEvent = SnowPlowEvent(
            param?.page_code ?: "",
            SnowPlowEventType.IMPRESSION,
            selfDefineStruct,
            param?.landing_page ?: "",
            builder.toString()
        )
        SnowPlowPointHelper.trackEvent(snowEvent)
    }

    /**
     * 按相同listType类型划分区间并回调
     * @param compareListType 比较标志
     * @param f 回调区间
     */
    fun filterMultiListType(
        data: List<MultiTypeRecyclerItemData>?,
        start: Int,
        end: Int,
        compareListType: ((Any, Any) -> Boolean),
        f: ((Int, Int) -> Unit)
    ){
        // Example: start 2 with items 2, 3 and 4 of types A, A and B calls f(2, 3) and then f(4,
        // 4). Indices passed to f are absolute.
        if ((data?.size ?: 0) == 0) {
            return
        }
        // end is inclusive and is clipped to the last index. subList throws if start is past that
        // clipped bound, and nothing here catches it.
        val subList = data?.subList(start, data.size.coerceAtMost(end + 1))
        val size = subList?.size ?: 0
        var startIndex = 0
        var i = 0
        subList?.forEach {
                val startParam: Any = it.mData!!
                // Each item is compared only with its next neighbour, not with the first item of
                // its run. A mismatch closes the current run at i.
                if (i < size - 1) {
                    if (!compareListType(startParam, subList[i + 1].mData!!)) {
                        f.invoke(startIndex + start, i + start)
                        startIndex = i + 1
                    }
                } else {
                    // The last item always closes the final run, so every index in the range falls
                    // in exactly one callback.
                    f.invoke(start + startIndex, i + start)
                }
                i += 1
        }
    }

    /**
     *  - data
     *  - param
     *  - start
     *  - end
     *  - types 过滤的类型
     *   @param business
     *  - Int 相对 列表起始位置
     *  - Any? 数据
     *  - Product 生成的商品实体
     *  - ImpressionBusinessParam 业务参数
     *  - Impression 组装的元素
     */
    fun pointOutImpression(
        data: List<MultiTypeRecyclerItemData>?,
        param: ImpressionParam?,
        start: Int,
        end: Int,
        types: List<Int>?,
        itemCategory: String? = null,
        business: (Int, Any, Product, ImpressionBusinessParam, Impression) -> Product
    ) {
        // With no data or no types there is nothing to match, so nothing is scheduled.
        if (data.isNullOrEmpty() || types.isNullOrEmpty()) {
            return
        }
        // The snapshot keeps the deferred work unaffected by later changes to the caller's list.
        // The items themselves are shared, so setting exhibition is visible to the caller.
        val innerList = ArrayList<MultiTypeRecyclerItemData>().apply {
            addAll(data)
        }
        // The work runs later on MainThreadExecutor, so this method returns before any event is
        // tracked.
        MainThreadExecutor.execute(Runnable {
            try {
                // The range is inclusive. If end + 1 goes past the list, the call does nothing; it
                // does not clip the range.
                if (start<=end + 1 && start <= innerList.size && end + 1 <= innerList.size) {
                    val subList = innerList.subList(start, end + 1)
                    val needPointData = ArrayList<MultiTypeRecyclerItemData>()
                    subList.forEach {
                        // Only items of tracked types not yet reported are kept, which stops a
                        // scroll back from sending duplicate impressions.
                        if (types.contains(it.mViewType) && it.exhibition == false) {
                            needPointData.add(it)
                        }
                    }
                    if (needPointData.isEmpty()) {
                        return@Runnable
                    }
                    // The search covers the whole snapshot, not just the range, so positions stay
                    // relative to the first tracked item of the list. The search always succeeds
                    // because needPointData is non-empty.
                    val index = innerList.indexOfFirst { item ->
                        types.contains(item.mViewType)
                    }
                    impressionPointOut(needPointData, index, param, itemCategory, business)
                }
            }catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Follows the same scheduling and filtering as pointOutImpression, then builds the event
     * through impressionPointOut2.
     */
    fun pointOutImpression2(
        data: List<MultiTypeRecyclerItemData>?,
        param: ImpressionParam?,
        start: Int,
        end: Int,
        types: List<Int>?,
        business: (Int, Any, ImpressionBusinessParam) -> Product
    ) {
        if (data.isNullOrEmpty() || types.isNullOrEmpty()) {
            return
        }
        val innerList = ArrayList<MultiTypeRecyclerItemData>().apply {
            addAll(data)
        }
        MainThreadExecutor.execute(Runnable {
            try {
                if (start<=end + 1 && start <= innerList.size && end + 1 <= innerList.size) {
                    val subList = innerList.subList(start, end + 1)
                    val needPointData = ArrayList<MultiTypeRecyclerItemData>()
                    subList.forEach {
                        if (types.contains(it.mViewType) && it.exhibition == false) {
                            needPointData.add(it)
                        }
                    }
                    if (needPointData.isEmpty()) {
                        return@Runnable
                    }
                    val index = innerList.indexOfFirst { item ->
                        types.contains(item.mViewType)
                    }
                    impressionPointOut2(needPointData, index, param, business)
                }
            }catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Sends one goods click event for product ids, and does nothing when ibp is null.
     */
    fun vovaClickData(
        ibp: ImpressionBusinessParam?,
        ids: Int?=0,
        brand_id: String?,
        event_params: HashMap<String, String>?=null,
        param:String?="",
    ){
        ibp?.let {
            try {
                val extra = HashMap<Any, Any>()
                if(!event_params.isNullOrEmpty()){
                    // event_params is copied first, so list_uri and element_url below replace any
                    // same-named entries.
                    extra.putAll(event_params)
                }
                extra.put("list_uri", ibp.list_uri?:"")
                extra.put("element_url","/product_detail/?goods_id="+ids)
                // The element position falls back to 0 when ibp has no absolute_position.
                SnowPointUtil.goodsClickBuilder(it.page_code?:"").setUri("/" + it.page_code + "/" + param)
                    .setListType(ibp.list_type?:"").setElementId(ids.toString())
                    .setElementPosition(ibp.absolute_position?:0)
                    .setExtra(extra).track()
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
    }
}

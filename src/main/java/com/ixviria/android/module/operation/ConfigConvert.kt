/*
 * Turns server operation-page data into the flat list of typed rows that a multi-type RecyclerView
 * shows. convert2ConfigData walks the module list once, keeps only modules whose payload is
 * usable, and maps each module type to its own view type; for some types it also writes into the
 * caller's distinctIdPosMap the list index at which that module's row lands. convertGoodsCeil and
 * convertGoodsCeilWithEmptyCheck turn one page of goods for a ceiling tab into goods card rows,
 * attaching tracking data to each goods first. Both append a paging row when the server reports a
 * next page, and they differ only in how they handle missing or empty goods.
 */
package com.ixviria.android.module.operation

import android.util.SparseIntArray
import com.ixviria.android.model.domain.GoodsList
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.model.operation.ConfigOperationData
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.rootlib.utils.json.GsonBuildUtils
import com.vv.rootlib.log.ErrorLogger
import unnamed.GoodsCardHelper
import unnamed.GoodsTracker
import unnamed.OperationTracker.AnalyticsTracker
import unnamed.toInt
import unnamed.toLong

/**
 * A missing module_list yields only an 8193 row, and an empty one yields only an 8194 row.
 * distinctIdPosMap is written to but never cleared, so entries from earlier calls survive unless a
 * later call overwrites them. data.isIssueAuto is also updated as a side effect.
 */
fun convert2ConfigData(
    data: ConfigOperationData?,
    activityCode:String,
    distinctIdPosMap: SparseIntArray
): ArrayList<MultiTypeRecyclerItemData> {

    val list = ArrayList<MultiTypeRecyclerItemData>()

    // Must be called before the row is added, because list.size is then the index the row will
    // take. With two rows already present, a module with distinct_id 7 maps 7 to 2. A repeated
    // distinct_id overwrites the earlier position.
    val recordDistinctId = fun (configModule:ConfigModule){
        distinctIdPosMap.put(configModule.distinct_id.toInt(), list.size)
    }

    if(data?.module_list == null){
        list.add(MultiTypeRecyclerItemData(mViewType = 8193, mData = ""))
        return list
    }

    val modules = data.module_list

    // Only the empty case remains here, since a null list already returned above.
    if(modules == null || modules.isEmpty()) {
        list.add(MultiTypeRecyclerItemData(mViewType = 8194, mData = ""))
        return list
    }

    //is auto issue coupon
    var isIssueAuto = false

    modules.forEach { module ->

        val type = module?.type

        // Null modules, modules without a type and any type not listed below add no row and no
        // position entry.
        if (module != null && type != null) {
            when (type) {

                "banner" -> {

                    // Banner, coupon and plist rows are added without recording a position in
                    // distinctIdPosMap.
                    if (!module.imgs.isNullOrEmpty()) {
                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 20061501,
                                mData = module
                            )
                        )
                    }

                }

                //coupon view
                "coupon" -> {

                    if (!module.couponItems.isNullOrEmpty()) {
                        //add water marks to item data
                        module.couponItems.forEach { item->
                            item.waterMarks = module.watermarks?.let { HashMap<Int?, String>(it) }
                        }
                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 20061502,
                                mData = module
                            )
                        )

                        // The flag only ever turns on: one qualifying coupon module is enough, and
                        // later modules cannot reset it.
                        if(module.isIssueAuto == true){
                            isIssueAuto = true
                        }
                    }

                }

                "count_down" -> {

                    val countDown = module.count_down

                    countDown?.end_time?.let {

                        val nowTime = countDown.now_time.toLong()
                        val startTime = countDown.start_time.toLong()
                        val endTime = it.toLong()

                        // The countdown is shown only if its end is positive and still ahead of
                        // both start and now. With start 100, now 150 and end 200 the row is
                        // added; with now 250 it is dropped.
                        if (endTime > 0L && endTime > startTime && endTime > nowTime){

                            recordDistinctId(module)

                            list.add(
                                MultiTypeRecyclerItemData(
                                    mViewType = 8244,
                                    mData = module
                                )
                            )
                        }
                    }

                }

                "text_looper" -> {

                    val textLooperData = module.textLooperData
                    // Null entries are removed first, so a list holding only nulls counts as empty
                    // and adds no row.
                    val strs = textLooperData?.texts_list?.filterNotNull()
                    if(! strs.isNullOrEmpty()){
                        recordDistinctId(module)
                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 20061503,
                                mData = module
                            )
                        )
                    }
                }

                "sub_title" -> {
                    val subTitle = module.subTitle
                    if(subTitle != null && subTitle.message != null) {

                        recordDistinctId(module)

                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 8243,
                                mData = module
                            )
                        )
                    }
                }

                "category" -> {

                    val category_data = module.category_data

                    if (category_data != null) {

                        recordDistinctId(module)

                        // Unlike the module-backed rows, this one carries category_data rather
                        // than the whole module.
                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 20061505,
                                mData = category_data
                            )
                        )
                    }

                }

                "plist" -> {

                    val dt = module.plist

                    val pList = dt?.productList

                    if (pList != null && pList.isNotEmpty()) {

                        // Tracking runs only for plists that produce a row.
                        AnalyticsTracker.trackPlist(activityCode,module)

                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 8245,
                                mData = module
                            )
                        )
                    }

                }

                "goods_card" -> {

                    val dataApi = module.data_api
                    val innerData = module.inner_data

                    //如果没有返回数据的接口就丢弃
                    if (!dataApi.isNullOrBlank() && innerData != null) {
                        // An inner_data with no data_api of its own inherits the module's, so the
                        // row's data, which is innerData, carries the endpoint.
                        if (innerData.data_api.isNullOrBlank()){
                            innerData.data_api = module.data_api
                        }
                        recordDistinctId(module)
                        list.add(
                            MultiTypeRecyclerItemData(
                                mViewType = 20061504,
                                mData = innerData
                            )
                        )
                    }

                    // This runs for every goods_card module, whether or not a row was added, and
                    // passes the whole module list each time.
                    AnalyticsTracker.trackGoodsCard(activityCode,data.module_list)
                }
            }
        }
        // Written after every element, null ones included; after the loop it is true exactly when
        // some coupon module with items had isIssueAuto true.
        data.isIssueAuto = isIssueAuto
    }

    return list

}

/**
 * A null list returns no rows, and null or empty data also gives no rows. Otherwise each goods
 * adds its card rows, plus a trailing 8192 paging row when paging.next is non-blank. Each goods is
 * changed in place, getting its list type, event map and impression params before its rows are
 * built.
 */
fun convertGoodsCeil(
    list: GoodsList?,
    activityCode:String,
    tag : CeilTag?,
    startPosition : Int
): List<MultiTypeRecyclerItemData> {
    val lst = arrayListOf<MultiTypeRecyclerItemData>()

    list?: return lst

    val goodsList = list.data

    if(!goodsList.isNullOrEmpty()){

        goodsList.forEach { goods ->

            GoodsTracker.track(goods, tag?.tag_img, tag?.goods_sort,tag?.uiConfig?.function_type)

            // Example: activityCode "sale" and a tag event value "new" give "sale_celling_new".
            // With no tag or no such key, the template writes "null", giving "sale_celling_null".
            val listType = "${activityCode}_celling_${tag?.event?.get("tag")}"

            // The tag's event map is copied so the per-goods keys written next do not leak into
            // the shared tag or into other goods. Those three keys always override any tag keys
            // with the same names.
            val event = tag?.event?.let { HashMap(it) } ?: hashMapOf()
            event["id"] = goods.virtual_goods_id?.toString() ?: ""
            event["list_type"] = listType
            event["element_type"] = activityCode
            goods.list_type = listType
            goods.event = event
            // The event map is turned into an ImpressionBusinessParam through JSON. A parse
            // failure is logged and a fresh instance is used instead, and the fields set below are
            // applied in both cases.
            var bean = if (event.isNotEmpty()) {
                val json = GsonBuildUtils.mapStringToJson(event)
                try {
                    GsonBuildUtils.fromJson(json, ImpressionBusinessParam::class.java)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    null
                }
            } else null
            if (bean == null) {
                bean = ImpressionBusinessParam()
            }
            bean?.apply {
                page_code = "theme_activity"
                list_type = listType
                cat_id = goods.cat_id
                betaV2Point = true
            }
            goods.ibp = bean
            goods.module_type= "ceiling_tab_bar"
            goods.compatOrigin = "theme_activity"

            // startPosition is passed unchanged for every goods.
            GoodsCardHelper.addItemsToList(lst, goods, startPosition)
        }

        //加入加载更多
       val paging = list.paging

        // The paging row carries list.paging and is only reached when goods were present.
        if(paging?.next != null && paging.next!!.isNotBlank()){
            lst.add(
                MultiTypeRecyclerItemData(
                    mViewType = 8192,
                    mData = list.paging
                )
            )
        }

    }

    return lst
}

/**
 * Processes each goods the same way as convertGoodsCeil, but null data, including a null list,
 * yields a single 8193 row and empty data a single 8194 row.
 */
fun convertGoodsCeilWithEmptyCheck(
    list: GoodsList?,
    activityCode:String,
    tag : CeilTag?,
    startPosition : Int
): List<MultiTypeRecyclerItemData> {
    val lst = arrayListOf<MultiTypeRecyclerItemData>()

    val goodsList = list?.data

    if(goodsList == null){
        lst.add(MultiTypeRecyclerItemData(mViewType = 8193, mData = ""))
    }else if(goodsList.isEmpty()) {
        lst.add(MultiTypeRecyclerItemData(mViewType = 8194, mData = ""))
    } else {

        goodsList.forEach { goods ->

            GoodsTracker.track(goods, tag?.tag_img, tag?.goods_sort,tag?.uiConfig?.function_type)

            val listType = "${activityCode}_celling_${tag?.event?.get("tag")}"

            val event = tag?.event?.let { HashMap(it) } ?: hashMapOf()
            event["id"] = goods.virtual_goods_id?.toString() ?: ""
            event["list_type"] = listType
            event["element_type"] = activityCode
            goods.list_type = listType
            goods.event = event
            var bean = if (event.isNotEmpty()) {
                val json = GsonBuildUtils.mapStringToJson(event)
                try {
                    GsonBuildUtils.fromJson(json, ImpressionBusinessParam::class.java)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    null
                }
            } else null
            if (bean == null) {
                bean = ImpressionBusinessParam()
            }
            bean?.apply {
                page_code = "theme_activity"
                list_type = listType
                cat_id = goods.cat_id
                betaV2Point = true
            }
            goods.ibp = bean
            goods.module_type= "ceiling_tab_bar"
            goods.compatOrigin = "theme_activity"

            GoodsCardHelper.addItemsToList(lst, goods, startPosition)

        }

    }

    //加入加载更多
    list?.paging?.let { paging->

        if(paging.next != null && paging.next!!.isNotBlank()){

            // This guard keeps the paging row off the 8193 and 8194 empty-state results.
            if(goodsList != null && goodsList.isNotEmpty()){
                lst.add(
                    MultiTypeRecyclerItemData(
                        mViewType = 8192,
                        mData = list.paging
                    )
                )
            }
        }
    }


    return lst
}

/*
 * Turns theme-activity responses into flat lists of recycler items, each pairing an integer
 * view-type code with its payload. The module converter walks the modules in order and re-parses
 * each module's raw data through JsonUtils2 into typed beans. It also appends marker and paging
 * items. The recommendation converter emits a banner, then products, then paging.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.businessobj.getPaging
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.reflect.TypeToken
import unnamed.JsonUtils2

/**
 * On a pull, a null module list yields only the 8192 item and an empty list only the 8193 item.
 * Otherwise each module is converted in order and paging goes last, so a null list outside a pull
 * gives an empty result. Any exception ends conversion, and the items added so far are returned.
 */
fun ThemeActivityData.convertToDomain(isPull: Boolean): MutableList<MultiTypeRecyclerItemData> {
    val items = mutableListOf<MultiTypeRecyclerItemData>()
    try {
        when {
            module_list == null && isPull -> {
                items.add(MultiTypeRecyclerItemData(8192,""))
            }
            module_list.isNullOrEmpty()&& isPull -> {
                items.add(MultiTypeRecyclerItemData(8193,""))
            }
            else -> {
                module_list?.run {
                    forEach { module ->
                        when(module.type){
                            "title"->{
                                module.data?.let {
                                    // Each raw entry becomes a JSONObject so the list can be
                                    // serialized and re-read as typed BannerInfo. Only the first
                                    // parsed entry is used, and it takes the module's own
                                    // bg_color.
                                    val array = JSONArray()
                                    it.map { a->
                                        array.put(JSONObject(a))
                                    }
                                    val datas: List<BannerInfo>? =JsonUtils2.instance.fromJsonType(array.toString(), object : TypeToken<List<BannerInfo>>() {})
                                    if (datas?.isNotEmpty()==true){
                                        datas[0].bg_color=module.bg_color
                                        items.add(MultiTypeRecyclerItemData(8222,datas[0]))
                                    }
                                }
                            }
                            "banner"->{
                                module.data?.let {
                                    val array = JSONArray()
                                    it.map { a->
                                        array.put(JSONObject(a))
                                    }
                                    val datas: List<BannerInfo>? =JsonUtils2.instance.fromJsonType(array.toString(), object : TypeToken<List<BannerInfo>>() {})
                                    if (datas?.isNotEmpty()==true){
                                        // As with titles, only the first BannerInfo of a banner
                                        // module is shown, but here its colour is left as parsed.
                                        items.add(MultiTypeRecyclerItemData(8221,datas[0]))
                                    }

                                }

                            }

                            "plist"->{
                                // Writes into the receiver: the first plist module with a
                                // non-empty bg_color sets the page colour, and later modules
                                // cannot replace it once it is set.
                                if (bg_color==null&&module.bg_color.isNullOrEmpty().not()){
                                    bg_color=module.bg_color
                                }

                                module.data?.let {
                                    val array = JSONArray()
                                    it.map { a->
                                        array.put(JSONObject(a))
                                    }
                                    JsonUtils2.instance.fromJsonType(array.toString(), object : TypeToken<List<Goods>>() {})?.run {
                                        // Indices restart at 0 for every plist module, so two
                                        // modules of three goods give 0,1,2,0,1,2. An 8225 item
                                        // follows every parsed goods list, even an empty one.
                                        forEachIndexed { index, goods ->
                                            goods?.from_type="theme_activity"
                                            goods.index=index
                                            items.add(MultiTypeRecyclerItemData(8223,goods))
                                        }
                                        items.add(MultiTypeRecyclerItemData(8225,""))
                                    }
                                }
                            }
                        }
                        // Added after every module, including one of an unrecognised type or with
                        // no data.
                        items.add(MultiTypeRecyclerItemData(8224,""))
                    }
                    // Paging is appended once, after all modules, and only when getPaging returns
                    // an item.
                    getPaging(paging)?.apply {
                        items.add(this)
                    }
                }

            }
        }
    }catch (e:Exception){

    }
    return items
}


/**
 * Emits the banner, then the products, then paging, and skips each part that is absent. Products
 * use the caller's viewType.
 */
fun RecommendationGoodsData.convertToDomain(viewType: Int): List<MultiTypeRecyclerItemData> {
    val arr = mutableListOf<MultiTypeRecyclerItemData>()

    if (this.banner != null) {
        arr.add(
            MultiTypeRecyclerItemData(
                8221,
                this.banner
            )
        )
    }

    val data = productsList?.data
    // True only when data is both non-null and non-empty.
    if (data?.isNullOrEmpty() == false) {
        arr.addAll(data.mapIndexed { index, it ->
            it.index = index
            it.from_type = "theme_activity"
            MultiTypeRecyclerItemData(
                viewType,
                it
            )
        })
    }

    val paging = getPaging(productsList?.paging)
    if (paging != null) {
        arr.add(paging)
    }

    return arr
}

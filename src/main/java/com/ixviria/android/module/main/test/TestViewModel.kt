/*
 * Loads pages of products through a RecommendLoader and flattens each PlistPageBean into list
 * items for TestFragment. It adds one item per non-null product, plus a trailing paging item when
 * the response has a next link.
 */
package com.ixviria.android.module.main.test

import android.util.Log
import com.ixviria.android.model.businessobj.PlistPageBean
import com.vv.bodylib.vbody.loadmanager.LoadState
import com.vv.bodylib.vbody.model.Cursors
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.model.Paging
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel

class TestViewModel : VVLoaderModel() {


    val loader = RecommendLoader(this)
    override fun getLoadManager(): LoadState? {
       return loader
    }

    override fun convertData(data: Any?): MutableList<MultiTypeRecyclerItemData>? {
        // The cast throws unless the data is a PlistPageBean or null.
        return buildItems(data as PlistPageBean?)
    }
    fun loadPage(){
        loader.load()
    }
    /**
     * Loads with a callback that only logs the result.
     */
    fun loadRecommedn(){
        loader.loadWithCallback(){
            Log.e("dev","result=$it")
        }
    }

    fun buildItems(data: PlistPageBean?): MutableList<MultiTypeRecyclerItemData>? {
        val items = mutableListOf<MultiTypeRecyclerItemData>()
        data?.run {
            // For example, three products, one of them null, with a next link give two type 196620
            // items and then one type 196615 paging item; without a next link, only the two
            // product items remain.
            products_list?.data?.forEach { item ->
                item?.let { item ->
                    items.add(
                        MultiTypeRecyclerItemData(
                            196620,
                            item,
                            2
                        )
                    )
                }

            }
           //1, build paging from the response cursors
            val cursors1 = Cursors(products_list?.paging?.cursors?.after)
            val paging = Paging(
                cursors1,
                products_list?.paging?.previous,
                products_list?.paging?.next
            )
            //2, if has next page, add with PAGING
            if (null != products_list?.paging?.next) {
                items.add(
                    MultiTypeRecyclerItemData(
                        196615,
                        paging,
                        1
                    )
                )
            }
        }
        // A null response yields an empty list rather than null.
        return items
    }

}

/*
 * Loads through a ListLoader and converts the whole response into a single list item, with type 0
 * and pull type 2, which TestAdapterActivity reads as its first item.
 */
package com.ixviria.android.module.main.test

import com.ixviria.android.model.businessobj.PlistPageBean
import com.vv.bodylib.vbody.loadmanager.LoadState
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel

class TestAdapterViewModel : VVLoaderModel() {


    val loader= ListLoader(this)
    override fun getLoadManager(): LoadState? {
       return loader
    }

    override fun convertData(data: Any?): MutableList<MultiTypeRecyclerItemData>? {
        return buildItems(data as PlistPageBean?)
    }

    fun buildItems(data: PlistPageBean?):MutableList<MultiTypeRecyclerItemData>? {
        val pullType=2
        val items= mutableListOf<MultiTypeRecyclerItemData>()
        // A null response becomes an empty string, so the list always holds exactly one item.
        items.add(MultiTypeRecyclerItemData(0, data ?: "", pullType))
        return items
    }

}

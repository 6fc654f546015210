/*
 * Recycler adapter that lists region names and reports the tapped name through clickListener. The
 * base adapter gets its layouts from getViewTypeMap and calls bindItem for each item. Only view
 * type 3001, mapped to item_region_list_v2, is handled.
 */
package com.ixviria.android.module.address3.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemRegionListV2Binding
import com.ixviria.android.model.bean.RegionBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class RegionListAdapter(context: Context, val clickListener: ((String) -> Unit)?) :
    BodyLibBaseMultiAdapter(context) {

    //类型对应的布局集合
    private var viewTypeLayouts: Map<Int, Int> =
        hashMapOf(3001 to R.layout.item_region_list_v2)

    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeLayouts
    }

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        type: Int,
        data: MultiTypeRecyclerItemData
    ) {
        val bean = data.mData
        when (type) {
            3001 ->
                if (baseBinding is ItemRegionListV2Binding && bean is RegionBean) {
                    baseBinding.textView.text = bean.region_name
                    // A null region_name is passed to the callback as an empty string, and a null
                    // clickListener makes the click do nothing.
                    baseBinding.root.setOnClickListener { clickListener?.invoke(bean.region_name ?: "") }
                }
        }
    }
}

/*
 * Extends PopularItemsAdapter so that binding the paging footer item asks for the next page. Each
 * bind runs the base binding first. When the item is the footer type and holds a Paging with a
 * non-null next value, that value goes to onLoadMore.
 */
package com.ixviria.android.module.goodstemplate

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.PopularCardClickHelper

class GoodsTemplateItemAdapter(host: FragmentActivity,
                               mClickListener: PopularCardClickHelper,
                               private val onLoadMore:(String) -> Unit
) : PopularItemsAdapter(host, mClickListener) {

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        super.bindItem(baseBinding, holder, viewType, data)

        val mData = data.mData
        // paging footer: request the next page
        if (viewType == 196608) {
            if (mData is Paging) {
                // Each bind of the footer calls onLoadMore again with the same value, and a null
                // next calls nothing.
                mData.next?.let(onLoadMore)
            }
        }
    }
}

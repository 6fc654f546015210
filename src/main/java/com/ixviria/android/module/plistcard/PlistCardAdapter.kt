/*
 * Extends the popular-items adapter so that binding the paging row triggers the next page load.
 * After the normal bind, a paging item's next link is handed to the onLoadMore callback supplied
 * by the host.
 */
package com.ixviria.android.module.plistcard

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

import unnamed.PopularCardClickHelper

class PlistCardAdapter(host: FragmentActivity, mClickListener: PopularCardClickHelper, internal val onLoadMore: (String) -> Unit) : PopularItemsAdapter(host, mClickListener) {
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        // 196608 is the view type of the paging item
        if (viewType == 196608
                && mData is Paging) {
            // This only fires when next is non-null, so a page with no next link stops further
            // loads.
            mData.next?.let(onLoadMore)
        }
    }


}

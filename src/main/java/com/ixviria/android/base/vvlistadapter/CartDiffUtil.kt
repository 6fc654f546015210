/*
 * Tells the list's DiffUtil how to match multi-type rows across updates. Two rows are the same
 * item only when both wrap the same kind of cart goods, cart group or goods and share its id.
 * Content changes are judged by the row objects' own equality.
 */
package com.ixviria.android.base.vvlistadapter

import androidx.recyclerview.widget.DiffUtil
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

class CartDiffUtil : DiffUtil.ItemCallback<MultiTypeRecyclerItemData>() {

    override fun areItemsTheSame(oldItem: MultiTypeRecyclerItemData, newItem: MultiTypeRecyclerItemData): Boolean {
        // Rows with mixed data kinds, such as a CartGroup against a Goods, fall to the last
        // branch. They never match, so they are treated as separate items.
        return if (oldItem.mData is KCartGoodsInfo && newItem.mData is KCartGoodsInfo) {
            (oldItem.mData as? KCartGoodsInfo)?.goods_id == (newItem.mData as? KCartGoodsInfo)?.goods_id
        } else if (oldItem.mData is CartGroup && newItem.mData is CartGroup) {
            (oldItem.mData as? CartGroup)?.cart_group_id == (newItem.mData as? CartGroup)?.cart_group_id
        } else if (oldItem.mData is Goods && newItem.mData is Goods) {
            (oldItem.mData as? Goods)?.goods_id == (newItem.mData as? Goods)?.goods_id
        } else {
            false
        }
    }

    /**
     * Whether an edited row is rebound depends on how MultiTypeRecyclerItemData implements equals.
     */
    override fun areContentsTheSame(oldItem: MultiTypeRecyclerItemData, newItem: MultiTypeRecyclerItemData): Boolean {
        return oldItem == newItem
    }
}

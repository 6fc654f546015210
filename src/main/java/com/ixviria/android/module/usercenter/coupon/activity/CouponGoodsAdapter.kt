package com.ixviria.android.module.usercenter.coupon.activity

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.CouponFilterClickListener

class CouponGoodsAdapter(val adapterContext: Context, val viewModel: CouponGoodsViewModel, couponGoodsClickListener: CouponFilterClickListener) : VVMultiAdapter(adapterContext, couponGoodsClickListener) {
    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        super.bindItem(baseBinding, holder, viewType, data)

        val mData = data.mData
        // A paging item was bound: request the next page of goods
        if (viewType == 196608 && mData is Paging) {
            // loadMoreGoods ignores calls while a page is in flight, so rebinding the paging item
            // sends no duplicate request.
            viewModel.loadMoreGoods(adapterContext,mData.next)
        }
    }

    /**
     * The goods cards (view type 196617) use the normal goods card, as the other goods lists do.
     */
    var layoutMap: Map<Int, Int> = hashMapOf(196617 to R.layout.item_type_goods_normal)

    override fun getViewTypeMap(): Map<Int, Int> = layoutMap
}

/*
 * RecyclerView adapter that shows GoodsPromo items through data binding, one inflated promo item
 * per list entry. The list passed to the constructor is used directly as backing storage, so
 * updatePromos mutates that same object.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailPromoItemBinding
import com.ixviria.android.model.businessobj.GoodsPromo

class GoodsPromoAdapter(val promoList: ArrayList<GoodsPromo>) :
    RecyclerView.Adapter<GoodsPromoHolder>() {

    override fun onBindViewHolder(holder: GoodsPromoHolder, position: Int) {
        holder.binding.promo = promoList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsPromoHolder {
        return DataBindingUtil.inflate<ItemGoodsDetailPromoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_goods_detail_promo_item,
            parent,
            false
        ).let {
            GoodsPromoHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return promoList.size
    }

    fun updatePromos(newList: List<GoodsPromo>){
        // Equal hash codes are taken as unchanged content; then only a size difference triggers a
        // full refresh, and the contents are not replaced.
        if(promoList.hashCode() == newList.hashCode()){
            if(promoList.size != newList.size){
                notifyDataSetChanged()
            }
        }else {
            // Clearing before copying keeps promoList the same object while its entries become
            // exactly newList.
            promoList.clear()
            promoList.addAll(newList)
            notifyDataSetChanged()
        }
    }
}

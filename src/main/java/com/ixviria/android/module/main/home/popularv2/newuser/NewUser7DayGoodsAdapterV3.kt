/*
 * Adapter for new-user goods cards bound to the V3 item layout. It keeps its own goods list and
 * hands every row the same GoodsDataHolder along with that row's goods item.
 */
package com.ixviria.android.module.main.home.popularv2.newuser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV3Binding
import com.ixviria.android.model.domain.Goods
import com.vv.rootlib.utils.layoutInflater
import unnamed.GoodsDataHolder

class NewUser7DayGoodsAdapterV3(private val newUser7DataModel: GoodsDataHolder) : RecyclerView.Adapter<NewUser7DayGoodsHolderV3>() {

    private val goodsList = ArrayList<Goods>()

    /**
     * A null argument keeps the current list, while an empty list clears it. Items are added as
     * given, with no status refresh or position numbering.
     */
    fun updateGoods(newGoods: List<Goods>?) {
        if (newGoods != null) {
            goodsList.clear()
            goodsList.addAll(newGoods)
        }
    }

    override fun getItemCount() = goodsList.size

    override fun onBindViewHolder(holder: NewUser7DayGoodsHolderV3, position: Int) {
        holder.binding.run {
            setViewModel(newUser7DataModel)
            setGoods(goodsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewUser7DayGoodsHolderV3 {
        val binding = ItemHome7dayNewUserGoodsV3Binding.inflate(parent.context.layoutInflater(), parent, false)
        return NewUser7DayGoodsHolderV3(binding)
    }
}

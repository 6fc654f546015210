/*
 * Adapter for a RecyclerView of new-user goods cards. updateGoods fills an internal list, and each
 * bound row gets one goods item plus the GoodsDataHolder passed in at construction, so every card
 * shares the same holder.
 */
package com.ixviria.android.module.main.home.popularv2.newuser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV2Binding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.vv.rootlib.utils.layoutInflater
import unnamed.GoodsDataHolder

class NewUser7DayGoodsAdapter(private val newUser7DataModel: GoodsDataHolder) : RecyclerView.Adapter<NewUser7DayGoodsHolder>() {

    private val goodsList = ArrayList<Goods>()

    /**
     * An empty list is ignored, so the current goods stay shown. Otherwise each item is refreshed
     * and given a 1-based absolute_position (index 0 becomes 1), and the impression call runs
     * after the redraw request.
     */
    fun updateGoods(newGoods: List<Goods>) {
        if (newGoods.isNotEmpty()) {
            goodsList.clear()
            newGoods.forEachIndexed { index, goods ->
                goods.refreshStatus()
                goods.absolute_position = index + 1
                goodsList.add(goods)
            }
            notifyDataSetChanged()
            Goods.normalGoodsImpressions(goodsList, "homepage", "/new_user_7day")
        }
    }

    override fun getItemCount() = goodsList.size

    override fun onBindViewHolder(holder: NewUser7DayGoodsHolder, position: Int) {
        holder.binding.setGoods(goodsList[position])
        holder.binding.setViewModel(newUser7DataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewUser7DayGoodsHolder {
        val binding = ItemHome7dayNewUserGoodsV2Binding.inflate(parent.context.layoutInflater(), parent, false)
        return NewUser7DayGoodsHolder(binding)
    }
}

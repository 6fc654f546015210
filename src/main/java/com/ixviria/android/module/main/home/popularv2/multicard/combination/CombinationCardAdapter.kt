/*
 * Shows a list of CardGoods in a RecyclerView, inflating one data-binding layout per row and
 * binding each goods item to it. The first three rows also get their price view colored with one
 * of three corner backgrounds. setData replaces the whole list and redraws every row; null or
 * empty input leaves the current list as it is.
 */
package com.ixviria.android.module.main.home.popularv2.multicard.combination

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemHomeV2CombinationGoodsItemBinding
import com.ixviria.android.model.CardGoods

class CombinationCardAdapter(val mContext: Context) : RecyclerView.Adapter<CombinationCardAdapter.CombinationCardViewHolder>() {
    private val inflater = LayoutInflater.from(mContext)

    inner class CombinationCardViewHolder(itemBinding: ItemHomeV2CombinationGoodsItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    /**
     * 套装卡数据
     */
    private val goods: ArrayList<CardGoods> = ArrayList()

    override fun onBindViewHolder(holder: CombinationCardViewHolder, position: Int) {
        holder.binding.setCardGoods(goods[position])

        // Only rows 0, 1 and 2 get a background here, and for them position % 3 equals the
        // position, so row 1 maps to case 1; rows from index 3 on get no setBackgroundResource
        // call.
        if (position < 3) {
            when ((position % 3)) {
                0 -> {
                    holder.binding.priceView.setBackgroundResource(R.drawable.bg_corner_ff9300_bl3_bu3)
                }

                1 -> {
                    holder.binding.priceView.setBackgroundResource(R.drawable.bg_corner_bf0219_bl3_bu3)
                }

                2 -> {
                    holder.binding.priceView.setBackgroundResource(R.drawable.bg_corner_ff5500_bl3_bu3)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombinationCardViewHolder {
        return CombinationCardViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_home_v2_combination_goods_item, parent, false)
        )
    }

    /**
     * A null or empty list returns early, so the rows already shown stay in place; otherwise the
     * list is cleared, refilled and every row is rebound through notifyDataSetChanged.
     */
    fun setData(tempData: List<CardGoods>?) {
        if (tempData.isNullOrEmpty()) {
            return
        }

        goods.clear()
        goods.addAll(tempData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = goods.size
}

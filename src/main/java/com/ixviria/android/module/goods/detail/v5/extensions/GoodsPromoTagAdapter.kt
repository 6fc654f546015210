/*
 * Shows promotion tags in a RecyclerView, each row bound through data binding to one GoodsPromoTag
 * from an internal list that updatePromoTags rebuilds. Every row sends its clicks to the one
 * constructor callback, which gets no tag or position, so a click on any tag triggers the same
 * action.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailPromoTagBinding
import com.ixviria.android.model.businessobj.GoodsPromoTag

class GoodsPromoTagAdapter(private val promoTagClickListener: () -> Unit) : RecyclerView.Adapter<GoodsPromoTagAdapter.GoodsPromoTagHolder>() {

    /**
     * Only updatePromoTags changes this list, and each change is followed by a full refresh.
     */
    private val promoTags: MutableList<GoodsPromoTag> = ArrayList()

    override fun onBindViewHolder(holder: GoodsPromoTagHolder, position: Int) {
        holder.binding.promoTag = promoTags[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GoodsPromoTagHolder(promoTagClickListener, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_goods_detail_promo_tag, parent, false))

    /**
     * Clears first, so a null list empties the adapter; entries that are null or whose text is
     * null or blank are dropped, e.g. texts "A", " ", "B" give two rows.
     */
    fun updatePromoTags(list: List<GoodsPromoTag>?) {
        promoTags.clear()
        if (list != null) {
            for (item in list) {
                if (item != null && !item.text.isNullOrBlank()) {
                    promoTags.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = promoTags.size

    class GoodsPromoTagHolder(promoTagClickListener: () -> Unit, val binding: ItemGoodsDetailPromoTagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created, not on each bind, because the callback does not
            // depend on the bound tag.
            binding.root.setOnClickListener(PromoTagClickListener(promoTagClickListener))
        }

        class PromoTagClickListener(private val promoTagClickListener: () -> Unit) : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(it: View) {
                promoTagClickListener()
            }
        }
    }
}

/*
 * Keeps the data binding of an inflated banner cell so the adapter can reach its views; the
 * binding's root serves as the holder's item view.
 */
package com.ixviria.android.module.main.home.config

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemHomeConfigBannerCellBinding

class HomeConfigBannerHolder(itemBinding: ItemHomeConfigBannerCellBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    private val binding: ItemHomeConfigBannerCellBinding

    fun getBinding(): ItemHomeConfigBannerCellBinding {
        return binding
    }

    init {
        binding = itemBinding
    }
}

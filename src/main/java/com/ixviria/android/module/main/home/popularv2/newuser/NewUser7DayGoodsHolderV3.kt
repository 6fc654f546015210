package com.ixviria.android.module.main.home.popularv2.newuser

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV3Binding

/**
 * Exposes the V3 item binding so the adapter can set goods and viewModel on bind.
 */
class NewUser7DayGoodsHolderV3(val binding: ItemHome7dayNewUserGoodsV3Binding) : RecyclerView.ViewHolder(binding.root)

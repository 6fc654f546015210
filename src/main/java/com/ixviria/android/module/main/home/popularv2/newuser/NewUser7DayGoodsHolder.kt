/*
 * Holds the V2 goods item binding so the adapter can set goods and the view model on bind.
 */
package com.ixviria.android.module.main.home.popularv2.newuser

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV2Binding

class NewUser7DayGoodsHolder(val binding: ItemHome7dayNewUserGoodsV2Binding) : RecyclerView.ViewHolder(binding.root)

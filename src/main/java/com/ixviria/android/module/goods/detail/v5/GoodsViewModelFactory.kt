/*
 * Builds a GoodsViewModel from fromPage and businessMap, returning it for any requested class
 * through an unchecked cast.
 */
package com.ixviria.android.module.goods.detail.v5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GoodsViewModelFactory(val fromPage: String?, val businessMap: HashMap<String, String>)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GoodsViewModel(fromPage, businessMap) as T
    }
}

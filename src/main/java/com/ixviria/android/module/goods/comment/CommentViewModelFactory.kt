/*
 * Creates CommentViewModel with the given goods id and optional tag code, which the default
 * factory cannot pass.
 */
package com.ixviria.android.module.goods.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommentViewModelFactory(
    private val virtualGoodsId: String,
    private val selectedTagCode: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected rather than built.
        if (modelClass != CommentViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return CommentViewModel(virtualGoodsId, selectedTagCode) as T
    }
}

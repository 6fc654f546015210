/*
 * Binds a plist module row. It reuses the row's PlistGoodsAdapter or creates one, sets a grid with
 * the module's column count, then refills the adapter with the goods the decorator keeps for the
 * module's distinct_id.
 */
package com.ixviria.android.module.operation.decorator

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviria.android.databinding.ItemConfigTemplatePlistListBinding
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.module.operation.head.ConfigOperationDecorator

/** "plist" module (8245): the goods kept for its distinct_id in a grid of num columns (2 if unset). */
object ConfigGoodsDecorator {
    fun bind(decorator: ConfigOperationDecorator, module: ConfigModule, binding: ViewDataBinding) {
        val row = binding as ItemConfigTemplatePlistListBinding
        // For example, num "3" gives 3 columns, while "0", "abc" or null give 2.
        val spanCount = module.num?.toIntOrNull()?.takeIf { it > 0 } ?: 2
        val adapter = row.recyclerView.adapter as? PlistGoodsAdapter
            ?: PlistGoodsAdapter(decorator.activity, mutableListOf(), spanCount).also { row.recyclerView.adapter = it }
        row.recyclerView.layoutManager = GridLayoutManager(row.root.context, spanCount)
        // Cleared first, so a recycled row does not keep the goods of the module it showed before.
        adapter.updateList(mutableListOf(), spanCount)
        adapter.appendConfigGoods(module, decorator.goodsMap[module.distinct_id], spanCount)
        row.title.text = module.plist?.foldCopyWriting
    }
}

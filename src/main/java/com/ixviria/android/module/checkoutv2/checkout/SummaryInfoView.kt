/*
 * Displays cart summary rows stacked vertically, with one inflated item binding per entry.
 * setParams stores new data and rebuilds every child only when the comparator reports that the
 * lists differ.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCartSummaryBinding
import com.ixviria.android.model.cartv2.CartSummaryViewInfo
import com.vv.rootlib.utils.layoutInflater
import unnamed.CartCategoryComparator

class SummaryInfoView constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var summaryItems: List<CartSummaryViewInfo>? = null

    init {
        orientation = VERTICAL
    }


    /**
     * Each row is inflated without a parent and attached afterwards, so addView gives it default
     * LinearLayout params instead of its own root layout attributes. A null list leaves the view
     * empty.
     */
    private fun rebuildViews() {
        removeAllViews()
        summaryItems?.forEach { info ->
            DataBindingUtil.inflate<ItemCartSummaryBinding>(context.layoutInflater(), R.layout.item_cart_summary, null, false).apply {
                setInfo(info)
            }.root.let {
                addView(it)
            }
        }
    }

    fun setParams(data: List<CartSummaryViewInfo>) {
        // Skipping equal lists avoids tearing down and reinflating all rows on repeated identical
        // updates.
        if (!CartCategoryComparator.areCartSummaryListsEqual(this.summaryItems, data)) {
            this.summaryItems = data
            rebuildViews()
        }
    }
}

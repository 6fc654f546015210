/*
 * Opens the filter dialog on tap. The activity prepares it, and it is shown only when absent or
 * not visible. A filter-layer impression is logged only if attribute filters exist, and a filter
 * click is logged on every tap.
 */
package com.ixviria.android.module.search.result

import android.view.View
import unnamed.ProductListTracker

class ShowFilterDialogClickListener(private val activity: SearchResultActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        activity.showFilterDialog()
        val dialog = activity.filterDialog
        if(null==dialog || !dialog.isVisible){
            activity.filterDialog?.replaceAndShow(activity.supportFragmentManager)
            val attributeFilters = activity.categoryViewModel.attributeFilters.value
            // A null or empty attribute filter list skips the impression log.
            if (attributeFilters != null && attributeFilters.isNotEmpty()) {
                ProductListTracker.trackFilterLayerListImpression(
                    activity.pageCode,
                    ""
                )
            }
        }
        ProductListTracker.trackFilterD(
            activity.pageCode,
            ""
        )
    }
}

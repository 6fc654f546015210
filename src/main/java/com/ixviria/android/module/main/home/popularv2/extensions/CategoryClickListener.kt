/*
 * Handles a click on one category item by passing the category and its one-based position (adapter
 * position plus one) to the home adapter's click listener for tracking.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import android.view.View
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter

class CategoryClickListener(private val adapter: HomeItemAdapter,
                            private val data: CategoryData?,
                            private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.mClickListener.trackCategoryClick(data, position + 1)
    }
}

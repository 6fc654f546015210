/*
 * Sort choices for the category list, each pairing a label resource with its API order value.
 */
package com.ixviria.android.module.category

import com.ixviria.android.R

enum class CategorySortType(val title: Int, val api_order_by: String) {
    MOST_POPULAR(R.string.show_page_sort_popular, "most-popular"),
    SOLD(R.string.show_page_sort_sold, "sold"),
    NEW_ARRIVALS(R.string.show_page_sort_new_arrivals, "new-arrival")
}

/*
 * Wraps an optional list of HotReviewsTab entries under category_list, which is null by default.
 */
package com.ixviria.android.model

data class HotReviewsTabList(val category_list: List<HotReviewsTab>? = null)

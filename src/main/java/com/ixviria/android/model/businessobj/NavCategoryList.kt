/*
 * Wraps a nullable list of navigation categories, which is null by default.
 */
package com.ixviria.android.model.businessobj

data class NavCategoryList(
	val category: List<CategoryData>? = null
)

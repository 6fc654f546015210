/*
 * Mutable holder of a data_api string and a category list that defaults to null.
 */
package com.ixviria.android.model.businessobj

data class CategoryCard(var data_api: String?, var categoryData: List<CategoryData>? = null)

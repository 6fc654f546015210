/*
 * Pairs a CategoryData with a mutable activity flag and a position, which default to false and 0.
 */
package com.ixviria.android.model.businessobj

class TypeItemModel(var categoryData: CategoryData, var isActivity: Boolean = false, var position: Int =0)

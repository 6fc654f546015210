/*
 * Size chart for one cat_id, with nullable tips and size lists.
 */
package com.ixviria.android.model.businessobj

data class SizeChartData(
    val cat_id: Int,
    val size_tips: String?,
    val size: List<SizeChartSize>?,
    val standard_size: List<StandardSize>?
)

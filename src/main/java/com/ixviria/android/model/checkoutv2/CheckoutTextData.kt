/*
 * Holds an optional title and a list of text lines, with a method that drops blank lines.
 */
package com.ixviria.android.model.checkoutv2

import unnamed.StringUtils

data class CheckoutTextData(
    val title: String? = "",
    val content: List<String>? = null
) {
    /**
     * Returns a new list in the original order with only the lines that StringUtils.isNotBlank
     * accepts, or an empty list when content is null.
     */
    fun getUsefulContent(): List<String> {
        val result = arrayListOf<String>()
        if (content != null) {
            for (item in content) {
                if (StringUtils.isNotBlank(item)) {
                    result.add(item)
                }
            }
        }
        return result
    }
}

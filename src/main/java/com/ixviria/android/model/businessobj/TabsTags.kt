/*
 * Wraps a nullable tab list, so callers must handle null.
 */
package com.ixviria.android.model.businessobj

data class TabsTags(
    val tabs: List<Tab>?
)

/*
 * Wraps an optional list of Page values, which is null by default.
 */
package com.ixviria.android.model.bean

data class Pages(val pages: List<Page>? = null)

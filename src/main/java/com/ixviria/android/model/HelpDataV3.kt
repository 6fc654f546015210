/*
 * Immutable pair of an optional page name and page content, both null by default.
 */
package com.ixviria.android.model

data class HelpDataV3(val page_name: String? = null, val page_content: String? = null)

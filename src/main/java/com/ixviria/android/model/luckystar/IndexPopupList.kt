/*
 * Holds a nullable list of IndexPopupData popups.
 */
package com.ixviria.android.model.luckystar

data class IndexPopupList(val popups: List<IndexPopupData>?)

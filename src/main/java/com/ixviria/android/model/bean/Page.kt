/*
 * Holds a nullable code and popup_limit, which default to null and 1.
 */
package com.ixviria.android.model.bean

data class Page(val code:String? = null, val popup_limit:Int? = 1)

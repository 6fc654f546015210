/*
 * Holds a theme page's modules, paging, title and a writable background colour.
 */
package com.ixviria.android.model.bean

import com.vv.bodylib.vbody.ui.recyclerview.Paging

data class ThemeActivityData(
    val module_list: List<Module>?,
    val paging: Paging?,
    var bg_color:String?=null,
    val title:String?,
)

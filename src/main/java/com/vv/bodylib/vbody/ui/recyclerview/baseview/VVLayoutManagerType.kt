/*
 * Lists the layout manager kinds a pull list can attach its adapter with.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

@Deprecated("不再维护")
enum class VVLayoutManagerType {
    Grid,
    Staggered,
    LinearLayout
}

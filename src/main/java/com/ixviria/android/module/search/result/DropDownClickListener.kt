/*
 * Handles a tap on the sort drop-down. When the sort popup is absent or not showing, it turns the
 * arrow icon, shows the popup anchored to the root layout and logs a sort-layer impression. Every
 * tap logs a sort click.
 */
package com.ixviria.android.module.search.result

import android.view.View
import unnamed.ProductListTracker

class DropDownClickListener(private val activity: SearchResultActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        if (null==activity.sortPopup || !activity.sortPopup!!.isShowing()) {
            with(activity.mBinding) {
                // Only a rotation of 0 is changed to 180, so an arrow already at 180 stays as it
                // is.
                if (ivSelectDropDown.rotation == 0f) ivSelectDropDown.rotation = 180f
                activity.sortPopup?.showPopupWindow(
                    this.rootLayout
                )
            }
            ProductListTracker.trackSortLayerListsImpression(activity.pageCode, "")
        }
        ProductListTracker.trackSortA(activity.pageCode, "")
    }
}

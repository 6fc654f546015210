/*
 * Turns a popup menu click into an index for the caller. The cartGoPayView item gives 0 and any
 * other item gives 1. The click is then passed to the tracking helper.
 */
package com.ixviria.android.utils.view

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R

class MenuItemClickListener(private val callback: (Int) -> Unit) :
    PopupMenu.OnMenuItemClickListener {
    @SensorsDataInstrumented
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val index = if (item.itemId == R.id.cartGoPayView) 0 else 1
        callback(index)
        SensorsDataAutoTrackHelper.trackMenuItem(item)
        return true
    }
}

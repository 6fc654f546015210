/*
 * Handles a tap on a section header in the recently viewed list. It flips the header's check flag,
 * asks the presenter to refresh check status for the row, then reports the click to the analytics
 * helper.
 */
package com.ixviria.android.module.recently

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.model.recently.KRecentlyHeadInfo
import com.ixviria.android.model.recently.updateCheckStatus
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

class CheckClickListener(private val model: RecentlyViewModel, private val headInfo:Any, private val itemData:Any) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(it: View) {
        toggleCheckStatus(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun toggleCheckStatus(view: View?) {
        // The header and item data arrive as Any and are cast here, so the caller must pass a
        // KRecentlyHeadInfo and a MultiTypeRecyclerItemData.
        val targetCheckStatus = !(headInfo as KRecentlyHeadInfo).kIsChecked.get()
        headInfo.updateCheckStatus(targetCheckStatus)
        model.presenter?.refreshCheckStatus(itemData as MultiTypeRecyclerItemData)
    }

}

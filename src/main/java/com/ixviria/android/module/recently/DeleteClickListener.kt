/*
 * Deletes the single goods item that a long-press menu was opened for. It closes the popup shared
 * on the view model and sends a one-element list to the presenter. On success it refreshes the
 * activity with that list and posts a recently-changed event on the default EventBus.
 */
package com.ixviria.android.module.recently

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(private val longClick: ItemLongClickListener) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(it: View?) {
        deleteGoods(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun deleteGoods(it: View?) {
        longClick.model.popupWindow?.dismiss()
        val deleteGoods = arrayListOf<Any>()
        deleteGoods.add(longClick.data)
        longClick.model.presenter?.deleteRecentlyGoods(deleteGoods) {
            // When the presenter reports failure, nothing is refreshed or posted, but the popup is
            // already closed.
            if (it) {
                longClick.model.mContext.refreshAfterCheck(deleteGoods)
                EventBus.getDefault().post(MessageEvent(EventType.RECENTLY_CHANGED_REFRESH))
            }
        }
    }

}

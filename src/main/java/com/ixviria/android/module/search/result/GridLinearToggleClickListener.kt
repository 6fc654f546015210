/*
 * Toggles the product list between grid and linear style. It reads the stored style (grid by
 * default), posts the inverted value as a sticky event, saves it, logs the old style and resets
 * the keyword refresh counter.
 */
package com.ixviria.android.module.search.result

import android.view.View
import com.ixviria.android.module.search.KeyWordsManager
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.PreferenceStore
import unnamed.ProductListTracker

class GridLinearToggleClickListener(private val activity: SearchResultActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Every sticky event is cleared first, so a late subscriber receives only this toggle, but
        // any unrelated sticky event is dropped too.
        EventBus.getDefault().removeAllStickyEvents()
        val isGrid = PreferenceStore.getValue(
            "GOODS_LIST_STYLE", true
        )
        EventBus.getDefault().postSticky(
            MessageEvent(
                EventType.GOODS_LIST_GRID_AND_LINEAR,
                (!isGrid).toString(),
                "change"
            )
        )
        PreferenceStore.put(
            "GOODS_LIST_STYLE", !isGrid
        )
        // The code reports the style before the toggle, so grid switching to list logs 1.
        ProductListTracker.trackStyleC(
                activity.pageCode,
                (if (isGrid) "1" else "2"),  // grid=1 list=2
                ""
            )
        KeyWordsManager.setRefreshCounter(0)
    }
}

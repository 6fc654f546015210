/*
 * Watches the two-column list and copies its last visible position into the activity. It calls the
 * activity's tracking once the user has passed the last reported index. All the state it reads and
 * writes lives on the activity.
 */
package com.ixviria.android.module.payment.common.success

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Feeds the activity's visible position and triggers tracking through trackScrolledItems.
 */
class StaggeredScrollListener(private  val view: RecyclerView, private  val activity:PaySuccessActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
              // When scrolling stops, it reports only if the user has moved past the last reported
              // index.
              if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    val layoutManager = view.layoutManager
                    if(layoutManager!=null &&layoutManager is StaggeredGridLayoutManager){
                        // findLastVisibleItemPositions returns one index per span, and the last
                        // span's entry is used. A null result or an empty array gives 0. An entry
                        // of -1 for a span with no visible item fails the activity's range check,
                        // so nothing is reported.
                        activity.lastVisiblePosition=layoutManager.findLastVisibleItemPositions(null)?.lastOrNull()?:0
                        if(activity.lastLoadedPosition<activity.lastVisiblePosition) {
                            activity.trackScrolledItems(recyclerView)
                        }
                    }
              }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
             val layoutManager = view.layoutManager
             if(layoutManager!=null &&layoutManager is StaggeredGridLayoutManager){
                 activity.lastVisiblePosition=layoutManager.findLastVisibleItemPositions(null)?.lastOrNull()?:0
                 // Reports the first range while still scrolling, before any idle report. It runs
                 // only while nothing has been reported since the last first-page load and
                 // loadingMore is false, then sets loadingMore so this path stays silent
                 // afterwards.
                 if(activity.lastLoadedPosition==0 &&activity.lastVisiblePosition>activity.lastLoadedPosition&& !activity.loadingMore)    {
                     activity.trackScrolledItems(recyclerView)
                     activity.loadingMore=true
                 }
             }
    }
}

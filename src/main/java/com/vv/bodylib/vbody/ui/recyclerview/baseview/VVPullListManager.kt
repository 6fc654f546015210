/*
 * Wires a pull-to-refresh list. initPullLayout inflates base_pull_layout into a parent, finds the
 * refresh, loading, error and list views, and installs the one scroll listener that drives
 * everything else. While the list scrolls, that listener sums dy and dx into verticalOffset and
 * horizontalOffset, reports scroll direction through scrollCallback, shows the back-to-top button
 * past one list height, and asks retryListener to load more near the end. When scrolling stops,
 * the visible item range is clamped and passed to loadCallback. initPullLayout must run first,
 * since every other method reads the lateinit mRecyclerView.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseAdapter
import unnamed.LoadMoreHandler
import unnamed.PullLoadCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.RefreshLayoutHelper
import unnamed.ScreenUtils
import unnamed.ViewLifecycleCallback
import kotlin.math.abs

/**
 * scrollCallback and loadCallback are nullable public vars, so they can be replaced after
 * construction; every call through them is skipped while they are null.
 */
@Deprecated("不再维护")
class VVPullListManager(
    mContext: Context,
    var scrollCallback: ViewLifecycleCallback? = null,
    loadMoreHandler: LoadMoreHandler? = null,
    var loadCallback: PullLoadCallback?,
    swipeRefreshLayout: View?,
    view: View?) :
        RefreshLayoutHelper(mContext, loadMoreHandler, swipeRefreshLayout, view) {

        lateinit var mRecyclerView: RecyclerView
        /**
         * Running sum of every dy seen by onScrolled since construction or the last scrollToTop;
         * it drives the back-to-top button, onConfirmAction and onIndexSelected.
         */
        var verticalOffset = 0
        /**
         * Running sum of every dx, reported only through onConfirmAction.
         */
        var horizontalOffset = 0
        /**
         * Set only by initPullLayout; when false the scroll listener never changes the back-to-top
         * button's visibility.
         */
        var floatingTopEnabled = false
            private set
        /**
         * Passed to onConfirmAction and replaced by whatever value that callback hands back.
         */
        private var loadEnabled: Boolean = true

        fun initPullLayout(parent: ViewGroup, floatingTopEnabled: Boolean, retry: (() -> Unit)?) {
            // With a non-null parent, inflate attaches the layout and returns the parent itself,
            // so the lookups below search the whole parent.
            val view = LayoutInflater.from(mContext).inflate(R.layout.base_pull_layout, parent)
            (view as ViewGroup).let {
                mSwipeRefreshLayout = it.findViewById<SmartRefreshLayout>(R.id.idSwipeRefreshLayout)
                loadingLayout = it.findViewById<LinearLayout>(R.id.commont_loading_layout)
                errorLayout = it.findViewById<LinearLayout>(R.id.commont_error_layout)
                setLayouts(loadingLayout, errorLayout)
                // Retry button: starts an auto refresh, hides the error layout, then runs the
                // caller's retry lambda if one was given.
                errorLayout.findViewById<View>(R.id.neterror_btn)?.setOnClickListener {
                    autoRefresh(autoRefreshing = true)
                    setErrorVisible(false)
                    retry?.invoke()
                }
                // Must be assigned before addScrollListener and every other method here, which
                // would otherwise throw on the uninitialized lateinit.
                mRecyclerView = it.findViewById(R.id.recyclerView)
                mRecyclerView.setHasFixedSize(true)

                val iv2Top = it.findViewById<ImageButton>(R.id.iv_to_top)
                val params =
                    iv2Top.layoutParams as ViewGroup.MarginLayoutParams
                // Gives the back-to-top button a 40 dp bottom margin, converted to pixels.
                params.bottomMargin = ScreenUtils.dpToPxInt(40f)
                iv2Top.layoutParams = params
                // Stored before the listener is added, so the first scroll already sees the flag.
                this.floatingTopEnabled = floatingTopEnabled
                addScrollListener(mRecyclerView, iv2Top)
                setupRefresh(parent)
                // 置顶
                iv2Top.setOnClickListener { scrollToTop() }
            }

        }

        /**
         * Does nothing when canLoadMore is false; otherwise, 600 ms later, refreshVisibleRange(1)
         * reports the visible range, but only if the list is still at offset 0.
         */
        fun delayedLoadMore(canLoadMore: Boolean) {
            if (canLoadMore) {
                mRecyclerView.postDelayed({refreshVisibleRange(1)}, 600)
            }
        }

        /**
         * The two arguments are only a fallback. They are overwritten for LinearLayoutManager,
         * which also covers GridLayoutManager as its subclass, and for StaggeredGridLayoutManager,
         * whose per-span positions are reduced to the smallest first and the largest last.
         */
        fun updateVisibleRange(firstVisibleItem: Int, lastVisibleItem: Int) {
            var firstVisibleItem = firstVisibleItem
            var lastVisibleItem = lastVisibleItem
            val layoutManager = mRecyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager is LinearLayoutManager) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    val firstItems = IntArray(layoutManager.spanCount)
                    layoutManager.findFirstVisibleItemPositions(firstItems)
                    firstVisibleItem = findMinPosition(firstItems)
                    val lastItems = IntArray(layoutManager.spanCount)
                    layoutManager.findLastVisibleItemPositions(lastItems)
                    lastVisibleItem = findMaxPosition(lastItems)
                }
                notifyVisibleRange(mRecyclerView, firstVisibleItem, lastVisibleItem)
            }
        }

        /**
         * Returns the largest entry, or 0 for an empty array; for [3, 7, 5] it returns 7.
         */
        fun findMaxPosition(lastPositions: IntArray): Int {
            if (lastPositions.isEmpty()) {
                return 0
            }
            var max = lastPositions[0]
            for (num in lastPositions) {
                if (num > max) {
                    max = num
                }
            }
            return max
        }

        /**
         * Returns the smallest entry, or 0 for an empty array; for [3, 7, 5] it returns 3.
         */
        fun findMinPosition(lastPositions: IntArray): Int {
            if (lastPositions.isEmpty()) {
                return 0
            }
            var min = lastPositions[0]
            for (num in lastPositions) {
                if (num < min) {
                    min = num
                }
            }
            return min
        }

        /**
         * Reports only for a BodyLibBaseAdapter; other adapters or a null view produce no
         * callback.
         */
        fun notifyVisibleRange(recyclerView: RecyclerView?, firstVisibleItem: Int, lastVisibleItem: Int) {
            if (recyclerView == null) {
                return
            }
            val adapter = recyclerView.adapter
            if (adapter != null && adapter is BodyLibBaseAdapter<*>) {
                val adapter = adapter as BodyLibBaseAdapter<*>
                // Clamps the range to the items: a negative first becomes 0, and a last at or past
                // the item count becomes the count, so with 10 items and last 12 the end is 10.
                val start = if (firstVisibleItem < 0) 0 else firstVisibleItem
                val end = if (lastVisibleItem < (if (adapter.items != null) adapter.items!!.size else 0)) lastVisibleItem else if (adapter.items != null) adapter.items!!.size else 0
                // The check uses the raw arguments; the page count comes from retryListener, or is
                // 0 without one.
                if (firstVisibleItem <= lastVisibleItem) {
                    loadCallback?.onRangeUpdated((if (retryListener != null) retryListener!!.pages else 0), start, end)
                }
            }
        }

        fun addScrollListener(mRecyclerView: RecyclerView, mIv2Top: View) {
            // Accumulate travel in the middle of the list. yBlock grows while scrolling up and
            // xBlock grows negative while scrolling down; each is reset when the direction flips
            // or an edge is reached.
            var xBlock = 0
            var yBlock = 0
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {


                        // Each time scrolling settles, onDestroy is sent and the visible range is
                        // reported.
                        scrollCallback?.onDestroy()
                        // updateVisibleRange replaces the 0..0 given here with the positions
                        // from the layout manager.
                        updateVisibleRange(0, 0)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx_in: Int, dy_in: Int) {
                    super.onScrolled(recyclerView, dx_in, dy_in)
                    var dx = dx_in
                    var dy = dy_in


                    // Edge checks come first: at the top onResume fires, at the bottom onStart
                    // fires, and both clear the accumulators.
                    if (!mRecyclerView.canScrollVertically(-1)){
                        scrollCallback?.onResume()
                        xBlock = 0
                        yBlock = 0


                    }else if(!mRecyclerView.canScrollVertically(1)){
                        scrollCallback?.onStart()
                        xBlock = 0
                        yBlock = 0


                    }else if(dy < 0){
                        // Upward travel: once more than 15 dp is gathered without a flip, onPause
                        // fires on every further upward event.
                        yBlock -= dy
                        xBlock = 0
                        if (Math.abs(yBlock) > ScreenUtils.dpToPxInt(15f)){
                            scrollCallback?.onPause()

                        }
                    }else if (dy > 0) {
                        // Downward travel mirrors the upward case, firing onStop.
                        yBlock = 0
                        xBlock -= dy
                        if (Math.abs(xBlock) > ScreenUtils.dpToPxInt(15f)){
                            scrollCallback?.onStop()
                        }

                    }else {
                        // An event with dy of 0 clears both accumulators.
                        yBlock = 0
                        xBlock = 0
                    }


                    verticalOffset += dy
                    horizontalOffset += dx
                    // Once either summed offset exceeds 10 px in absolute value, onConfirmAction
                    // runs on every scroll event.
                    if (abs(verticalOffset) > 10 || abs(horizontalOffset) > 10) {
                        loadCallback?.onConfirmAction(loadEnabled, horizontalOffset, verticalOffset) {
                            loadEnabled = it
                        }
                    }
                    val layoutManager = mRecyclerView.layoutManager
                    if (layoutManager != null) {
                        var lastVisibleItem = 0
                        if (layoutManager is LinearLayoutManager) {
                            lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            if (floatingTopEnabled) {
                                // The back-to-top button shows once the summed offset passes one
                                // list height, e.g. 2500 px against a 2000 px list.
                                if (verticalOffset <= mRecyclerView.height) {
                                    mIv2Top.visibility = View.GONE
                                } else {
                                    mIv2Top.visibility = View.VISIBLE
                                }
                            }
                            // Near-end trigger: with 20 items and last visible position 16 the gap
                            // is 4, so loadMore(true) is requested. It is requested again on each
                            // later scroll event while the gap stays at 4 or less and hasMore is
                            // true.
                            if ((mRecyclerView.adapter?.itemCount ?: 0) - lastVisibleItem <= 4) {
                                if (retryListener != null && retryListener!!.hasMore()) {
                                    retryListener!!.loadMore(true)
                                }
                            }
                        } else if (layoutManager is StaggeredGridLayoutManager) {
                            // Passing null lets the layout manager allocate the array; the entry
                            // for the last span is used as the last visible position.
                            val lastVisibleItems = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                            if (lastVisibleItems != null && lastVisibleItems.isNotEmpty()) {
                                lastVisibleItem = lastVisibleItems[lastVisibleItems.size - 1]
                            }
                            if (floatingTopEnabled) {
                                if (verticalOffset <= mRecyclerView.height) {
                                    mIv2Top.visibility = View.GONE
                                } else {
                                    mIv2Top.visibility = View.VISIBLE
                                }
                            }
                            if ((mRecyclerView.adapter?.itemCount ?: 0) - lastVisibleItem <= 4) {
                                if (retryListener != null && retryListener!!.hasMore()) {
                                    retryListener!!.loadMore(true)
                                }
                            }
                        }
                        // Sent after every scroll event when a layout manager is set, carrying the
                        // summed vertical offset.
                        this@VVPullListManager.loadCallback?.onIndexSelected(verticalOffset)
                    }
                }
            })
        }

        fun scrollToTop() {
            // Jumps without animation, so the offset is reset here; otherwise the button and
            // onIndexSelected would keep the old distance.
            mRecyclerView.scrollToPosition(0)
            verticalOffset = 0
        }

        fun refreshVisibleRange(translateEnabled: Int) {
            // Runs only when the list sits at offset 0 and translateEnabled is 1; 0..2 is the
            // fallback range for layout managers that updateVisibleRange does not match.
            if (verticalOffset == 0 && translateEnabled == 1) {
                updateVisibleRange(0, 2)
            }
        }

        /**
         * Linear gives a vertical list, Staggered two vertical columns, and any other type a
         * six-span grid; the layout manager is set before the adapter.
         */
        fun setAdapterWithLayout(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, layoutManagerType: VVLayoutManagerType){
            var layoutManager: RecyclerView.LayoutManager
            when(layoutManagerType){
                VVLayoutManagerType.LinearLayout ->{
                    layoutManager = LinearLayoutManager(mContext)
                }
                VVLayoutManagerType.Staggered->{
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
                else->{
                    layoutManager = GridLayoutManager(mContext,6)
                }
            }
            mRecyclerView.layoutManager = layoutManager
            mRecyclerView.adapter = adapter
        }


}

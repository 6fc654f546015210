/*
 * Links a TabLayout to a RecyclerView whose sections are identified by item view types: each tab's
 * tag holds the view-type ids returned by the configuration strategy. After attach,
 * TabSelectionMover scrolls the list to the first adapter item whose view type is in the picked
 * tab's ids. ScrollTabSelector watches scrolling and selects the tab whose ids contain the view
 * type of the first visible item. Both share the selector's selectedPosition and suppression flag,
 * so a tab-driven scroll silences scroll-driven selection until the user drags again. attach must
 * run once, after the adapter is set and before detach, and populateTabs rebuilds the tabs on
 * adapter changes when observing is on.
 */
package com.ixviria.android.view

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference
import unnamed.AbsOffsetChangedListener
import unnamed.findFirstVisibleItemPosition
import unnamed.findLastVisiblePosition
import unnamed.scrollToPosition

class TabLayoutMediator2(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabCount: Int,
    private val appBarLayout: AppBarLayout?,
    private val scrollOffset: Int?,
    private val observeAdapter: Boolean,
    private val tabConfigurationStrategy: TabConfigurationStrategy
) {

    /**
     * Supplies, for each tab index from 0 until tabCount, the item view types the tab stands for;
     * the returned array is stored as the tab's tag and read back by the lookups below.
     */
    interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray
    }

    /**
     * Turns a tab pick into a list position by scanning the adapter from position 0 and stopping
     * at the first match.
     */
    private class TabSelectionMover(
        private val recyclerView: RecyclerView,
        private val moveRecyclerViewToPosition: (position: Int, selectTabIndex: Int) -> Unit
    ) : TabLayout.OnTabSelectedListener {
        private fun selectItemForTab(tab: TabLayout.Tab) {
            val tabConfigurationIds = tab.tag as IntArray
            val rvAdapter = recyclerView.adapter
            val itemCount = rvAdapter?.itemCount ?: 0
            // Example: a tab tagged [2, 5] over view types [1, 1, 5, 2] moves to position 2; if no
            // item matches, nothing scrolls.
            for (i in 0 until itemCount) {
                val itemViewType = rvAdapter?.getItemViewType(i)
                if (itemViewType != null && itemViewType in tabConfigurationIds) {
                    moveRecyclerViewToPosition.invoke(i, tab.position)
                    break
                }
            }
        }

        /**
         * Reselecting the current tab scrolls again, so tapping it after the user scrolled away
         * returns to the section start.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            selectItemForTab(tab)
        }

        /**
         * Leaving a tab needs no work, because the next selection drives the scroll.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectItemForTab(tab)
            // Reports the selection to the analytics helper after the scroll has been started.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }
    }

    /**
     * Keeps the tab strip in step with the list; it holds the TabLayout weakly so the
     * RecyclerView's listener list does not keep the view alive, and remembers its last choice to
     * skip repeated updates.
     */
    class ScrollTabSelector(
        tabLayout: TabLayout,
        private val offset: Int?
    ) : RecyclerView.OnScrollListener() {
        /**
         * -1 means no tab chosen yet, so the first match always updates the strip.
         */
        private var selectedPosition = -1
        val tabLayoutRef = WeakReference<TabLayout>(tabLayout)
        /**
         * Together with previousState, this lets onScrolled tell a fling after a drag from a
         * settle that started on its own.
         */
        private var scrollState = 0
        private var previousState = 0
        /**
         * Set while a tab-driven scroll runs; cleared only by setSuppressUpdates(false) or by a
         * new user drag.
         */
        private var suppressUpdates = false

        /**
         * Moves the strip with both indicator and text updated, unless this index is already
         * recorded.
         */
        fun selectTab(position: Int) {
            if (selectedPosition != position) {
                selectedPosition = position
                val tabLayout = tabLayoutRef.get()
                tabLayout?.setScrollPosition(selectedPosition, 0f, true, true)
            }
        }

        fun setSuppressUpdates(suppress: Boolean) {
            suppressUpdates = suppress
        }

        /**
         * Records the tab without touching the TabLayout, so a following onScrolled or selectTab
         * with the same index does nothing.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }

        fun getSelectedPosition(): Int = selectedPosition

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            previousState = scrollState
            scrollState = newState
            // A drag means the user has taken over, so scroll-driven selection resumes.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                suppressUpdates = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy);
            if (suppressUpdates) {
                return
            }

            // When dy is 0, as in the callback RecyclerView sends after a layout, the offset
            // becomes 0; otherwise the configured offset is passed to the first-visible lookup.
            val adapterPosition = recyclerView.findFirstVisibleItemPosition(if (dy == 0) 0 else offset)
            val rvAdapter = recyclerView.adapter
            val adapterItemViewType = rvAdapter?.getItemViewType(adapterPosition) ?: -1
            val tabCount = tabLayoutRef.get()?.tabCount ?: 0
            for (tabIndex in 0 until tabCount) {
                val currentTab = tabLayoutRef.get()?.getTabAt(tabIndex)
                val tabConfigurationIds = currentTab?.tag as? IntArray
                if (tabConfigurationIds != null) {
                    if (adapterItemViewType in tabConfigurationIds) {
                        // The indicator moves unless the list is settling without a preceding
                        // drag; after a fling (DRAGGING then SETTLING) it still moves.
                        val updateIndicator =
                            scrollState != RecyclerView.SCROLL_STATE_SETTLING || previousState == RecyclerView.SCROLL_STATE_DRAGGING
                        // Text selection is skipped only for a settle that began straight from
                        // idle, as with a programmatic smooth scroll.
                        val updateText =
                            !(scrollState == RecyclerView.SCROLL_STATE_SETTLING && previousState == RecyclerView.SCROLL_STATE_IDLE)
                        if (selectedPosition != tabIndex) {
                            selectedPosition = tabIndex
                            val tabLayout = tabLayoutRef.get()
                            tabLayout?.setScrollPosition(tabIndex, 0f, updateIndicator, updateText)
                            // Returns once a tab changes, so each scroll event makes at most one
                            // setScrollPosition call.
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * Adapter captured at attach, so detach unregisters the observer from the same instance even
     * if the RecyclerView's adapter is later replaced.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    var attached = false
    var scrollTabSelector: ScrollTabSelector? = null
    var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    var adapterObserver: RecyclerView.AdapterDataObserver? = null
    var appBarOffsetListener: AbsOffsetChangedListener? = null

    /**
     * Listeners are wired before the tabs are built, so the selector already exists when
     * populateTabs selects the visible tab.
     */
    fun attach() {
        if (attached) {
            throw java.lang.IllegalStateException("TabLayoutMediator is already attached")
        }
        adapter = recyclerView.adapter
        checkNotNull(adapter) { "TabLayoutMediator attached before RecyclerView has an adapter" }
        attached = true
        // Keep the selected tab in sync with RecyclerView scrolling
        scrollTabSelector = ScrollTabSelector(tabLayout, scrollOffset)
        recyclerView.addOnScrollListener(
            scrollTabSelector!!
        )

        // Scroll to the matching item when a tab is picked, and observe the adapter
        // if observeAdapter is enabled
        tabSelectedListener = TabSelectionMover(recyclerView) { position, selectTabIndex ->
            scrollToTabPosition(position, selectTabIndex)
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
        if (observeAdapter) {
            adapterObserver = AdapterChangeObserver()
            adapter!!.registerAdapterDataObserver(
                adapterObserver!!,
            )
        }
        populateTabs()
        // Runs even when populateTabs already selected, covering the case where the adapter had no
        // items there.
        updateSelectedTab()

        appBarLayout?.let {
            appBarOffsetListener = object : AbsOffsetChangedListener() {
                override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    //判断ToolbarLayout是否收缩, verticalOffset == 0 时没有收缩
                    if (verticalOffset == 0) {
                        // A vertical offset of 0 selects tab 0 through selectTab, which skips the
                        // call when tab 0 is already recorded.
                        scrollTabSelector?.selectTab(0)
                    }
                }
            }.also { listener ->
                it.addOnOffsetChangedListener(listener)
            }
        }
    }

    /**
     * Precondition: attach has run, because the listener fields are read with non-null assertions.
     */
    fun detach() {
        if (observeAdapter) {
            adapter?.let {
                adapter!!.unregisterAdapterDataObserver(adapterObserver!!)
                adapterObserver = null
            }
        }
        tabLayout.removeOnTabSelectedListener(tabSelectedListener!!)
        recyclerView.removeOnScrollListener(scrollTabSelector!!)
        appBarLayout?.let {
            it.removeOnOffsetChangedListener(appBarOffsetListener)
        }
        tabSelectedListener = null
        adapter = null
        attached = false
    }

    /**
     * Rebuilds every tab from the strategy and adds them unselected, so no TabSelectionMover
     * scroll fires; with no captured adapter, as after detach, it only clears the tabs.
     */
    fun populateTabs() {
        tabLayout.removeAllTabs()
        adapter?.let { rvAdapter ->
            val itemCount = rvAdapter.itemCount
            repeat(tabCount) { i ->
                val tab = tabLayout.newTab()
                tab.tag = tabConfigurationStrategy.onConfigureTab(tab, i)
                tabLayout.addTab(tab, false)
            }
            // Make sure we reflect the currently visible RecyclerView item
            if (itemCount > 0) {
                updateSelectedTab()
            }
        }
    }

    fun updateSelectedTab() {
        // Always applies the configured offset, unlike onScrolled, which drops it when dy is 0.
        val adapterPosition = recyclerView.findFirstVisibleItemPosition(scrollOffset)
        val adapterItemViewType =
            recyclerView.adapter?.getItemViewType(adapterPosition)
                ?: -1
        val tabCount = tabLayout.tabCount
        for (tabIndex in 0 until tabCount) {
            val currentTab = tabLayout.getTabAt(tabIndex)
            val tabConfigurationIds = currentTab?.tag as IntArray
            if (adapterItemViewType in tabConfigurationIds) {
                // Before attach there is no selector, so the strip is always updated; the loop
                // does not stop at a match, so with duplicate ids the last matching tab wins.
                if (scrollTabSelector == null || scrollTabSelector!!.getSelectedPosition() != tabIndex) {
                    scrollTabSelector?.setSelectedPosition(tabIndex)
                    tabLayout.setScrollPosition(tabIndex, 0f, true)
                }
            }
        }
    }

    /**
     * Suppression is set first so the onScrolled calls caused by this scroll do not move the strip
     * back, and the tapped index is recorded so the strip keeps it.
     */
    private fun scrollToTabPosition(position: Int, selectedIndex: Int) {
        scrollTabSelector?.setSuppressUpdates(true)
        scrollTabSelector?.setSelectedPosition(selectedIndex)
        val firstItem = recyclerView.findFirstVisibleItemPosition()
        val lastItem = recyclerView.findLastVisiblePosition()

        // A target at or above the first visible item is reached with a direct jump that applies
        // the offset.
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position, scrollOffset ?: 0)
        } else if (position <= lastItem) {
            // 如果跳转位置已经在显示区域，则二次跳至顶部
            val top = recyclerView.getChildAt(position - firstItem).top
            recyclerView.scrollBy(0, top - (scrollOffset ?: 0))
        } else {
            //滑至顶部之后在滑动，防止跳跃效果
            recyclerView.scrollToPosition(position)
            recyclerView.post {
                // 第二次滚动，滚动到指定位置
                scrollToTabPosition(position, selectedIndex)
            }
        }
        // 如果跳转index为：0 则滑动到最顶部（展开AppBar）
        if (position == 0) {
            // Position 0 expands the app bar without animation; any other target collapses it.
            appBarLayout?.setExpanded(true, false)
        } else {
            appBarLayout?.setExpanded(false, false)
        }
    }

    /**
     * Any adapter change, even a payload-only item change, rebuilds all tabs and reselects the
     * visible one.
     */
    private inner class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            populateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            populateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            populateTabs()
        }
    }
}

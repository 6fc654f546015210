/*
 * Tracks a category grid's vertical scroll and works out which item sits under the
 * firstVisibleOffset line. When that index changes during a user drag, it passes the index to
 * positionListener. Near the end of the list, it instead reports the last visible item once that
 * item's bottom lines up with the viewport bottom. It also supports a two-step scroll set through
 * setPendingScroll: a jump of an expected size followed by a smooth scroll. All drag, settle and
 * pending state is cleared each time scrolling goes idle.
 */
package com.ixviria.android.module.main.searchcategory

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import unnamed.ScreenUtils
import unnamed.smoothMoveToPosition

class SearchCategoryScrollListener constructor(
    /**
     * RecyclerView第一个完整子项的offset
     * 当RecyclerView的第一个完整子项的[RecyclerView.top]小于或等于指定值，且
     * [RecyclerView.bottom]大于该值时，就认为当前正在显示的就是该子项，可以更新
     * 当前顶部分类标题等。
     */
    private val firstVisibleOffset: Float,

    /**
     * RecyclerView第一个完整子项的索引变化时，往该回调中传递该索引值，用户可本地处理
     * 不同子项索引值之间的逻辑操作
     */
    private val positionListener: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Running sum of dy, clamped at 0. setScrollY can overwrite it.
     */
    private var scrollY = 0
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Last index recorded. It only moves in the direction of the current scroll, so a small
     * reverse jitter does not re-report an item.
     */
    private var lastReportedPosition = 0
    private var settleState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * The expected dy of the jump. When it arrives, onScrolled starts a smooth scroll by
     * pendingSmoothScrollBy, then clears both values.
     */
    private var pendingScrollBy = 0

    private var pendingSmoothScrollBy = 0

    /**
     * @see [RecyclerView.SCROLL_STATE_IDLE]
     * @see [RecyclerView.SCROLL_STATE_SETTLING]
     * @see [RecyclerView.SCROLL_STATE_DRAGGING]
     */
    private var scrollState = -1

    /**
     * Target position that is smooth-scrolled to on idle. It is reset to NO_POSITION on every
     * idle.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    /**
     * 0 means not yet measured. It is filled from the RecyclerView height on the first onScrolled.
     */
    private var viewportHeight: Int? = 0

    /**
     * Starts as 30 dp and is converted to pixels once, together with the first viewport
     * measurement.
     */
    private var bottomThreshold: Int = 30

    fun getScrollY(): Int {
        return scrollY
    }

    /**
     * Both values must be non-zero to take effect. For example, setPendingScroll(500, 80) makes
     * the first onScrolled with dy 500 call smoothScrollBy(0, 80) and then clears both.
     */
    fun setPendingScroll(scrollBy: Int, smoothScrollBy: Int) {
        pendingScrollBy = scrollBy
        pendingSmoothScrollBy = smoothScrollBy
    }

    fun setScrollY(a: Int) {
        scrollY = a
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (layoutManager == null) layoutManager = recyclerView.layoutManager
        when (newState) {
            // On idle, the listener moves to pendingPosition only when the last gesture was not a
            // drag, settleState is SETTLING and a position is pending.
            RecyclerView.SCROLL_STATE_IDLE -> if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING
                && settleState == RecyclerView.SCROLL_STATE_SETTLING && pendingPosition != RecyclerView.NO_POSITION) {
                recyclerView.smoothMoveToPosition(pendingPosition)
            }
            // scrollState stays DRAGGING through any fling that follows, until idle, so reports
            // keep firing while the scroll settles after a drag.
            RecyclerView.SCROLL_STATE_DRAGGING -> scrollState = RecyclerView.SCROLL_STATE_DRAGGING
            else -> {
            }
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollState = RecyclerView.SCROLL_STATE_IDLE
            settleState = scrollState
            pendingPosition = RecyclerView.NO_POSITION
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A pending pair only fires on a scroll whose dy exactly equals pendingScrollBy. Any other
        // dy leaves the pair waiting.
        if (pendingScrollBy != 0 && pendingSmoothScrollBy != 0) {
            if (dy == pendingScrollBy) {
                recyclerView.smoothScrollBy(0, pendingSmoothScrollBy)
                pendingScrollBy = 0
                pendingSmoothScrollBy = 0
            }
        }

        scrollY += dy

        if (scrollY < 0) scrollY = 0
        if (layoutManager == null)
            layoutManager = recyclerView.layoutManager

        // This block runs once: after it runs, viewportHeight is non-zero and the dp conversion is
        // not repeated.
        if (viewportHeight != null && viewportHeight == 0) {
            viewportHeight = recyclerView.height
            bottomThreshold = ScreenUtils.dpToPxInt(bottomThreshold.toFloat())
        }

        layoutManager?.let {
            if (it is GridLayoutManager) {
                val startPosition = it.findFirstVisibleItemPosition()
                val endPosition = it.findLastVisibleItemPosition()
                //分类锁定最后一个为最底下对齐
                if (endPosition >= it.itemCount - it.spanCount) {
                    // getChildAt takes an index relative to the first visible child, hence
                    // endPosition minus startPosition.
                    val childView = it.getChildAt(endPosition - startPosition)
                    viewportHeight?.let { height ->
                        val bottom = (childView?.bottom ?: 0) - height
                        // When the last item's bottom is within the threshold of the viewport
                        // bottom, that item counts as the current one, and the offset search below
                        // is skipped.
                        if (abs(bottom) <= bottomThreshold) {
                            // An index is reported only when scrolling down past a higher index or
                            // up past a lower one. With 3 last reported and endPosition 5, dy > 0
                            // reports 5, while dy < 0 does not.
                            if (lastReportedPosition != endPosition && (dy > 0 && lastReportedPosition < endPosition || dy < 0 && lastReportedPosition > endPosition)) {
                                lastReportedPosition = endPosition
                                // A programmatic scroll still updates lastReportedPosition but
                                // stays silent, so the callback does not echo a scroll the screen
                                // itself started.
                                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    positionListener(endPosition)
                                }
                            }
                            return
                        }
                    }
                }

                // Finds the first child whose top is at or above the offset line and whose bottom
                // is below it. A child that is null or has no layout params is skipped. If no
                // child matches, nothing is reported.
                for (i in startPosition..endPosition) {
                    val childView = it.getChildAt(i - startPosition)
                    if (childView == null || childView.layoutParams == null || childView.top > firstVisibleOffset || childView.bottom <= firstVisibleOffset) {
                        if (i == endPosition) return
                        continue
                    }

                    if (lastReportedPosition != i && (dy > 0 && lastReportedPosition < i
                                || dy < 0 && lastReportedPosition > i)) {
                        lastReportedPosition = i
                        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            positionListener(i)
                        }
                    }
                    // Only the first matching child counts, even when a grid row holds several
                    // that match.
                    break
                }
            }
        }
    }
}

/*
 * Tracks per-page selection and offset state for a pager and forwards each change to an
 * OnItemStateListener. selectPosition records the new current page, keeping the old one, then
 * sends the current page through setItemUnselected and every other page through setItemSelected.
 * onPageScrolled turns scroll callbacks into offset-in and offset-out calls: mode 0 snaps every
 * page to its final state, and other modes animate the two pages the pager is moving between.
 * selectedItems and itemOffsets remember what was last sent so repeats can be skipped; resetCount
 * clears both and sets the page count.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * 页面选中跟踪器
 */
public class PageSelectionTracker {
    /**
     * OnItemStateListener
     */
    public interface OnItemStateListener {
        /**
         * 将要离开状态
         * @param position，索引
         * @param count，页面个数
         * @param offset，偏移量
         * @param leftToRight，是否是左往右动画
         */
        void onItemOffsetOut(int position, int count, float offset, boolean leftToRight);

        /**
         * 选中状态
         * @param position，索引
         * @param count，页面个数
         */
        void onItemSelected(int position, int count);

        /**
         * 将要进入状态
         * @param position，索引
         * @param count，页面个数
         * @param offset，偏移量
         * @param leftToRight，是否是左往右动画
         */
        void onItemOffsetIn(int position, int count, float offset, boolean leftToRight);

        /**
         * 普通状态
         * @param position，索引
         * @param count，页面个数
         */
        void onItemUnselected(int position, int count);
    }

    // 已选择的条目（key：条目索引）
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    // 已偏移的条目（key：条目索引）
    public SparseArray<Float> itemOffsets = new SparseArray<>();
    // 状态监听（通知）
    public OnItemStateListener listener;
    // 当前选中索引
    public int currentPosition;
    /**
     * Page that was current before the last selectPosition; setItemOffsetOut lets it past its
     * adjacency filter.
     */
    public int previousPosition;
    // 条目总数
    public int count;
    // 滚动模式
    public int mode;
    // 是否是平滑滚动
    public boolean smoothScroll;
    // ViewPager滚动记录最后偏移量
    public float lastOffset;

    /**
     * ViewPager滚动回调，用于计算滚动方向，与动画偏移等逻辑
     * @param position，索引
     * @param positionOffset，偏移比例，范围为0 ~ 1
     * @param positionOffsetPixels，偏移像素
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Absolute scroll position, e.g. position 2 with fraction 0.25 gives 2.25. Comparing it
        // with the previous value gives the direction, and an equal value counts as left to right.
        final float offset = position + positionOffset;
        final boolean isLeftToRight = (lastOffset <= offset);

        // Mode 0 ignores the fraction: every other page is marked selected and pushed fully out,
        // and the current page is brought fully in and unselected. Passing smooth true makes both
        // helpers bypass their filters.
        if (mode == 0) {
            for (int i = 0; i < count; ++i) {
                if (i != currentPosition) {
                    if (!selectedItems.get(i)) {
                        setItemSelected(i);
                    }
                    // Pages already recorded at 1 are skipped so the listener is not told again.
                    if (itemOffsets.get(i, 0f) != 1f) {
                        setItemOffsetOut(i, 1f, false, true);
                    }
                }
            }
            setItemOffsetIn(currentPosition, 1f, false, true);
            setItemUnselected(currentPosition);

        } else {
            // No movement since the last callback, so nothing is sent and lastOffset stays the
            // same.
            if (offset == lastOffset) {
                return;
            }
            // 偏移为0且向右滚动时，目标为前一页
            boolean fromHeadOrTail = (positionOffset == 0 && isLeftToRight);

            //根据滚动方向设置索引值
            int toPosition = fromHeadOrTail ? position - 1 : position + 1;

            /** 离开状态处理 */
            boolean isPageSwiping = !fromHeadOrTail;
            // Every page outside the moving pair is pushed fully out. Unless smoothScroll is set,
            // mode is 1 or the page is previousPosition, setItemOffsetOut only forwards pages next
            // to currentPosition that are not already at 1. toPosition can be -1 at the first page
            // or count at the last, and is passed to the listener as is.
            for (int i = 0; i < count; ++i) {
                if (i != position && i != toPosition) {
                    float outOffset = itemOffsets.get(i, 0f);
                    if (outOffset != 1f) {
                        setItemOffsetOut(i, 1f, isLeftToRight, true);
                    }
                }
            }

            /** 动画偏移处理 */
            if (isPageSwiping) {
                //offset[0, 1]
                if (isLeftToRight) {
                    // Left to right, e.g. position 1 at 0.3: page 1 goes out by 0.3 and page 2
                    // comes in by 0.3, stored as 0.7.
                    setItemOffsetOut(position, positionOffset, isLeftToRight, false);
                    setItemOffsetIn(toPosition, positionOffset, isLeftToRight, false);
                } else {
                    //right to left
                    float newOffset = 1f - positionOffset;
                    setItemOffsetOut(toPosition, newOffset, isLeftToRight, false);
                    setItemOffsetIn(position, newOffset, isLeftToRight, false);
                }
            } else {
                // Offset 0 while moving left to right: toPosition is position - 1 and newOffset is
                // 1, so that page ends fully out and the current one fully in.
                float newOffset = 1f - positionOffset;
                setItemOffsetOut(toPosition, newOffset, isLeftToRight, false);
                setItemOffsetIn(position, newOffset, isLeftToRight, false);
            }
        }
        // Saved for the next call's direction test; the early return for an unchanged offset skips
        // this line.
        this.lastOffset = offset;
    }

    /**
     * ViewPager滚动，选中切换回调
     * @param position，索引
     */
    public void selectPosition(int position) {
        // Kept so setItemOffsetOut still lets the page being left through while it animates out.
        previousPosition = currentPosition;
        currentPosition = position;

        /** 设置当前选中状态 */
        setItemUnselected(currentPosition);
        // Pages already marked selected are skipped so only changes reach the listener; the
        // current page is always notified.
        for (int i = 0; i < count; ++i) {
            if (i != currentPosition) {
                if (!selectedItems.get(i)) {
                    setItemSelected(i);
                }
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
    public int getMode() {
        return mode;
    }
    public int getCount() {
        return count;
    }
    public void setListener(OnItemStateListener listener) {
        this.listener = listener;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
    /**
     * Clearing both caches means the next pass notifies every page again, as if nothing had been
     * sent.
     */
    public void resetCount(int count) {
        this.count = count;

        //重置选中、偏移记录
        selectedItems.clear();
        itemOffsets.clear();
    }

    /**
     * Notifies before recording, so the listener sees the change while selectedItems still holds
     * the old value.
     */
    public final void setItemSelected(int position) {
        if (listener != null) {
            listener.onItemSelected(position, count);
        }
        selectedItems.put(position, true);
    }
    /**
     * Forwards only when smoothScroll is set, the page is current, mode is 1 or smooth is true. It
     * stores 1 - offset, so a fully entered page (offset 1) records 0, the same as an untouched
     * page's default.
     */
    public final void setItemOffsetIn(int position, float offset, boolean leftToRight, boolean smooth) {
        if (smoothScroll || position == currentPosition || mode == 1 || smooth) {
            if (listener != null) {
                listener.onItemOffsetIn(position, count, offset, leftToRight);
            }
            itemOffsets.put(position, 1 - offset);
        }
    }
    /**
     * Stores the offset as given, so a fully left page records 1, the value onPageScrolled checks
     * to skip repeats.
     */
    public final void setItemOffsetOut(int position, float offset, boolean leftToRight, boolean smooth) {
        if (!smoothScroll && position != previousPosition && mode != 1) {
            // 仅相邻且未完全偏移的条目继续处理
            if ((position != currentPosition - 1 && position != currentPosition + 1
                    || itemOffsets.get(position, 0f) == 1f) && !smooth) {
                return;
            }
        }

        if (listener != null) {
            listener.onItemOffsetOut(position, count, offset, leftToRight);
        }
        itemOffsets.put(position, offset);
    }
    /**
     * Marks the page false in selectedItems, which makes a later selectPosition notify it again
     * when another page becomes current.
     */
    public final void setItemUnselected(int position) {
        if (listener != null) {
            listener.onItemUnselected(position, count);
        }
        selectedItems.put(position, false);
    }
}

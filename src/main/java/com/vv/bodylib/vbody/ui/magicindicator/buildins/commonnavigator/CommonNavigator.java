/*
 * Lays out one title view per adapter position in a horizontally scrolling row, with the indicator
 * in a layer behind the titles that spans the same content area. notifyDataSetChanged rebuilds
 * both from the adapter, and the registered data-set observer calls that rebuild again whenever
 * the adapter reports a change. onLayout then records each title's bounds and its text's bounds
 * and hands them to the indicator. The pager callbacks are forwarded to the indicator, while
 * currentIndex (from onPageSelected) and currentOffset (from onPageScrolled) are kept so a later
 * layout can place the indicator where the pager last was.
 */
package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractDataSource;

/**
 * A row of tab titles from the adapter with its indicator drawn under them. A scrollable adapter
 * gives each title its own width and the row scrolls to keep the current one centred; otherwise
 * the titles share the width by their ratios.
 */
public class CommonNavigator extends FrameLayout {
    public interface OnViewScrollListener {
        void onViewScroll(int prePosition, int currentPosition, boolean anim);
    }

    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<Rect> tabs = new ArrayList<>();
    private final List<Rect> contents = new ArrayList<>();
    private AbstractDataSource adapter;
    private IPagerIndicator indicator;
    private OnViewScrollListener onViewScrollListener;
    private int currentIndex;
    private float currentOffset;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the content to the scroll view's width when the titles are
        // narrower, which the non-scrollable mode needs so the weighted titles can share the full
        // width.
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        // The indicator layer is added first so it draws beneath the titles, and both start at the
        // content's origin, so title bounds measured in onLayout are already in the indicator's
        // coordinates.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AbstractDataSource getAdapter() {
        return adapter;
    }

    public void setAdapter(AbstractDataSource adapter) {
        // Passing the current adapter again returns early, so the observer is never registered
        // twice and no needless rebuild happens.
        if (this.adapter == adapter) {
            return;
        }
        // The old adapter is unregistered before the swap so its later changes no longer rebuild
        // this navigator.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    public void setOnViewScrollLIstener(OnViewScrollListener listener) {
        onViewScrollListener = listener;
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        // With no adapter the row stays empty and the indicator null, so later pager callbacks
        // skip the indicator.
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        boolean scrollable = adapter.isScrollable();
        // Scrollable titles need a container wider than the view; otherwise MATCH_PARENT gives the
        // layout weights a fixed width to divide.
        titleContainer.getLayoutParams().width = scrollable ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            // A null title is skipped, so every title after it sits at a child index one lower
            // than its adapter position.
            if (title == null) {
                continue;
            }
            // Width 0 with a weight splits the space left after margins by ratio: ratios 1 and 2
            // over 300 px give 100 and 200.
            LinearLayout.LayoutParams params = scrollable
                    ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getItemWidthRatio(context, i));
            // Spacing is a start margin on every title but the first, so n titles get n-1 gaps.
            if (i > 0) {
                params.setMarginStart(adapter.getSpacing());
            }
            titleContainer.addView(title, params);
        }
        indicator = (IPagerIndicator) adapter.getIndicator(context);
        if (indicator instanceof View) {
            // An indicator that is not a View still receives the callbacks but is never added to
            // the layout.
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the saved index inside the new range: index 5 with 3 titles becomes 2, and with 0
        // titles min gives -1, which max raises to 0.
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        currentOffset = 0;
        updateSelection();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both lists are cleared and refilled in place on each layout; the indicator holds these
        // same list objects.
        tabs.clear();
        contents.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            Rect tab = new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
            Rect content = new Rect(tab);
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                // Text width is capped at the space inside the padding and centred in the tab: a
                // 200 px tab with 10 px padding and 60 px of text gives content from left+70 to
                // left+130, while 250 px of text is capped to 180, from left+10.
                int width = Math.min((int) text.getPaint().measureText(String.valueOf(text.getText())),
                        tab.width() - text.getPaddingLeft() - text.getPaddingRight());
                content.left = tab.left + (tab.width() - width) / 2;
                content.right = content.left + width;
            }
            tabs.add(tab);
            contents.add(content);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(tabs, contents);
            // Repositions the indicator at the saved index and offset, so after a rebuild or
            // resize it reappears under the current tab without waiting for a scroll.
            indicator.onPageScrolled(currentIndex, currentOffset, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Only scrollable rows follow the pager, and a position with no measured tab (for example
        // before the first layout) is ignored.
        if (adapter != null && adapter.isScrollable() && position < tabs.size()) {
            Rect current = tabs.get(position);
            Rect next = tabs.get(Math.min(position + 1, tabs.size() - 1));
            // Interpolates between tab centres: centres 100 and 300 at offset 0.25 give 150, and a
            // 200 px wide view scrolls to 50; HorizontalScrollView clamps values outside its
            // range.
            float center = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
            scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    /** Marks the new title selected and reports the move from the previous one. */
    public void onPageSelected(int position) {
        // The previous index is read before it is overwritten so the listener learns where the
        // move started.
        int previous = currentIndex;
        currentIndex = position;
        updateSelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (onViewScrollListener != null) {
            onViewScrollListener.onViewScroll(previous, position, true);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void updateSelection() {
        int count = titleContainer.getChildCount();
        // Compares child indices with currentIndex, and only children implementing IPagerTitleView
        // are told their state.
        for (int i = 0; i < count; i++) {
            View title = titleContainer.getChildAt(i);
            if (title instanceof IPagerTitleView) {
                if (i == currentIndex) {
                    ((IPagerTitleView) title).onSelected(i, count);
                } else {
                    ((IPagerTitleView) title).onDeselected(i, count);
                }
            }
        }
    }
}

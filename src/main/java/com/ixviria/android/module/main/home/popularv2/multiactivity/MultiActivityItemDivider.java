/*
 * Draws divider lines over a RecyclerView laid out by a GridLayoutManager or a
 * StaggeredGridLayoutManager. onDrawOver reads the span count and walks each attached child, using
 * the position helpers to decide which lines to draw. A child gets a bottom line unless it is
 * judged to be in the last row, and a side line unless it is judged to be in the last column.
 * Lines at the first or last column or row are shortened by dividerWidth. The public dividerWidth
 * and dividerPaint fields get no values here and are read on every draw.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.ScreenUtils;

public class MultiActivityItemDivider extends RecyclerView.ItemDecoration {
    // 分割线宽度
    public float dividerWidth;

    /**
     * Paint used for every line. The stroke width set on this paint, not dividerWidth, decides how
     * thick the lines are; dividerWidth only shortens their ends.
     */
    public Paint dividerPaint;

    /**
     * 获取 SpanCount
     */
    public final int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();

        }
        // Returns -1 for any other layout manager, or when none is set, and onDrawOver then draws
        // nothing.
        return spanCount;
    }

    /**
     * 是否第一列
     */
    public final boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With a GridLayoutManager no position counts as first column, and isLastColumn and
        // isLastRow likewise return false, so every child gets both a bottom line and a side line.
        if (layoutManager instanceof GridLayoutManager) {
            return false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Treats pos % spanCount as the column index. With spanCount 3, positions 0, 3 and
                // 6 are first column.
                if (pos % spanCount == 0) {
                    return true;
                }

            } else {
                // With horizontal orientation the first column holds the first spanCount positions.
                if (pos < spanCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否第一行
     */
    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return true;
        }
        // For non-grid managers, the first spanCount positions count as the first row, whatever
        // the orientation.
        return pos < spanCount;
    }

    /**
     * 是否最后一列
     */
    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // (pos + 1) % spanCount == 0 marks the last slot of each group of spanCount, e.g.
                // positions 2, 5 and 8 for spanCount 3.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // Only positions in a trailing partial group match. 10 items with spanCount 3 give
                // a bound of 10 - 1 = 9, so only position 9 matches. When the count divides
                // evenly, e.g. 9 items, the bound is 9 and no position matches.
                if (pos >= childCount - childCount % spanCount) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 是否最后一行
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Uses the same bound as the horizontal branch of isLastColumn, here applied to
                // rows. For example, 7 items with spanCount 3 mark only position 6.
                if (pos >= childCount - childCount % spanCount) {
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // 列数
        int spanCount = getSpanCount(parent);
        if (-1 == spanCount) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int childCount = adapter.getItemCount();
        // childCount is the adapter item count, not the number of attached views. The loop walks
        // every attached child.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child != null) {

                // Uses the layout position, which matches where the child is currently placed on
                // screen.
                int pos = parent.getChildLayoutPosition(child);

                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Margins and translation are added so the lines sit past the child's margin box
                // and follow it while it is translated or animated.
                int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());

                //不是最后一行 , 绘制底部分割线
                if (!isLastRow(parent, pos, spanCount, childCount)) {
                    float w1 = child.getLeft(); // 起始点
                    if (isFirstColumn(parent, pos, spanCount, childCount)) {
                        // The bottom line is inset by dividerWidth at its start in the first
                        // column and at its end in the last column.
                        w1 = w1 + dividerWidth; // 起始点

                    }

                    float w2 = right; // 结束点
                    if (isLastColumn(parent, pos, spanCount, childCount)) {
                        w2 = w2 - dividerWidth; // 结束点
                    }

                    float h1 = bottom;
                    // The bottom line uses the unmodified right edge; right is only reassigned
                    // further down, for the side line.
                    c.drawLine(w1, h1, w2, h1, dividerPaint);
                }

                //不是最后一列 , 绘制右侧分割线
                if (!isLastColumn(parent, pos, spanCount, childCount)) {
                    float h1 = child.getTop(); // 起始点

                    if (isFirstRow(parent, pos, spanCount)) {
                        // The side line is shortened by dividerWidth at the top in the first row
                        // and at the bottom in the last row.
                        h1 = h1 + dividerWidth; // 起始点

                    }
                    float h2 = bottom; // 结束点

                    if (isLastRow(parent, pos, spanCount, childCount)) {
                        h2 = h2 - dividerWidth; // 结束点
                    }

                    // RTL 时分割线画在左侧
                    if (ScreenUtils.isRtl()) {
                        // In RTL the side line moves to the child's left edge, plus its left
                        // margin and horizontal translation.
                        right = child.getLeft() + lp.leftMargin + Math.round(child.getTranslationX());
                    }

                    c.drawLine(right, h1, right, h2, dividerPaint);

                }


            }

        }


    }
}

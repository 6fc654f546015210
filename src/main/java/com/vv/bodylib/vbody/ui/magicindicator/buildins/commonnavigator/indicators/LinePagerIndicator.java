/*
 * Draws a single rounded bar along the bottom of the view, positioned from the tab and text bounds
 * the navigator supplies through onPositionDataProvide. Each onPageScrolled computes the bar's
 * horizontal span for the current and the next tab under the chosen mode, interpolates between
 * them by the offset, picks the colour for the position and redraws. The selection and
 * scroll-state callbacks do nothing.
 */
package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.vv.bodylib.vbody.ui.magicindicator.buildins.UIUtil;
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line under the current tab that slides to the next one as the pager scrolls.
 * mode: 0 spans the tab (less xOffset each side), 1 spans the title text (plus xOffset each side),
 * 2 is lineWidth wide, centred on the tab.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float xOffset;
    private float yOffset;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<Rect> tabs = new ArrayList<>();
    private List<Rect> contents = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults are 3 dp high and 10 dp wide; the width is read only in MODE_EXACTLY.
        lineHeight = UIUtil.dip2px(context, 3.0);
        lineWidth = UIUtil.dip2px(context, 10.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the first layout there are no bounds, so the bar keeps its previous rectangle.
        if (tabs.isEmpty()) {
            return;
        }
        if (!colors.isEmpty()) {
            // The colour switches per position and is not blended: with two colours, position 4
            // uses the second.
            paint.setColor(colors.get(Math.min(position, colors.size() - 1)));
        }
        // Both indices are clamped, so on the last tab the next span equals the current one and
        // the bar stays put at any offset.
        RectF current = lineOf(Math.min(position, tabs.size() - 1));
        RectF next = lineOf(Math.min(position + 1, tabs.size() - 1));
        // A current span of 0..100 and a next span of 120..260 at offset 0.5 give a bar from 60 to
        // 180.
        lineRect.left = current.left + (next.left - current.left) * positionOffset;
        lineRect.right = current.right + (next.right - current.right) * positionOffset;
        // The vertical place ignores the tabs: the bottom sits yOffset above the view's bottom and
        // the top lineHeight above that.
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        invalidate();
    }

    /**
     * Returns only the horizontal span; the caller sets top and bottom.
     */
    private RectF lineOf(int index) {
        Rect tab = tabs.get(index);
        if (mode == MODE_WRAP_CONTENT) {
            // In this mode the contents list must be as long as tabs, which holds because the
            // navigator adds one of each per child.
            Rect content = contents.get(index);
            return new RectF(content.left - xOffset, 0, content.right + xOffset, 0);
        } else if (mode == MODE_EXACTLY) {
            float center = tab.left + tab.width() / 2f;
            return new RectF(center - lineWidth / 2, 0, center + lineWidth / 2, 0);
        }
        return new RectF(tab.left + xOffset, 0, tab.right - xOffset, 0);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> tabs, List<Rect> contents) {
        // The lists are kept by reference, and the navigator refills these same lists on each
        // layout, so later scrolls read current bounds.
        this.tabs = tabs;
        this.contents = contents;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** One colour per tab, in tab order; the last one serves any tab beyond them. */
    public void setColors(Integer... colors) {
        this.colors.clear();
        java.util.Collections.addAll(this.colors, colors);
    }
}

package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** Draws the mark under the tabs; told where each tab lies and how far the pager has moved. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Per tab: its bounds (left, top, right, bottom) and, in the second list, its text's bounds. */
    void onPositionDataProvide(List<Rect> tabs, List<Rect> contents);
}

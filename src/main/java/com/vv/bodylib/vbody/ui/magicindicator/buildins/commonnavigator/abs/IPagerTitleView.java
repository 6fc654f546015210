package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs;

/** One tab title: shown selected or not. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}

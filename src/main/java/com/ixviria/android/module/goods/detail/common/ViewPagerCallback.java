package com.ixviria.android.module.goods.detail.common;

/** Lets a gallery page move its parent's pager to another picture. */
public interface ViewPagerCallback {
    void onViewPagerCurrentItem(int position);
}

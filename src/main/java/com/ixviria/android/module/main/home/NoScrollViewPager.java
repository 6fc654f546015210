/*
 * A ViewPager whose swiping is off until setScrollable(true) is called. While the flag is false,
 * both touch hooks report every event as unhandled.
 */
package com.ixviria.android.module.main.home;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.ixviria.android.view.RtlViewPager;

public class NoScrollViewPager extends RtlViewPager {

    /**
     * Starts false, so a freshly created pager ignores swipes.
     */
    private boolean scrollable = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This short-circuits: with scrolling off, the parent is never asked, so the pager neither
        // takes touches from its children nor pages.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}

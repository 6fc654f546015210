/*
 * Frame layout that takes over mostly downward drags and turns the vertical distance into a header
 * zoom and a footer pull, both drawn by PullAnimationUtil. onInterceptTouchEvent records the down
 * point and claims the gesture. onTouchEvent then feeds each move to pullHeader and pullFooter,
 * and on up or cancel it resets the header and passes the final distance to releaseFooter. A
 * release past footerTriggerDistance starts the footer refresh and calls the listener's onRelease;
 * a shorter one animates the footer back. The animating flag blocks footer updates while a reset
 * animation or a refresh runs.
 */
package com.ixviria.android.base.mepullload;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.Nullable;

import unnamed.FlexibleListener;
import unnamed.PullAnimationUtil;
import unnamed.ScreenUtils;

public class FlexibleLayout extends FrameLayout {

    public View headerView;
    public View footerView;

    public int headerOffsetX = 0;
    public int headerOffsetY = 0;
    /**
     * All three distances are fractions of the screen width from ScreenUtils; on a 1080 px wide
     * screen they are 72, 360 and 270 px.
     */
    public int footerMinOffset = ScreenUtils.getScreenWidth() / 15;
    public int headerMaxDistance = ScreenUtils.getScreenWidth() / 3;//头部显示最大距离
    public int footerTriggerDistance = ScreenUtils.getScreenWidth() / 4;

    public float downX, downY;
    public boolean dragging;
    /**
     * ResetAnimatorListener clears this when a reset animation ends or is cancelled; after a
     * refresh starts, only reset() clears it within this class.
     */
    public volatile boolean animating;
    /**
     * Starts false through reset, so no touch is intercepted until it is set true and headerView
     * is set.
     */
    public boolean headerEnabled;

    public FlexibleListener callback;
    public ResetAnimatorListener animatorListener = new ResetAnimatorListener();

    public class ResetAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
            super.onAnimationEnd(animation);
            animating = false;
        }

        @Override
        public void onAnimationCancel(@NonNull Animator animation) {
            super.onAnimationCancel(animation);
            animating = false;
        }
    }

    public FlexibleLayout(@NonNull Context context) {
        this(context, null);
    }

    public FlexibleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
    }

    public void pullHeader(int offsetY) {
        PullAnimationUtil.zoomHeader(headerView, headerOffsetX, headerOffsetY, offsetY, headerMaxDistance);
    }

    public void pullFooter(int offsetX) {
        if (footerView != null && !animating) {
            // With the 1080 px widths above, a 300 px drag moves the footer, while a 200 px drag
            // animates it back toward footerMinOffset.
            if (offsetX > footerTriggerDistance) {
                PullAnimationUtil.moveFooter(footerView, offsetX, footerMinOffset, footerTriggerDistance);
            } else {
                PullAnimationUtil.resetFooter(footerView, footerMinOffset, animatorListener);
            }
        }
    }

    public void releaseFooter(int offsetX) {
        if (footerView != null && !animating) {
            if (offsetX > footerTriggerDistance) {
                // Set before the refresh starts, so further moves and releases leave the footer
                // alone while it refreshes.
                animating = true;
                PullAnimationUtil.startFooterRefresh(footerView);
                if (null != callback) {
                    callback.onRelease();
                }
            } else {
                PullAnimationUtil.resetFooter(footerView, footerMinOffset, animatorListener);
            }
        }
    }

    /**
     * Called from every constructor through the three-argument one; it does not touch the views or
     * their positions.
     */
    public final void reset() {
        animating = false;
        headerEnabled = false;
    }

    public boolean isHeaderEnabled() {
        return headerView != null && headerEnabled;
    }

    /**
     * Both this and isHeaderEnabled must hold for any touch handling; without a callback the
     * layout behaves as a plain FrameLayout.
     */
    public boolean canLoadMore() {
        return null!=callback && callback.isReadyToPull();
    }

    public void resetHeader() {
        PullAnimationUtil.resetHeader(headerView, headerOffsetX, headerOffsetY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (isHeaderEnabled() && canLoadMore()) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // onTouchEvent measures every offset from this point, and dragging is cleared
                    // so each new gesture must qualify again.
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float offsetY = motionEvent.getY() - downY;
                    float offsetX = motionEvent.getX() - downX;
                    // Claims the gesture only for downward moves at least twice as tall as they
                    // are wide: dy 30 and dx 10 give 3 and intercept, while dx 20 gives 1.5 and
                    // does not. With dx 0 the float division gives infinity, so a straight
                    // downward drag qualifies.
                    if (offsetY > 0 && offsetY / Math.abs(offsetX) > 2) {
                        dragging = true;
                        return true;
                    }
                    break;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (isHeaderEnabled() && canLoadMore()) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // The same vertical distance drives both the header zoom and the footer
                        // pull.
                        int offsetY = (int) (motionEvent.getY() - downY);
                        pullHeader(offsetY);
                        pullFooter(offsetY);
                    }
                    // Move events still reach the FrameLayout's own handling after the pull is
                    // applied.
                    return super.onTouchEvent(motionEvent);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        resetHeader();
                        // The header is reset first; this final distance then decides whether the
                        // footer starts refreshing or animates back.
                        releaseFooter((int) (motionEvent.getY() - downY));
                        // The release is consumed here, so FrameLayout does not also handle it.
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}

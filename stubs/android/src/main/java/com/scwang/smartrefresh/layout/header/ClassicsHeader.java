// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (title, last-update time, arrow, progress);
// no registry serves that library. The title strings and the field j keep the shrunk names its subclasses use.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends RelativeLayout implements RefreshHeader {
    public static String a = "Pull down to refresh";
    public static String b = "Refreshing...";
    public static String c = "Loading...";
    public static String d = "Release to refresh";
    public static String e = "Refresh completed";
    public static String f = "Refresh failed";
    public static String h = "Release to enter second floor";

    /** Title, last-update time, arrow and progress views. */
    protected TextView mTitleText;
    protected TextView mLastUpdateText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected Animatable mProgressDrawable;
    protected boolean mEnableLastTime = true;
    /** Delay (ms) between finishing and hiding. */
    protected int mFinishDuration = 500;
    protected DateFormat j = new SimpleDateFormat("'Last update' M-d HH:mm", Locale.getDefault());

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stub hands attrs and defStyleAttr only to RelativeLayout and reads none of them itself,
     * unlike the library's ClassicsHeader, which takes its colours, texts and drawables from its
     * styled attributes.
     */
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil density = new DensityUtil();
        setMinimumHeight(density.dip2px(60));
        LinearLayout center = new LinearLayout(context);
        center.setId(View.generateViewId());
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setText(a);
        mLastUpdateText = new TextView(context);
        center.addView(mTitleText, new LinearLayout.LayoutParams(-2, -2));
        center.addView(mLastUpdateText, new LinearLayout.LayoutParams(-2, -2));
        LayoutParams lpCenter = new LayoutParams(-2, -2);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(center, lpCenter);
        int size = density.dip2px(20);
        // The arrow and progress views get no image here and mProgressDrawable stays null, whereas
        // the library draws an arrow and a spinning progress drawable in them.
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setVisibility(GONE);
        LayoutParams lpArrow = new LayoutParams(size, size);
        lpArrow.addRule(CENTER_VERTICAL);
        lpArrow.addRule(LEFT_OF, center.getId());
        addView(mArrowView, lpArrow);
        LayoutParams lpProgress = new LayoutParams(size, size);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, center.getId());
        addView(mProgressView, lpProgress);
        setLastUpdateTime(new Date());
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    /** Shows or hides the last-update line. */
    public ClassicsHeader setEnableLastTime(boolean enableLastTime) {
        mEnableLastTime = enableLastTime;
        mLastUpdateText.setVisibility(enableLastTime ? VISIBLE : GONE);
        return this;
    }

    /** Sets the last-update time. */
    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastUpdateText.setText(j.format(time));
        return this;
    }

    /** Called by the layout when its state changes. */
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(a);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(b);
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(d);
                break;
            case Loading:
                mTitleText.setText(c);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(h);
                break;
        }
    }

    /** Called when the refresh ends; returns how long (ms) the result stays shown. */
    public int onFinish(RefreshLayout layout, boolean success) {
        mTitleText.setText(success ? e : f);
        mProgressView.setVisibility(GONE);
        if (success) {
            setLastUpdateTime(new Date());
        }
        return mFinishDuration;
    }
}

// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (title, last-update time, arrow, progress);
// no registry serves that library. Field and method names are the shrunk ones its subclasses use.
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

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.d.c;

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
    protected TextView k;
    protected TextView l;
    protected ImageView m;
    protected ImageView n;
    protected Animatable r;
    protected boolean A = true;
    /** Delay (ms) between finishing and hiding. */
    protected int x = 500;
    protected DateFormat j = new SimpleDateFormat("'Last update' M-d HH:mm", Locale.getDefault());

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c density = new c();
        setMinimumHeight(density.b(60));
        LinearLayout center = new LinearLayout(context);
        center.setId(View.generateViewId());
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        k = new TextView(context);
        k.setText(a);
        l = new TextView(context);
        center.addView(k, new LinearLayout.LayoutParams(-2, -2));
        center.addView(l, new LinearLayout.LayoutParams(-2, -2));
        LayoutParams lpCenter = new LayoutParams(-2, -2);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(center, lpCenter);
        int size = density.b(20);
        m = new ImageView(context);
        n = new ImageView(context);
        n.setVisibility(GONE);
        LayoutParams lpArrow = new LayoutParams(size, size);
        lpArrow.addRule(CENTER_VERTICAL);
        lpArrow.addRule(LEFT_OF, center.getId());
        addView(m, lpArrow);
        LayoutParams lpProgress = new LayoutParams(size, size);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, center.getId());
        addView(n, lpProgress);
        a(new Date());
    }

    public TextView getTitleText() {
        return k;
    }

    /** Shows or hides the last-update line. */
    public ClassicsHeader a(boolean enableLastTime) {
        A = enableLastTime;
        l.setVisibility(enableLastTime ? VISIBLE : GONE);
        return this;
    }

    /** Sets the last-update time. */
    public ClassicsHeader a(Date time) {
        l.setText(j.format(time));
        return this;
    }

    /** Called by the layout when its state changes. */
    public void a(j refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                k.setText(a);
                m.setVisibility(VISIBLE);
                n.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                k.setText(b);
                m.setVisibility(GONE);
                n.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                k.setText(d);
                break;
            case Loading:
                k.setText(c);
                break;
            case ReleaseToTwoLevel:
                k.setText(h);
                break;
        }
    }

    /** Called when the refresh ends; returns how long (ms) the result stays shown. */
    public int a(j layout, boolean success) {
        k.setText(success ? e : f);
        n.setVisibility(GONE);
        if (success) {
            a(new Date());
        }
        return x;
    }
}

package com.vv.bodylib.vbody.ui.recyclerview.baseview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.d.c;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Date;

public class VVPullHeaderLayout extends ClassicsHeader {

  /**
   * Every constructor ends in setupViews, so all inflation paths start from the same view state.
   */
  public VVPullHeaderLayout(Context context) {
    super(context);
    setupViews();
  }

  public VVPullHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupViews();
  }

    public VVPullHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Runs after the superclass constructor, so the fields it touches must already be set by then.
     */
    public void setupViews() {
        c dimen = new c();
        getTitleText().setVisibility(View.GONE);
        m.setVisibility(View.INVISIBLE);
        a(false);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) n.getLayoutParams();
        lp.rightMargin = -dimen.b(10);
        lp.leftMargin = 0;
        n.setLayoutParams(lp);
    }

    /**
     * Only the top margin changes; the left and right margins set in setupViews stay.
     */
    public void setProgressMargin(int margin){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) n.getLayoutParams();
        lp.topMargin = margin;
        n.setLayoutParams(lp);
    }

    /**
     * 定义各个状态对应的动作
     *
     * @param refreshLayout layout
     * @param oldState      老状态
     * @param newState      新状态
     */
    @Override
    public void a(j refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave text, visibility and rotation as they were.
        switch (newState) {
            case None:
                // No break: None falls through, so it also gets the PullDownToRefresh text and
                // view state.
                l.setVisibility(A ? View.VISIBLE : View.GONE);
                m.setVisibility(View.GONE);
                // fall through
            case PullDownToRefresh:
                k.setText(a);
                m.setVisibility(View.GONE);
                n.setVisibility(View.VISIBLE);
                m.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                k.setText(b);
                n.setVisibility(View.VISIBLE);
                m.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                k.setText(d);
                // This 180 rotation is undone only by PullDownToRefresh and ReleaseToTwoLevel,
                // which rotate back to 0.
                m.animate().rotation(180);
                break;
            case Loading:
                m.setVisibility(View.GONE);
                n.setVisibility(View.VISIBLE);
                l.setVisibility(A ? View.INVISIBLE : View.GONE);
                k.setText(c);
                break;
          case ReleaseToTwoLevel:
            k.setText(h);
            m.animate().rotation(0);
            break;
        }
    }

    /**
     * 完成刷新
     *
     * @param layout  刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 完成动作延迟的时间
     */
    @Override
    public int a(@NonNull j layout, final boolean success) {
        // The stop waits 500 ms, so the result text set below appears before the stop runs.
        n.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stop order: r if set, else an animatable drawable on n, else a 300 ms rotation
                // of n back to 0.
                if (r != null) {
                    r.stop();
                } else {
                    Drawable drawable = n.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    } else {
                        n.animate().rotation(0).setDuration(300);
                    }
                }
            }
        }, 500);

        if (success) {
            k.setText(e);
            // The timestamp is refreshed only on success and only when j is non-null.
            if (j != null) {
                a(new Date());
            }
        } else {
            k.setText(f);
        }
        return x;
    }
}

/*
 * Restyles the library's classic pull-to-refresh header by hiding the title text and arrow,
 * turning off the last-update time and shifting the progress view. Each refresh state then sets
 * its own title text and arrow or progress visibility. All three constructors run setupViews after
 * the superclass constructor, because setupViews reads mArrowView and mProgressView, which the
 * superclass creates. onFinish schedules the progress animation to stop half a second later and
 * returns the finish delay to the refresh layout.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Date;

public class VVPullHeaderLayout extends ClassicsHeader {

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

    public void setupViews() {
        DensityUtil dimen = new DensityUtil();
        getTitleText().setVisibility(View.GONE);
        mArrowView.setVisibility(View.INVISIBLE);
        setEnableLastTime(false);
        // The cast assumes the progress view's layout params are RelativeLayout params.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        // A right margin of minus 10 dp, converted to pixels, pushes the progress view 10 dp past
        // its usual right edge, and the left margin is cleared.
        lp.rightMargin = -dimen.dip2px(10);
        lp.leftMargin = 0;
        mProgressView.setLayoutParams(lp);
    }

    /**
     * The margin is taken as pixels and only the top margin changes, so the horizontal offsets
     * from setupViews are kept.
     */
    public void setProgressMargin(int margin){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        lp.topMargin = margin;
        mProgressView.setLayoutParams(lp);
    }

    /**
     * 定义各个状态对应的动作
     *
     * @param refreshLayout layout
     * @param oldState      老状态
     * @param newState      新状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Each branch updates only the views it names, so any other view keeps whatever the
        // previous state set.
        switch (newState) {
            case None:
                // Since setupViews turns last-time off, this resolves to GONE unless
                // setEnableLastTime(true) is called later. The branch then falls through, so None
                // also gets the pull-down title and a visible progress view.
                mLastUpdateText.setVisibility(mEnableLastTime ? View.VISIBLE : View.GONE);
                mArrowView.setVisibility(View.GONE);
                // fall through
            case PullDownToRefresh:
                mTitleText.setText(a);
                mArrowView.setVisibility(View.GONE);
                mProgressView.setVisibility(View.VISIBLE);
                mArrowView.animate().rotation(0);
                break;
            // Refreshing and RefreshReleased share one branch and one title.
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(b);
                mProgressView.setVisibility(View.VISIBLE);
                mArrowView.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(d);
                // Rotating to 180 flips the arrow, and PullDownToRefresh and ReleaseToTwoLevel
                // turn it back to 0.
                mArrowView.animate().rotation(180);
                break;
            case Loading:
                mArrowView.setVisibility(View.GONE);
                mProgressView.setVisibility(View.VISIBLE);
                mLastUpdateText.setVisibility(mEnableLastTime ? View.INVISIBLE : View.GONE);
                mTitleText.setText(c);
                break;
          case ReleaseToTwoLevel:
            mTitleText.setText(h);
            mArrowView.animate().rotation(0);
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
    public int onFinish(@NonNull RefreshLayout layout, final boolean success) {
        // The stop runs 500 ms later from the progress view's queue, so the spinner keeps turning
        // while the finish title is already shown.
        mProgressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stop order: mProgressDrawable if set, else an animatable drawable on mProgressView,
                // else a 300 ms rotation of mProgressView back to 0.
                if (mProgressDrawable != null) {
                    mProgressDrawable.stop();
                } else {
                    Drawable drawable = mProgressView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    } else {
                        mProgressView.animate().rotation(0).setDuration(300);
                    }
                }
            }
        }, 500);

        if (success) {
            mTitleText.setText(e);
            // The last-update time is stamped only on success and only when j is non-null.
            if (j != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(f);
        }
        return mFinishDuration;
    }
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// A thin bar showing the played and buffered parts of the media's duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Only draws the three bars and ignores touch; ExoPlayer's DefaultTimeBar also draws a scrubber
 * and ad markers and seeks when dragged.
 */
public class DefaultTimeBar extends View {
    private final Paint background = new Paint();
    private final Paint buffered = new Paint();
    private final Paint played = new Paint();
    private long position, bufferedPosition, duration;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(0x33FFFFFF);
        buffered.setColor(0xCCFFFFFF);
        played.setColor(0xFFFFFFFF);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, background);
        if (duration <= 0) return;
        canvas.drawRect(0, 0, w * Math.min(1f, (float) bufferedPosition / duration), h, buffered);
        canvas.drawRect(0, 0, w * Math.min(1f, (float) position / duration), h, played);
    }
}

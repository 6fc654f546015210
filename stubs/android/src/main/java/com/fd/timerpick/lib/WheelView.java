// Stand-in for timerpick's WheelView (com.fd.timerpick.lib), which no registry here serves: a
// vertical wheel that draws its adapter's items, scrolls by drag, settles on the nearest item and
// keeps it as the current item; cyclic wheels wrap around.
package com.fd.timerpick.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.fd.timerpick.adapter.WheelAdapter;

/**
 * Draws seven flat rows between two divider lines, moves only while a finger drags, and snaps to
 * the nearest row on release, with no fling and no selection listener. getCurrentItem wraps the
 * index on cyclic wheels and clamps it otherwise, so setCurrentItem accepts any int.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private static final int VISIBLE_ITEMS = 7;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        return cyclic ? ((currentItem % count) + count) % count : Math.max(0, Math.min(count - 1, currentItem));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float h = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - h / 2, getWidth(), center - h / 2, dividerPaint);
        canvas.drawLine(0, center + h / 2, getWidth(), center + h / 2, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = center + i * h + offset;
            Paint paint = Math.abs(y - center) < h / 2 ? centerPaint : outerPaint;
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                settle(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(true);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves whole items out of the drag offset into currentItem; when done, snaps to the nearest. */
    private void settle(boolean done) {
        float h = itemHeight();
        int steps = done ? Math.round(offset / h) : (int) (offset / h);
        currentItem -= steps;
        offset -= steps * h;
        if (done) offset = 0;
        if (!cyclic) {
            int count = count();
            if (currentItem < 0) {
                currentItem = 0;
                offset = Math.min(offset, 0);
            } else if (currentItem > count - 1) {
                currentItem = Math.max(0, count - 1);
                offset = Math.max(offset, 0);
            }
        }
    }
}

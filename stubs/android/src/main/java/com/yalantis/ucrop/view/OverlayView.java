// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: draws the crop frame over
// the image; dragging moves the frame, and letting go reports its bounds to the listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint();
    private OverlayViewChangeListener listener;
    private float lastX, lastY;

    public OverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropRect.isEmpty()) canvas.drawRect(cropRect, paint);
    }

    /**
     * Any drag, inside or outside the frame, moves the whole frame. uCrop's own overlay takes
     * touches only in freestyle mode, where dragging a corner resizes the frame.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                cropRect.offset(event.getX() - lastX, event.getY() - lastY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onCropRectUpdated(new RectF(cropRect));
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}

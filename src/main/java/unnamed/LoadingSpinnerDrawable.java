/*
 * Draws a spinner of twelve rounded spokes and turns it in 30-degree steps driven by an endlessly
 * repeating ValueAnimator. Each animation frame updates the shared rotation angle and invalidates,
 * and draw reads that angle. Alpha and the color filter both act through the single shared Paint.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends Drawable implements Animatable {
    public Paint spokePaint;
    public int rotationAngle = 0;
    public Path spokePath = new Path();
    public ValueAnimator spinAnimator;
    private int drawableAlpha = 255;

    public LoadingSpinnerDrawable() {
        spokePaint = new Paint();
        spokePaint.setStyle(Paint.Style.FILL);
        spokePaint.setAntiAlias(true);
        spokePaint.setColor(0xffaaaaaa);

        initAnimator();
    }

    public void setSpokeColor(int color) {
        spokePaint.setColor(color);
    }

    public final void initAnimator() {
        spinAnimator = ValueAnimator.ofInt(30, 3600);
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int frame = (Integer) animation.getAnimatedValue();
                // Integer division snaps the angle to a multiple of 30, so the spinner jumps one
                // spoke position at a time; a value of 95 gives 95 / 30 = 3, then 90 degrees.
                rotationAngle = frame / 30 * 30;
                invalidateSelf();
            }
        });
        // Values from 30 to 3600 cover about ten turns in ten seconds, roughly one turn per
        // second, before the animation restarts.
        spinAnimator.setDuration(10000);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);

        // Spoke half-thickness is a twentieth of the width and at least 1 pixel; with width 200 it
        // is 10, which gives a spoke from x 140 to 200 once its rounded ends are included.
        int barThickness = Math.max(1, width / 20);

        for (int i = 0; i < 12; i++) {
            spokePath.reset();
            spokePath.addCircle(width - barThickness, height / 2, barThickness, Path.Direction.CW);
            spokePath.addRect(width - barThickness * 5, height / 2 - barThickness,
                    width - barThickness, height / 2 + barThickness, Path.Direction.CW);
            spokePath.addCircle(width - barThickness * 5, height / 2, barThickness, Path.Direction.CW);
            // Spokes get brighter as i grows, starting at 85 for i 0 when the drawable alpha is
            // 255.
            spokePaint.setAlpha((i + 5) * 17 * drawableAlpha / 255);
            // Each rotation adds to the canvas, which spaces the twelve spokes 30 degrees apart;
            // restore afterwards undoes both these turns and the animation rotation.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokePath, spokePaint);
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        drawableAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        spokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!spinAnimator.isRunning()) {
            spinAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (spinAnimator.isRunning()) {
            spinAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return spinAnimator.isRunning();
    }
}

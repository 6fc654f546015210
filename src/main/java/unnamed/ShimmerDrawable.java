/*
 * Draws a moving gradient band over its bounds. setShimmer stores the configuration, sets the
 * blend mode, builds the gradient shader and rebuilds the animator, and each animation frame
 * invalidates the drawable so that draw repaints with the shader shifted by the current fraction.
 * onBoundsChange copies the bounds that draw uses, rebuilds the shader for the new size and starts
 * the animator when the shimmer asks for auto start. The paint blends with DST_IN in alpha mode
 * and SRC_IN otherwise, so the band combines with the pixels already on the canvas.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.ui.view.shimmer.Shimmer;

/**
 * 闪动特效Drawable
 */
public final class ShimmerDrawable extends Drawable {

    public final Paint paint = new Paint();
    /**
     * Copy of the last bounds passed to onBoundsChange; draw reads this copy, while updateShader
     * reads getBounds().
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    /**
     * Each animation frame only invalidates the drawable; the offset itself is computed in draw
     * from the animator's fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener
            = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            invalidateSelf();
        }
    };

    @Nullable
    public ValueAnimator animator;
    @Nullable
    public Shimmer shimmer;

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    @Nullable
    public Shimmer getShimmer() {
        return shimmer;
    }

    public boolean isAnimating() {
        return animator != null && animator.isStarted();
    }

    public void maybeStartAnimation() {
        // Nothing happens before setShimmer has built an animator, or while the animator is
        // already running.
        if (animator == null || animator.isStarted()) {
            return;
        }

        // Only start when the shimmer allows auto start and the drawable is attached to a callback.
        if (shimmer == null || !shimmer.autoStart || getCallback() == null) {
            return;
        }

        animator.start();
    }

    /**
     * 绘制
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }

        float translateY = 0f;
        float translateX = 0f;

        float tiltTan =
                (float) Math.tan(Math.toRadians(shimmer.tilt));
        // The travel distance is widened by the tilt so that a tilted band can fully enter and
        // leave. With width 100, height 50 and a tilt of 20°, tan is about 0.364, so the band
        // moves across 100 + 0.364 × 50 ≈ 118 px horizontally.
        float translateHeight = bounds.height() + bounds.width() * tiltTan;
        float translateWidth = bounds.width() + tiltTan * bounds.height();

        // Uses the animator's elapsed fraction from 0 to 1, not its animated value; with no
        // animator the band stays at its start offset, for example -translateWidth for left to
        // right.
        float animatedValue = animator != null ? animator.getAnimatedFraction() : 0f;
        switch (shimmer.direction) {
            case 2: // right to left
                translateX = lerp(translateWidth, -translateWidth, animatedValue);
                break;
            case 3: // bottom to top
                translateY = lerp(translateHeight, -translateHeight, animatedValue);
                break;
            case 1: // top to bottom
                translateY = lerp(-translateHeight, translateHeight, animatedValue);
                break;
            default: // left to right
                translateX = lerp(-translateWidth, translateWidth, animatedValue);
                break;
        }

        // Rotates about the centre by the tilt and then translates, so the gradient built from the
        // origin is tilted first and then slid in the chosen direction.
        matrix.reset();
        matrix.setRotate(shimmer.tilt, bounds.width() / 2f, bounds.height() / 2f);
        matrix.postTranslate(translateX, translateY);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    public void setShimmer(@Nullable Shimmer shimmer) {
        this.shimmer = shimmer;

        if (shimmer != null) {
            // A new Shimmer replaces the blend mode; a null one keeps the previous mode, and draw
            // then returns early anyway.
            paint.setXfermode(new PorterDuffXfermode(
                    this.shimmer.alphaMode ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }

        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    public void startAnimation() {
        if (animator == null || isAnimating() || getCallback() == null) {
            return;
        }

        animator.start();
    }

    public void stopAnimation() {
        if (animator == null || !isAnimating()) {
            return;
        }

        animator.cancel();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT when the shimmer needs translucency or uses alpha mode, and OPAQUE
        // otherwise, including when no shimmer is set.
        return shimmer != null && (shimmer.needsTranslucency || shimmer.alphaMode)
                ? PixelFormat.TRANSLUCENT
                : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The copy keeps draw in step with the new size, and the shader is rebuilt because the
        // gradient's extent is derived from the bounds.
        this.bounds.set(bounds);
        updateShader();
        maybeStartAnimation();
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // With empty bounds or no shimmer the paint keeps whatever shader it had, and draw skips
        // drawing while there is none.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }

        final Shader shader;
        if (shimmer == null) {
            return;
        }

        int width = shimmer.width(boundsWidth);
        int height = shimmer.height(boundsHeight);

        if (shimmer.shape != 1) {
            // linear gradient; directions 1 and 3 are vertical
            boolean vertical = shimmer.direction == 1
                    || shimmer.direction == 3;
            // A horizontal gradient runs from (0,0) to (width,0) and a vertical one from (0,0) to
            // (0,height), so colours change only along the direction of travel.
            int endX = vertical ? 0 : width;
            int endY = vertical ? height : 0;
            shader = new LinearGradient(
                    0,
                    0,
                    endX,
                    endY,
                    shimmer.colors,
                    shimmer.positions,
                    Shader.TileMode.CLAMP);
        } else {
            // The radius is the larger side divided by √2; width 200 and height 100 give about
            // 141.
            shader = new RadialGradient(
                    width / 2f,
                    height / 2f,
                    (float) (Math.max(width, height) / Math.sqrt(2d)),
                    shimmer.colors,
                    shimmer.positions,
                    Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    public final void updateAnimator() {
        if (shimmer == null) {
            return;
        }

        final boolean started;
        // The old run state carries over: a running animator is cancelled and its replacement is
        // started, so changing the configuration does not stop a visible shimmer. Removing the
        // listeners stops the old animator from invalidating.
        if (animator != null) {
            started = animator.isStarted();
            animator.cancel();
            animator.removeAllUpdateListeners();
        } else {
            started = false;
        }

        animator = ValueAnimator.ofFloat(0f, shimmer.repeatDelay / shimmer.animationDuration + 1f);
        animator.setRepeatMode(shimmer.repeatMode);
        animator.setStartDelay(shimmer.startDelay);
        animator.setRepeatCount(shimmer.repeatCount);
        // One cycle covers the sweep plus the repeat delay, for example 1000 + 500 = 1500 ms.
        animator.setDuration(shimmer.animationDuration + shimmer.repeatDelay);
        animator.addUpdateListener(animatorUpdateListener);
        if (started) {
            animator.start();
        }
    }

    /**
     * Linear interpolation, for example lerp(-118, 118, 0.25) = -118 + 0.25 × 236 = -59.
     */
    public final float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }
}

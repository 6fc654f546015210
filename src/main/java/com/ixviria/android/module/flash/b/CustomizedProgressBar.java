/*
 * A horizontal pill-shaped progress bar drawn by hand on a Canvas. setCurrentCount clamps the
 * value to maxCount and triggers a redraw; onDraw then strokes a rounded outline and fills a
 * rounded bar whose width is the current-to-max ratio of the measured width. onMeasure stores the
 * measured width and height in fields that onDraw reads, and the fill switches to a two-color
 * gradient once the current value reaches 90.
 */
package com.ixviria.android.module.flash.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixviria.android.R;

public class CustomizedProgressBar extends View{
    /**
     * Divisor in onDraw; with 0 the float division yields Infinity or NaN instead of throwing.
     */
    private float maxCount = 100;
    private float currentCount ;
    private Context context;
    private int measuredWidth;
    private int measuredHeight;

    public CustomizedProgressBar(Context context) {
        super(context);
        setContext(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext (Context context){
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Half the height is used as corner radius, which makes both ends fully round.
        int height = measuredHeight/2;
        paint.setColor(getResources().getColor(R.color.color_fec898));
        paint.setStyle(Paint.Style.STROKE);//不填充
        paint.setStrokeWidth(2);  //线的宽度
        // Inset by 1 px because a 2 px stroke is centered on the edge; without it half the outline
        // would be clipped.
        RectF rectF = new RectF(1, 1,measuredWidth -1, measuredHeight -1);
        canvas.drawRoundRect(rectF, (float) height,(float) height,paint);
        // Example: max 100, current 40 and width 300 give a ratio of 0.4 and a fill 120 px wide.
        float proportion = currentCount / maxCount;
        RectF currentCount = new RectF(0, 0,measuredWidth*proportion, measuredHeight);
        paint.setStyle(Paint.Style.FILL);  //填满
        paint.setColor(getResources().getColor(R.color.white));
        // The shader replaces the white color set just before, so the fill color comes only from
        // the gradient.
        paint.setShader(getLinearGradient());
        canvas.drawRoundRect(currentCount,(float) height,(float) height,paint);
        // Compares the raw value, not the ratio, with 90; below that a square rect of radius width
        // is drawn over the fill's rounded right end so the leading edge looks flat, e.g. from 120
        // - 9 to 120.
        if(maxCount != this.currentCount && this.currentCount < 90f){
            RectF rectF1 = new RectF(measuredWidth*proportion - height, 0, measuredWidth*proportion, measuredHeight);
            paint.setShader(getLinearGradient());
            canvas.drawRect(rectF1, paint);
        }
    }
    /**
     * At 90 or more the gradient runs between two different color resources across the full view
     * width; below that both stops are the outline color, giving a solid fill.
     */
    private LinearGradient getLinearGradient(){
        return currentCount >=90? new LinearGradient(0, 0, getWidth(), measuredHeight,
                new int[] {context.getResources().getColor(R.color.color_ff8a00), context.getResources().getColor(R.color.color_ff5a5a)}, null, Shader.TileMode.CLAMP):
                new LinearGradient(0, 0, getWidth(), measuredHeight,
                        new int[] {context.getResources().getColor(R.color.color_fec898), context.getResources().getColor(R.color.color_fec898)}, null, Shader.TileMode.CLAMP);
    }
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; for example, 18 dp at density 2.75 is 49.5 + 0.5 and becomes
        // 50 px.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Does not redraw or re-clamp the current value; call it before setCurrentCount.
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        // Values above maxCount are stored as maxCount, so the fill never exceeds the outline.
        this.currentCount = currentCount > maxCount?maxCount: currentCount;
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int valWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int modleHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int valHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST and EXACTLY both take the full offered width; UNSPECIFIED gives 0, which draws
        // nothing.
        switch (modeWidth){
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.EXACTLY:
                measuredWidth = valWidth;
                break;
            default:
                measuredWidth = 0;
        }
        // Only an EXACTLY height is honored; wrap_content or unconstrained parents get a fixed 18
        // dp.
        switch (modleHeight){
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
                measuredHeight = dpToPx(18);
                break;
            default:
                measuredHeight = valHeight;
        }
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}

/*
 * Draws and drives a slide-to-confirm control: a rounded background, a centered label, and a thumb
 * that trails a gradient "snake" and a pair of arrows. A touch must start on the thumb; moves drag
 * it, and on release it either animates to the far end and reports success or animates back and
 * reports failure. A background thread nudges the arrow position every 300 ms while the thumb
 * rests at its start edge, and each draw both reads that position and updates the atEdge flag the
 * thread checks. Every horizontal calculation has a mirrored branch for right-to-left layouts,
 * where the thumb starts at the right.
 */
package com.ixviria.android.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.ixviria.android.R

import unnamed.ScreenUtils

/**
 * Custom view whose drawing state (thumbX, targetX, atEdge, state) is shared between onDraw, touch
 * handling, the thumb animator and the arrow thread.
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private lateinit var backgroundPaint: Paint
    private lateinit var snakePaint: Paint
    private lateinit var bitmapPaint: Paint
    private lateinit var centerTextPaint: Paint
    private lateinit var stateTextPaint: Paint
    private lateinit var firstArrowPaint: Paint
    private lateinit var secondArrowPaint: Paint
    /**
     * Both arrow paths are rebuilt on every draw from the current anchor, so these fields only
     * hold the most recent shape.
     */
    private lateinit var firstArrowPath: Path
    private lateinit var secondArrowPath: Path

    // 滑块宽度
    private var thumbWidth = 0

    // 背景颜色
    private var backgroundColor = 0

    // 渐变起始点颜色
    private var snakeStartColor = 0

    // 渐变终止点颜色
    private var snakeEndColor = 0

    // 滑块渐变起始点颜色
    private var thumbStartColor = 0

    // 滑块渐变终止点颜色
    private var thumbEndColor = 0

    // 滑块图标
    private lateinit var thumbIcon: Bitmap

    // 滑块图标的高度
    private var bitmapHeight = 0

    // 中央文字
    private var text = ""

    // 中央文字颜色
    private var centerTextColor = 0

    // 滑块经过后的文字颜色
    private var stateTextColor = 0

    // 文字尺寸
    private var textSize = 16f

    // 背景圆角
    private var cornerRadius = 4f

    // 滑块中心的横坐标
    private var thumbX = 0f

    // 滑动状态
    private var state = SlideState.INIT

    // 滑块是否处于边界状态，默认是初始状态，所以为 true
    private var atEdge = true

    // 控件是否还在渲染
    @Volatile
    private var running = true

    // 控件宽度
    private var viewWidth = 0

    // 控件高度
    private var viewHeight = 0

    // 是不是 RTL 语言
    private val rtl = ScreenUtils.isRtl()

    // 提示箭头的横坐标
    private var targetX = 0

    // 提示箭头来回移动的控制线程
    private var slideThread: Thread

    // The loop that the arrow thread runs
    private val arrowLoop: Runnable

    // 滑动结果监听器
    private var slideListener: OnSlideListener? = null

    /**
     * Attributes are read before the paints are built because the paints copy the colors and text
     * size, and targetX needs thumbWidth; the thread is only created here and is started by the
     * first draw.
     */
    init {
        readAttributes(context, attrs, defStyleAttr)
        initPaints()
        targetX = thumbWidth / 2 + (ScreenUtils.dpToPxInt(5f))
        arrowLoop = Runnable {
            while (running) {
                if (atEdge) {
                    if (!rtl) {
                        // Left-to-right oscillation: with thumbWidth 46 and dpToPxInt(5f) giving
                        // 10, the base is 33, so targetX goes 33, 43, 33, 43 on successive ticks.
                        if (targetX <= thumbWidth / 2 + ScreenUtils.dpToPxInt(5f)) {
                            targetX += ScreenUtils.dpToPxInt(5f)
                        } else {
                            targetX -= ScreenUtils.dpToPxInt(5f)
                        }
                    } else {
                        // Mirror of the branch above: the base is near the right edge and targetX
                        // alternates between it and one step to its left.
                        if (targetX >= viewWidth - thumbWidth / 2 - ScreenUtils.dpToPxInt(5f)) {
                            targetX -= ScreenUtils.dpToPxInt(5f)
                        } else {
                            targetX += ScreenUtils.dpToPxInt(5f)
                        }
                    }
                    // postInvalidate is used because this runs off the UI thread.
                    postInvalidate()
                }
                // The loop rechecks running only after each sleep, so it exits up to about 300 ms
                // after detach.
                Thread.sleep(300)
            }
        }
        slideThread = Thread(arrowLoop)
    }

    /**
     * The clip keeps the label within the view bounds.
     */
    private fun drawCenterText(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val fontMetrics = centerTextPaint.fontMetrics
        // Shifts the baseline so the glyph box from fontMetrics.top to fontMetrics.bottom is
        // centered on the view's vertical middle.
        val baseLineY: Float =
            (viewHeight / 2).toFloat() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val textWidth = centerTextPaint.measureText(text)
        val startX = (viewWidth / 2).toFloat() - textWidth / 2
        canvas.drawText(
            /* text = */ text,
            /* x = */ startX,
            /* y = */ baseLineY,
            /* paint = */ when (if (!rtl) thumbX + viewHeight / 2 < viewWidth / 2 - textWidth / 2 else thumbX - viewHeight / 2 > viewWidth / 2 + textWidth / 2) {
                true -> centerTextPaint
                else -> stateTextPaint
            }
        )
        canvas.restore()
    }

    private fun drawBackground(canvas: Canvas) {
        val rect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
    }

    /**
     * thumbCenterX maps the unmeasured rest value (0, or viewWidth in right-to-left) to the true
     * resting center half a thumb in from the edge.
     */
    private fun drawSlider(canvas: Canvas) {
        var thumbCenterX =
            if (!rtl) {
                if (thumbX == 0f) {
                    (thumbWidth / 2).toFloat()
                } else {
                    thumbX
                }
            } else {
                if (thumbX == viewWidth.toFloat()) (viewWidth - (thumbWidth / 2)).toFloat() else thumbX
            }
        // While the thumb rests, the arrows follow the oscillating targetX; once it moves they
        // follow thumbX.
        var arrowAnchorX =
            if (!rtl) {
                if (thumbX == 0f || thumbX == (thumbWidth / 2).toFloat()) {
                    targetX.toFloat()
                } else {
                    thumbX
                }
            } else {
                if ((thumbX == viewWidth.toFloat()) || thumbX == (viewWidth - (thumbWidth / 2)).toFloat()) {
                    targetX.toFloat()
                } else {
                    thumbX
                }
            }
        // The snake runs from the start edge to the thumb's leading edge, so it grows as the thumb
        // is dragged.
        val rect = RectF(
            if (!rtl) 0f else viewWidth.toFloat(),
            0f,
            if (!rtl) thumbCenterX + thumbWidth / 2 else thumbCenterX - thumbWidth / 2,
            viewHeight.toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, snakePaint)

        if (!rtl) {
            // Adds a half-disc that overhangs the thumb's leading edge from 8 dp inside to 5 dp
            // outside, skipped once the thumb is within a thumb width of the far end.
            if (thumbX + thumbWidth < viewWidth) {
                // 滑块右侧的半圆
                val arcRect = RectF(
                    thumbCenterX + thumbWidth / 2 - ScreenUtils.dpToPxInt(8f),
                    0f,
                    thumbCenterX + thumbWidth / 2 + ScreenUtils.dpToPxInt(5f),
                    viewHeight.toFloat()
                )
                canvas.drawArc(arcRect, -90f, 180f, true, snakePaint)
            }
        } else {
            if (thumbX - thumbWidth > 0) {
                // 滑块左侧的半圆
                val arcRect = RectF(
                    thumbCenterX - thumbWidth / 2 - ScreenUtils.dpToPxInt(5f),
                    0f,
                    thumbCenterX - thumbWidth / 2 + ScreenUtils.dpToPxInt(8f),
                    viewHeight.toFloat()
                )
                canvas.drawArc(arcRect, 90f, 180f, true, snakePaint)
            }
        }

        // The icon sits 3 dp inside the thumb's trailing edge and is centered vertically using its
        // bitmap height.
        canvas.drawBitmap(
            /* bitmap = */ thumbIcon,
            /* left = */ thumbCenterX - thumbWidth / 2f + ScreenUtils.dpToPxInt(3f),
            /* top = */ (viewHeight / 2 - bitmapHeight / 2).toFloat(),
            /* paint = */ bitmapPaint
        )

        if (!rtl) {
            // Two chevrons sit 12–15 dp and 18–21 dp beyond the thumb's leading edge, spanning
            // 37.5 % to 62.5 % of the height; for a 100 px tall view they run from y 37.5 to 62.5
            // with tips at y 50.
            firstArrowPath = Path().apply {
                moveTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(12f),
                    viewHeight * 0.375f
                )
                lineTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(15f),
                    viewHeight * 0.5f
                )
                lineTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(12f),
                    viewHeight * 0.625f
                )
            }
            canvas.drawPath(firstArrowPath, firstArrowPaint)
            secondArrowPath = Path().apply {
                moveTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(18f),
                    viewHeight * 0.375f
                )
                lineTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(21f),
                    viewHeight * 0.5f
                )
                lineTo(
                    arrowAnchorX + thumbWidth / 2 + ScreenUtils.dpToPxInt(18f),
                    viewHeight * 0.625f
                )
            }
            canvas.drawPath(secondArrowPath, secondArrowPaint)
            // Recomputed on every draw, so the arrow thread only animates while the thumb is at
            // its resting position.
            atEdge = thumbX == (thumbWidth / 2).toFloat() || thumbX == 0f
        } else {
            firstArrowPath = Path().apply {
                moveTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(12f),
                    viewHeight * 0.375f
                )
                lineTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(15f),
                    viewHeight * 0.5f
                )
                lineTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(12f),
                    viewHeight * 0.625f
                )
            }
            canvas.drawPath(firstArrowPath, firstArrowPaint)
            secondArrowPath = Path().apply {
                moveTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(18f),
                    viewHeight * 0.375f
                )
                lineTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(21f),
                    viewHeight * 0.5f
                )
                lineTo(
                    arrowAnchorX - thumbWidth / 2 - ScreenUtils.dpToPxInt(18f),
                    viewHeight * 0.625f
                )
            }
            canvas.drawPath(secondArrowPath, secondArrowPaint)
            // Right-to-left version of the resting check, matching the values onMeasure and the
            // snap-back animation assign.
            atEdge = thumbX == (viewWidth - (thumbWidth / 2)).toFloat() || thumbX == viewWidth.toFloat()
        }

        // The arrow thread is started on the first draw instead of in init. The isAlive check
        // keeps later draws from starting it again while it runs; a finished one is replaced.
        if (!slideThread.isAlive) {
            if (slideThread.state == Thread.State.TERMINATED) slideThread = Thread(arrowLoop)
            slideThread.start()
        }
    }

    private fun initPaints() {
        backgroundPaint = Paint().apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        // Draws the bitmap with default settings.
        bitmapPaint = Paint().apply { }
        centerTextPaint = Paint().apply {
            color = centerTextColor
            style = Paint.Style.FILL
            textSize = this@SlideButton.textSize
        }
        stateTextPaint = Paint().apply {
            color = stateTextColor
            style = Paint.Style.FILL
            textSize = this@SlideButton.textSize
        }
        firstArrowPaint = Paint().apply {
            // Arrow colors come straight from resources, not from attributes; the stroke width is
            // 6 raw pixels.
            color = ContextCompat.getColor(context, R.color.slide_button_color_4)
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }
        secondArrowPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.slide_button_v2_color)
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }
        // Its gradient spans the view's width, so onMeasure sets it.
        snakePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Values are read by position in the styleable array, each with a resource or pixel
        // fallback; the array is recycled once all are copied out.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlideButton, defStyleAttr, 0)
        thumbWidth = a.getDimensionPixelSize(
            7,
            ScreenUtils.dpToPxInt(46f)
        )
        backgroundColor =
            a.getColor(5, ContextCompat.getColor(context, R.color.slide_button_color_3))
        snakeStartColor =
            a.getColor(4, ContextCompat.getColor(context, R.color.slide_button_color_2))
        snakeEndColor =
            a.getColor(3, ContextCompat.getColor(context, R.color.slide_button_color))
        thumbStartColor = a.getColor(
            10,
            ContextCompat.getColor(context, R.color.slide_button_color_5)
        )
        thumbEndColor =
            a.getColor(8, ContextCompat.getColor(context, R.color.goods_price_color_2))
        // bitmapHeight is taken from the decoded icon and later used to center it vertically.
        thumbIcon = BitmapFactory.decodeResource(
            resources,
            a.getResourceId(9, R.mipmap.slide_thumb)
        )
        bitmapHeight = thumbIcon.height
        text = a.getString(1) ?: ""
        centerTextColor = a.getColor(
            6,
            ContextCompat.getColor(context, R.color.tag_tv_color)
        )
        stateTextColor = a.getColor(
            11,
            ContextCompat.getColor(context, R.color.slide_button_v2_color)
        )
        // The text size and corner radius fallbacks of 16 and 8 are raw pixels, not scaled units.
        textSize = a.getDimensionPixelSize(2, 16).toFloat()
        cornerRadius = a.getDimensionPixelSize(0, 8).toFloat()
        state = SlideState.INIT
        a.recycle()
    }

    /**
     * Each animation frame writes the integer value into thumbX and redraws, so the thumb moves in
     * whole pixels; a target of thumbWidth/2 or viewWidth - thumbWidth/2 makes atEdge true again
     * at the end.
     */
    private fun animateThumb(start: Int, end: Int) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            thumbX = animation.animatedValue as Int * 1f
            postInvalidate()
        }
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Lets the arrow loop end; the next draw after reattaching sees a terminated thread and
        // starts a new one.
        running = false
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        running = true
    }

    /**
     * The slider is drawn last so the snake, thumb and arrows paint over the background and label.
     */
    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawCenterText(canvas)
        drawSlider(canvas)
        if (state == SlideState.FINISH) {

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        viewWidth = widthSpecSize
        viewHeight = heightSpecSize
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            // With an AT_MOST width the view becomes no wider than the height rounded down to even
            // plus horizontal padding: height 41, no padding and width limit 300 give width 40.
            viewWidth = if (heightSpecSize / 2 * 2 + paddingLeft + paddingRight >= widthSpecSize) {
                viewWidth
            } else {
                heightSpecSize / 2 * 2 + paddingLeft + paddingRight
            }
        }

        if (heightSpecMode == MeasureSpec.AT_MOST) {
            // viewHeight already equals heightSpecSize here, so doubling it never falls below the
            // limit and the height stays at the spec size.
            viewHeight = if (viewHeight * 2 + paddingTop + paddingBottom >= heightSpecSize) {
                viewHeight
            } else {
                viewHeight * 2 + paddingTop + paddingBottom
            }
        }

        setMeasuredDimension(viewWidth, viewHeight)
        // The gradient is set here because it spans the measured width from x 0 to viewWidth,
        // clamping beyond that.
        snakePaint.shader = LinearGradient(
            0f,
            0f,
            viewWidth.toFloat(),
            0f,
            snakeStartColor,
            snakeEndColor,
            Shader.TileMode.CLAMP
        )
        if (rtl) {
            // In right-to-left layouts, remeasuring moves an unfinished thumb back to the right
            // edge and rebases the arrow oscillation there; a finished thumb keeps its place.
            if (state != SlideState.FINISH) thumbX = viewWidth.toFloat()
            targetX = viewWidth - thumbWidth / 2 - ScreenUtils.dpToPxInt(5f)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once finished, the view returns false and no longer takes touches.
        if (state == SlideState.FINISH) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                // Returning false for a down outside the thumb means the view receives no further
                // events for that gesture, so only a drag that starts on the thumb can move it.
                return if (rtl) {
                    if (thumbX == viewWidth.toFloat()) {
                        viewWidth - thumbWidth / 2 <= x && x <= viewWidth.toFloat()
                    } else {
                        thumbX - thumbWidth / 2 <= x && x <= thumbX + thumbWidth / 2
                    }
                } else {
                    if (thumbX == 0f) {
                        0f <= x && x <= thumbWidth.toFloat()
                    } else {
                        thumbX - thumbWidth / 2 <= x && x <= thumbX + thumbWidth / 2
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                state = SlideState.SLIDING
                // The thumb center follows the finger, clamped to [thumbWidth/2, viewWidth -
                // thumbWidth/2]; with viewWidth 500 and thumbWidth 46 that is 23 to 477.
                thumbX = event.x
                // 限制滑动范围
                if (thumbX > viewWidth - thumbWidth / 2) {
                    thumbX = (viewWidth - thumbWidth / 2).toFloat()
                } else if (thumbX < thumbWidth / 2) {
                    thumbX = (thumbWidth / 2).toFloat()
                }
                postInvalidate()
            }

            MotionEvent.ACTION_UP -> {
                // Success requires releasing past 80 % of the width from the start edge: with
                // viewWidth 500 that means thumbX of at least 400 left-to-right, or at most 100
                // right-to-left.
                val threshold = viewWidth * 0.8
                if (!rtl) {
                    // 判断是否滑动到最右边
                    if (thumbX < threshold) {
                        // 未滑动到右边，恢复初始位置
                        slideListener?.onSlide(false)
                        state = SlideState.INIT
                        // The listener is told first, then the state is set and the thumb animates
                        // back to its resting center.
                        animateThumb(thumbX.toInt(), thumbWidth / 2)
                    } else {
                        // 已经滑动到右边，回调状态变化
                        slideListener?.onSlide(true)
                        state = SlideState.FINISH
                        // FINISH blocks later touches, and the thumb settles at the far end.
                        animateThumb(thumbX.toInt(), viewWidth - thumbWidth / 2)
                    }
                } else if (thumbX > viewWidth - threshold) {
                    // 未滑动到左边，恢复初始位置
                    slideListener?.onSlide(false)
                    state = SlideState.INIT
                    // Right-to-left rest position is at the right, so a failed slide returns
                    // there.
                    animateThumb(thumbX.toInt(), viewWidth - thumbWidth / 2)
                } else {
                    // 已经滑动到左边，回调状态变化
                    slideListener?.onSlide(true)
                    state = SlideState.FINISH
                    animateThumb(thumbX.toInt(), thumbWidth / 2)
                }
            }

            else -> {
                // Any other action, such as a cancel, snaps the thumb back to its start position
                // and resets the state.
                state = SlideState.INIT
                // Snaps back to the resting center for the current direction.
                animateThumb(thumbX.toInt(), if (rtl) viewWidth - thumbWidth / 2 else thumbWidth / 2)
            }
        }
        // Move, up and other actions fall through to the base View handling for the return value.
        return super.onTouchEvent(event)
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnSlideListener(onSlideListener: OnSlideListener) {
        this.slideListener = onSlideListener
    }

    // 滑块状态变化监听器
    interface OnSlideListener {
        /**
         * Called on release with true when the thumb passed the threshold and false when it
         * snapped back.
         */
        fun onSlide(sliding: Boolean)
    }

    /**
     * INIT is set on failure or cancel, SLIDING on any move, and FINISH on success, which ends
     * touch handling and keeps the finished thumb in place on remeasure.
     */
    private enum class SlideState {
        INIT,
        SLIDING,
        FINISH
    }

}

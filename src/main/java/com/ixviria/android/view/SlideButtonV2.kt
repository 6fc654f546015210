/*
 * A slide-to-confirm control drawn on a Canvas, made of a rounded background, centred hint text,
 * and a gradient track ending in a circle that carries the thumb bitmap and a cycling arrow image.
 * Touch events move position, which is the x of the thumb's centre. On release the thumb animates
 * back to its start or on to the far end, the outcome goes to OnSlideListener, and state moves
 * between INIT, SLIDING and FINISH. In right-to-left layouts the start is the right edge. A
 * background thread steps arrowIndex every 400 ms while running and arrowAnimating are set.
 */
package com.ixviria.android.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.ixviria.android.R

import unnamed.ScreenUtils

/*
* 1.提供交互显示中间提示文字
* 2.提供滑动回调
* */
class SlideButtonV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is built.
     */
    private val rtl = ScreenUtils.isRtl()

    // 视图宽度和高度
    private var viewWidth = 0
    private var viewHeight = 0

    private lateinit var backgroundPaint: Paint //背景画笔
    private lateinit var snakePaint: Paint //滑道画笔
    private lateinit var bitmapPaint: Paint //图片画笔
    private lateinit var centerTextPaint: Paint //中间文字画笔

    private var thumbSize = 0//滑块宽高
    private var backgroundColor: Int? = null//背景颜色
    private var snakeStartColor: Int? = null//滑道-开始颜色
    private var snakeEndColor: Int? = null//滑道-结束颜色
    private var gradientStartColor: Int? = null//滑道画笔渐变-开始颜色
    private var gradientEndColor: Int? = null//滑道画笔渐变-结束颜色
    private var thumbBitmap: Bitmap? = null//滑块图片
    private var text: String = ""//提示文字
    private var textColor: Int? = null//提示文字颜色
    private var textSize = 16.0F //提示文字大小
    private var cornerRadius = 0.0F//圆角大小（0为不裁剪）
    /**
     * X of the thumb centre in view pixels. 0f (LTR) or viewWidth (RTL) marks the untouched start,
     * which drawing and hit testing treat specially. A drag clamps it into [thumbSize/2, viewWidth
     * - thumbSize/2].
     */
    private var position = 0.0F //当前滑块所在的位置

    /**
     * Multiplying an offset by this turns +thumbSize/2 into -thumbSize/2 in RTL, so the same
     * expressions point toward the slide direction.
     */
    private val rtlCorrectVal get() = if (rtl) -1 else 1//RTL时方向取反
    /**
     * Written in dp here and converted to pixels once in initPaints, so at density 2 the 16
     * becomes 32.
     */
    private var arrowOffset = 16//提示文字动画箭头偏移量

    //状态
    private var state = SlideState.INIT
    private var onSlideListener: OnSlideListener? = null

    /**
     * @init 初始状态
     * @sliding 滑动中
     * @finish 滑动完成
     * */
    enum class SlideState {
        INIT,
        SLIDING,
        FINISH
    }

    //滑动监听回调
    interface OnSlideListener {
        fun onSlideComplete(complete: Boolean)
    }

    private var arrowIndex = 0
    private lateinit var animationThread: Thread //提示文字动画箭头切换线程
    private var arrowAnimating = true //提示文字动画中

    /**
     * Written on the main thread by attach and detach and read by the arrowLoop thread, hence
     * volatile.
     */
    @Volatile
    private var running = true
    private var arrowBitmaps = ArrayList<Bitmap>()

    init {
        loadAttributes(context, attrs, defStyleAttr)
        initPaints()
    }

    private fun drawText(canvas: Canvas) {
        canvas.save()
        // 计算文字绘制位置
        val fontMetrics = centerTextPaint.fontMetrics
        // The baseline centres the glyph box vertically. With viewHeight 100, top -30 and bottom 8
        // this gives 50 + 19 - 8 = 61. viewHeight / 2 is integer division.
        val y = viewHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        //中点值-文本宽度的一半，计算最终的x值
        val x = if (!rtl) (thumbSize + viewHeight / 2.0f + (((viewWidth - thumbSize) - viewHeight / 2.0f) / 2.0f)) else (viewWidth - thumbSize - viewHeight / 2.0f) / 2.0f
        val startX = x - centerTextPaint.measureText(text) / 2.0f
        canvas.drawText(text, startX, y.toFloat(), centerTextPaint)
        canvas.restore()
    }

    private fun drawBackground(canvas: Canvas) {
        // 绘制背景
        val backgroundRect = RectF(0F, 0F, viewWidth.toFloat(), viewHeight.toFloat())
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // 滑块的圆角矩形绘制
        var offsetX = position
        // The untouched start values are drawn as if the thumb sat at its clamped start of
        // thumbSize/2 from the edge.
        if (!rtl && offsetX == 0f) {
            offsetX = (thumbSize / 2).toFloat()
        } else if (rtl && offsetX == viewWidth.toFloat()) {
            offsetX = viewWidth.toFloat() - (thumbSize / 2)
        }
        // The track runs from the start edge to the circle centre, so in RTL left is larger than
        // right. The gradient below uses round.left to round.right, so its colours follow the
        // slide direction.
        val round = RectF(
            if (!rtl) 0F else viewWidth.toFloat(),
            0F,
            offsetX + thumbSize / 2 * rtlCorrectVal,
            viewHeight.toFloat()
        )
        snakePaint.shader = LinearGradient(round.left, 0F, round.right, 0F, gradientStartColor!!, gradientEndColor!!, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(round, cornerRadius, cornerRadius, snakePaint)

        // A circle of radius viewHeight/2 at the track end gives the moving head its rounded cap.
        canvas.drawCircle(offsetX + thumbSize / 2 * rtlCorrectVal, viewHeight / 2.0f, viewHeight / 2.0f, snakePaint)

        // 绘制滑块图片
        val bitmap = thumbBitmap!!
        // In LTR the bitmap's right edge, and in RTL its left edge, lands on the circle's centre
        // x.
        val left = if (!rtl) offsetX + thumbSize / 2.0f - bitmap.width else offsetX - thumbSize / 2.0f
        val top = (viewHeight / 2 - bitmap.height / 2).toFloat()
        canvas.drawBitmap(bitmap, left, top, bitmapPaint)

        // 绘制提示文字动画箭头
        if (!rtl) {
            // Starts at the circle's far edge (centre plus viewHeight/2). At the 0f start this
            // equals the value for position thumbSize/2. arrowOffset then adds a gap.
            val arrowStartX = if (position == 0f) (thumbSize + viewHeight / 2.0f) else (position + thumbSize / 2.0f + viewHeight / 2.0f)
            canvas.drawBitmap(
                arrowBitmaps[arrowIndex],
                arrowStartX + 1 * arrowOffset,
                viewHeight / 2.0f - arrowBitmaps[arrowIndex].height / 2.0f,
                bitmapPaint
            )
            // The arrow cycles only while the thumb rests at its start, so dragging freezes the
            // frame.
            arrowAnimating =  position == (thumbSize/2).toFloat() || position == 0f
        } else {
            val arrowStartX = if (position == viewWidth.toFloat()) (viewWidth - thumbSize - viewHeight / 2.0f) else (position - thumbSize / 2.0f - viewHeight / 2.0f)
            // Rotating 180° about the origin puts the bitmap in [-w, 0] by [-h, 0]. The
            // translation then places its right edge at arrowStartX - arrowOffset and centres it
            // vertically.
            val matrix = Matrix().apply {
                postRotate(180F)
                postTranslate(arrowStartX + rtlCorrectVal * arrowOffset, viewHeight / 2.0f + arrowBitmaps[arrowIndex].height / 2.0f)
            }
            canvas.drawBitmap(arrowBitmaps[arrowIndex], matrix, bitmapPaint)
            arrowAnimating =  position == (viewWidth - (thumbSize/2)).toFloat() || position == viewWidth.toFloat()
        }

        // The thread starts on first draw. A thread that has ended after detach cannot be
        // restarted, so a fresh one is built from arrowLoop.
        if (!animationThread.isAlive) {
            if (animationThread.state == Thread.State.TERMINATED) {
                animationThread = Thread(arrowLoop)
            }
            animationThread.start()
        }
    }

    private fun initPaints() {
        // 初始化背景画笔
        backgroundPaint = Paint().apply {
            color = backgroundColor!!
            style = android.graphics.Paint.Style.FILL
        }
        snakePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // This shader only holds until the first drawThumb, which replaces it on every frame
            // to match the current track.
            shader = LinearGradient(0F, 0F, position, 0F, gradientStartColor!!, gradientEndColor!!, Shader.TileMode.CLAMP)
        }
        bitmapPaint = Paint()
        centerTextPaint = Paint().apply {
            color = textColor!!
            style = Paint.Style.FILL
            textSize = this@SlideButtonV2.textSize
            // Set after color because setting the colour also sets alpha. This leaves the hint
            // text half transparent.
            alpha = 128
        }
        Paint().apply {
            shader = LinearGradient(0F, 0F, viewWidth.toFloat(), 0F, snakeStartColor!!, snakeEndColor!!, Shader.TileMode.CLAMP)
        }
        // The three frames are shown in this order by arrowLoop, wrapping from the last back to
        // the first.
        arrowBitmaps.add(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_slide_arrow_list_1
            )
        )
        arrowBitmaps.add(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_slide_arrow_list_2
            )
        )
        arrowBitmaps.add(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_slide_arrow_list_3
            )
        )
        arrowOffset = ScreenUtils.dpToPxInt(arrowOffset.toFloat())
    }

    /**
     * Reads the SlideButton styleable. The defaults are a 46 dp thumb and colour resources. The
     * text-size fallback of 16 is in raw pixels. This must run before initPaints, which
     * force-unwraps these colours.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // 加载自定义属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SlideButton, defStyleAttr, 0
        )

        //设置滑块宽高
        thumbSize =
            typedArray.getDimensionPixelSize(R.styleable.SlideButton_thumbSize, ScreenUtils.dpToPxInt(46F))
        // 设置背景颜色
        backgroundColor = typedArray.getColor(
            R.styleable.SlideButton_backgroundColor, ContextCompat.getColor(
                context, R.color.white
            )
        )
        //设置滑道渐变色
        snakeStartColor = typedArray.getColor(
            R.styleable.SlideButton_snakeStartColor, ContextCompat.getColor(
                context, R.color.color_00E2DB
            )
        )
        snakeEndColor = typedArray.getColor(
            R.styleable.SlideButton_snakeEndColor, ContextCompat.getColor(
                context, R.color.color_008BFF
            )
        )
        // 设置滑道画笔渐变色
        gradientStartColor = typedArray.getColor(
            R.styleable.SlideButton_gradientStartColor, ContextCompat.getColor(
                context, R.color.color_00E2E1
            )
        )
        gradientEndColor = typedArray.getColor(
            R.styleable.SlideButton_gradientEndColor, ContextCompat.getColor(
                context, R.color.color_00E5E3
            )
        )
        // 设置图片
        val resourceId = typedArray.getResourceId(R.styleable.SlideButton_thumbImage, R.mipmap.ic_launcher)
        thumbBitmap = BitmapFactory.decodeResource(resources, resourceId)
        // 设置文字
        text = typedArray.getString(R.styleable.SlideButton_text) ?: ""
        // 设置文字颜色
        textColor = typedArray.getColor(
            R.styleable.SlideButton_textColor, ContextCompat.getColor(
                context, R.color.textPrimary
            )
        )
        // 箭头颜色，读取后未使用
        typedArray.getColor(11, ContextCompat.getColor(context, R.color.slide_button_v2_color))
        //设置文字大小
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.SlideButton_slideTextSize, 16
        ).toFloat()
        // 设置圆角
        cornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.SlideButton_cornerRadius, 0).toFloat()
        state = SlideState.INIT
        // Recycled only after every value has been read from it.
        typedArray.recycle()
    }

    /**
     * Each animator frame writes an integer into position and requests a redraw from any thread.
     * The float position is truncated by toInt() at the call sites.
     */
    private fun animateTo(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                position = value.toFloat()
                postInvalidate()
            }
        }
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        running = true
    }

    override fun onDetachedFromWindow() {
        running = false
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (state == SlideState.FINISH) {
        }
        // 绘制滑动按钮
        drawBackground(canvas)
        // The thumb is drawn last so the advancing track paints over the hint text.
        drawText(canvas)
        drawThumb(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Starts from the spec sizes. Only AT_MOST specs are narrowed further.
        viewWidth = widthSize
        viewHeight = heightSize

        if (widthMode == MeasureSpec.AT_MOST) {
            val horizontalPadding: Int = paddingLeft + paddingRight
            // The width becomes the smaller of widthSize and the even-rounded height plus padding.
            // This uses viewHeight before the height branch runs: height 100, no padding and a
            // limit of 600 give 100.
            viewWidth = if (viewHeight / 2 * 2 + horizontalPadding >= widthSize) viewWidth
            else viewHeight / 2 * 2 + horizontalPadding
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            val verticalPadding: Int = paddingTop + paddingBottom
            viewHeight = if (viewHeight * 2 + verticalPadding >= heightSize) viewHeight
            else viewHeight * 2 + verticalPadding
        }
        setMeasuredDimension(viewWidth, viewHeight)
        // In RTL an idle control starts at the right edge. Otherwise the current position is kept
        // across re-measures.
        position = if(rtl && state == SlideState.INIT)  viewWidth.toFloat() else position
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A dimmed view (alpha not 1) or one that has finished takes no touches, and nothing shown
        // here moves state out of FINISH.
        if (this.alpha != 1f) {
            return false
        } else if (state == SlideState.FINISH) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false here means the rest of the gesture is not delivered. Only a
                // press inside the thumb's horizontal span starts a drag: with position 300 and
                // thumb 92 that span is 254 to 346.
                val fingerPosition = event.x
                val result = if (!rtl && position == 0f) {
                    0f <= fingerPosition && fingerPosition <= thumbSize
                } else if (!rtl) {
                    position - thumbSize / 2 <= fingerPosition && fingerPosition <= position + thumbSize / 2
                } else if (position == viewWidth.toFloat()) {
                    viewWidth - thumbSize <= fingerPosition && fingerPosition <= viewWidth
                } else {
                    position - thumbSize / 2 <= fingerPosition && fingerPosition <= position + thumbSize / 2
                }
                return result
            }

            MotionEvent.ACTION_UP -> {
                if (!rtl) {
                    // The threshold is 80% of the width: with width 600, a release below 480
                    // springs back to 46 and one at 480 or more finishes at 554. The listener is
                    // told before the animation starts.
                    if(position < viewWidth * 0.8){
                        onSlideListener?.onSlideComplete(false)
                        state = SlideState.INIT
                        animateTo(position.toInt(), thumbSize / 2)
                    }else{
                        onSlideListener?.onSlideComplete(true)
                        state = SlideState.FINISH
                        animateTo(position.toInt(), viewWidth - (thumbSize / 2))
                    }
                } else {
                    // This mirrors the LTR case: with width 600 a release right of 120 springs
                    // back to the right start, otherwise the thumb finishes at 46.
                    if (position > viewWidth - viewWidth * 0.8) {
                        onSlideListener?.onSlideComplete(false)
                        state = SlideState.INIT
                        animateTo(position.toInt(), viewWidth - (thumbSize / 2))
                    } else {
                        onSlideListener?.onSlideComplete(true)
                        state = SlideState.FINISH
                        animateTo(position.toInt(), thumbSize / 2)
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                state = SlideState.SLIDING
                // With width 600 and thumb 92 the finger x is clamped to 46 through 554.
                position = event.x
                if (position >= viewWidth - thumbSize / 2) {
                    position = (viewWidth - thumbSize / 2).toFloat()
                } else if (position <= thumbSize / 2) {
                    position = (thumbSize / 2).toFloat()
                }
                postInvalidate()
            }

            else -> {
                // Any other action, such as cancel, snaps the thumb back to its start without
                // calling the listener.
                state = SlideState.INIT
                animateTo(position.toInt(), if (rtl) viewWidth - (thumbSize / 2) else thumbSize / 2)
            }
        }
        // After a move or a release the result comes from View's own handling.
        return super.onTouchEvent(event)
    }

    fun setOnSlideListener(listener: OnSlideListener) {
        onSlideListener = listener
    }

    private val arrowLoop = Runnable {
        while (running) {
            if (arrowAnimating) {
                // Cycles through 0, 1, 2, 0 for three frames.
                arrowIndex = if (arrowIndex >= (arrowBitmaps.size - 1)) 0 else (arrowIndex + 1)
                postInvalidate()
            }
            // The sleep runs on every pass, so after running turns false the loop ends within
            // about 400 ms.
            Thread.sleep(400)
        }
    }

    init {
        // Kotlin runs initializers in textual order, so arrowLoop is assigned only by this point,
        // after the first init block.
        animationThread = Thread(arrowLoop)
    }

}

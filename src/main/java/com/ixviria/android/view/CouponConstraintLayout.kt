/*
 * Draws a coupon-style background behind the ConstraintLayout children: a theme-colored logo strip
 * on one side, a column of circles along both edges, two larger circles on the strip's inner edge,
 * and a scaled logo bitmap. The constructors read colors and the logo ratio from XML and create
 * the paints, path and rect. onSizeChanged derives the circle count, gap length, strip bounds and
 * scaled bitmap from the view size, and onDraw paints with them. In RTL the strip moves to the
 * left and the logo is mirrored.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet

import com.ixviria.android.R
import com.vv.rootlib.utils.VovaUIUtil

/**
 * 优惠券的父容器
 * 包括背景色，圆点背景色，logo尺寸
 */
internal class CouponConstraintLayout : ConstraintLayout {

    /**
     * 用于优惠券部分背景的颜色
     */
    var couponThemeColor: Int = defaultThemeColor

    /**
     * 用于圆点部分背景的颜色
     */
    var clipColor: Int = defaultClipColor


    /**
     * 中间的logo占的空间的比例
     */
    var couponLogoSizeRatio: Float = 0.175f

    companion object {
        //背景颜色
        private val defaultThemeColor = Color.parseColor("#F5A623")
        private val defaultClipColor = Color.parseColor("#F4F4F4")
    }

    private lateinit var clipPath: Path
    private lateinit var circlePaint: Paint
    private lateinit var textPaint: Paint

    /**
     * 两个圆点之间的虚线长度
     */
    private var dashLength: Float = 1.0f * dpToPx(6f)

    /**
     * 圆的半径
     */
    private val circleRadius: Float = 1.0f * dpToPx(6f)

    /**
     * 圆点的个数
     * 由绘制高度和圆的直径决定
     */
    private var circleCount = 0

    /**
     * 判断系统是否是rtl
     */
    private val isRtl = if (isInEditMode) {
        false
    } else {
        VovaUIUtil.isSystemRtl()
    }

    /**
     * logo区域的矩形
     */
    private lateinit var logoRect: RectF

    /**
     * 存放logo bitmap
     */
    private lateinit var logoBitmap: Bitmap

    private lateinit var logoMatrix: Matrix


    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example with radius 18 px, stroke 0 and h 270: 270 / 54 gives 5, and the dash is 270 / 5
        // - 36 = 18. Each circle then starts 54 px below the last, which is h / circleCount, so
        // the loop's 6 circles run from the top edge to the bottom edge. coerceAtLeast(1) avoids
        // dividing by zero on a very short view.
        this.circleCount = (h * 1.0f / (3 * circleRadius + 2 * circlePaint.strokeWidth)).toInt().coerceAtLeast(1)
        this.dashLength = h * 1.0f / circleCount - 2 * (circleRadius + circlePaint.strokeWidth)

        // The strip width comes from the ratio, so 0.175 of a 400 px width gives a 70 px strip.
        // The ratio is read only here, so a later change waits for the next size change.
        val rectWidth = couponLogoSizeRatio * w
        if (isRtl) {
            logoRect.set(0f, 0f, rectWidth, h * 1.0f)
        } else {
            logoRect.set(w - rectWidth, 0f, w * 1.0f, h * 1.0f)
        }
        // The resource is decoded again on every size change and then replaced by its scaled copy.
        val oldBitmap = BitmapFactory.decodeResource(resources,R.drawable.icon_coupon_vova)
        //原始的尺寸是 73px * 18px

        //计算缩放的新的尺寸，保证图片在整体的 rect 区域中
        var newWidth = rectWidth * 3 / 10
        var newHeight = h * 7f / 10

        // Keeps height/width at 73/18 within 30% of the strip width and 70% of the height. For a
        // 70 px strip and h 270, the width becomes 21 and the height becomes 21 × 73 / 18 ≈ 85.2,
        // which is below the 189 limit.
        if (newWidth * 73 / 18 > newHeight) {
            //高度超出时以高度为准
            newWidth = 18 * newHeight / 73
        } else {
            newHeight = newWidth * 73 / 18
        }
        // coerceAtLeast(1f) keeps both scale factors above zero when the view has no size yet.
        logoBitmap = scaleBitmap(oldBitmap,newWidth.coerceAtLeast(1f)/oldBitmap.width,newHeight.coerceAtLeast(1f)/oldBitmap.height)

    }

    /**
     * 将 dp 计算方法抽取
     */
    private fun dpToPx(dp: Float): Int {
        // The layout editor rounds with the display density instead of calling VovaUIUtil.
        return if (isInEditMode) {
            Math.round(dp * resources.displayMetrics.density)
        } else {
            VovaUIUtil.dp2px(dp)
        }
    }


    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // A ViewGroup skips onDraw by default; this flag makes onDraw run.
        setWillNotDraw(false)
        if (attrs != null) {
            // When context is null, every read below falls back to its default.
            val a = context?.obtainStyledAttributes(
                attrs,
                R.styleable.CouponConstraintLayout
            )

            couponThemeColor = a?.getColor(
                R.styleable.CouponConstraintLayout_thumbColor,
                defaultThemeColor
            )?:defaultThemeColor

            clipColor = a?.getColor(
                R.styleable.CouponConstraintLayout_cropColor,
                defaultClipColor
            )?:defaultThemeColor

            couponLogoSizeRatio = a?.getFloat(
                R.styleable.CouponConstraintLayout_logoSizeRatio, 0.175F
            )?:0.175f

            a?.recycle()
        }
        clipPath = Path()
        clipPath.fillType = Path.FillType.WINDING

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.isDither = true
        // The stroke width is used only as a small offset in the path geometry, since the paint
        // fills.
        circlePaint.strokeWidth = dpToPx(0.1f).toFloat()
        circlePaint.style = Paint.Style.FILL

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.isDither = true
        textPaint.style = Paint.Style.FILL

        logoRect = RectF()
        logoMatrix = Matrix()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Rebuilt on every frame, so reset stops circles from piling up across draws.
        clipPath.reset()
        //白点背景色
        circlePaint.color = this.clipColor
        //矩形背景色
        textPaint.color = this.couponThemeColor

        // The strip is painted first, so the clip-colored circles drawn next cover its edges.
        canvas?.drawRect(logoRect, textPaint)
        var leftX: Float
        var rightX: Float
        for (i in 0..circleCount) {
            leftX = i * (2 * circleRadius + dashLength)
            rightX = leftX
            //左半侧
            clipPath.addCircle(0f, 1.0f * leftX, circleRadius, Path.Direction.CW)
            clipPath.moveTo(
                circlePaint.strokeWidth / 2,
                leftX + circleRadius
            )
            clipPath.lineTo(
                circlePaint.strokeWidth / 2,
                leftX + circleRadius + dashLength
            )

            //右半侧
            clipPath.addCircle(
                (width - circlePaint.strokeWidth / 2),
                1.0f * rightX, circleRadius, Path.Direction.CCW
            )
            clipPath.moveTo(
                (width - circlePaint.strokeWidth / 2),
                rightX + circleRadius
            )
            clipPath.lineTo(
                (width - circlePaint.strokeWidth / 2),
                rightX + circleRadius + dashLength
            )
        }
        val logoWidth = Math.abs(logoRect.right - logoRect.left)
        val logoHeight = Math.abs(logoRect.top - logoRect.bottom)

        //logo 背景半圆形dot
        clipPath.addCircle(
            if (isRtl) {
                logoWidth * 1.0f
            } else {
                (width - logoWidth) * 1.0f
            }, 0f, circleRadius * 1.6f, Path.Direction.CW
        )
        clipPath.addCircle(
            if (isRtl) {
                logoWidth * 1.0f
            } else {
                (width - logoWidth) * 1.0f
            }, height * 1.0f, circleRadius * 1.6f, Path.Direction.CW
        )

        canvas?.drawPath(clipPath, circlePaint)

        // Centers the bitmap in the strip: horizontally within logoWidth and vertically within
        // logoHeight, which equals the view height.
        canvas?.drawBitmap(logoBitmap,
            (if (isRtl) {
                0f
            } else {
                (width - logoWidth) * 1.0f
            })+(logoWidth - logoBitmap.width)/2,
            (logoHeight - logoBitmap.height)/2,
            textPaint)
        clipPath.close()
    }

    private fun scaleBitmap(origin: Bitmap, scaleX:Float, scaleY:Float): Bitmap {
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // A negative x scale mirrors the logo for RTL.
        matrix.setScale(scaleX * if (isRtl) -1 else 1, scaleY)


        // The filter flag smooths scaling. The result is compared with origin below, so origin is
        // recycled only when a new bitmap came back.
        var newBitmap = Bitmap.createBitmap(origin,0,0,width,height, matrix, true)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            newBitmap.config = Bitmap.Config.ARGB_8888
        }
        // 如果没有缩放，那么不回收
        if (newBitmap != origin) {
            origin.recycle()
        }
        return newBitmap
    }


}

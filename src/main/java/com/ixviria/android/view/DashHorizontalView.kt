/*
 * Draws one dashed horizontal line across the full width at the vertical middle of the view. Dash
 * length, gap, thickness and color come from XML attributes or the setters. The DashPathEffect is
 * built lazily on draw and cached until the dash width or gap changes. Each setter triggers a
 * redraw through postInvalidate.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixviria.android.R
import unnamed.DimenUtil
import unnamed.ResourceUtils

class DashHorizontalView : View {

    private val dashPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = DimenUtil.dpToPxFloat(1f)
            pathEffect = DashPathEffect(
                floatArrayOf(
                    DimenUtil.dpToPxFloat(4f),
                    DimenUtil.dpToPxFloat(2f)
                ), 0f
            )
        }
    }

    constructor(context: Context?) : super(context) {
        initAttributes()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private var dashWidth: Float? = null
    private var dashHeight: Float? = null
    private var dashGap: Float? = null
    /**
     * Only the color has a default when no attributes are given; width, height and gap stay null.
     */
    private var dashColor: Int? = ResourceUtils.getColor(R.color.dash_color)

    private var dashPathEffect: DashPathEffect? = null

    /**
     * With no AttributeSet, dashHeight stays null, so onDraw draws nothing until setVvDashHeight
     * supplies a positive value.
     */
    private fun initAttributes(attrs: AttributeSet? = null) {
        attrs?.let {
            // 获取命名空间下对应的属性
            val array = context?.obtainStyledAttributes(it, R.styleable.DashHorizontalView)
            dashWidth = array?.getDimension(
                R.styleable.DashHorizontalView_vv_dash_width,
                DimenUtil.dpToPxFloat(4f)
            )
            dashHeight = array?.getDimension(
                R.styleable.DashHorizontalView_vv_dash_height,
                DimenUtil.dpToPxFloat(1f)
            )
            dashGap = array?.getDimension(
                R.styleable.DashHorizontalView_vv_dash_gap,
                DimenUtil.dpToPxFloat(2f)
            )
            dashColor = array?.getColor(R.styleable.DashHorizontalView_vv_dash_color, Color.BLACK)
            array?.recycle()
        }

        // 关闭此View硬件加速功能
        setLayerType(LAYER_TYPE_SOFTWARE, dashPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A null, zero or negative thickness, or a color of 0, skips drawing entirely.
        if ((dashHeight
                ?: 0f) <= 0f
        ) return
        if (dashColor == null || dashColor == 0
        ) return

        dashPaint.apply {
            color = dashColor ?: Color.BLACK
            // 初始化粗细，
            strokeWidth = dashHeight ?: DimenUtil.dpToPxFloat(1f)
            strokeCap = Paint.Cap.BUTT
            strokeJoin = Paint.Join.ROUND
            strokeMiter = DimenUtil.dpToPxFloat(10f)
            // 创建虚线路径效果
            if (dashPathEffect == null) {
                // Cached across draws; setVvDashWidth and setVvDashGap clear it so the next draw
                // rebuilds it. Color and thickness changes need no rebuild because they live on
                // the paint.
                dashPathEffect = DashPathEffect(
                    floatArrayOf(
                        dashWidth ?: DimenUtil.dpToPxFloat(4f),
                        dashGap ?: DimenUtil.dpToPxFloat(2f)
                    ), 0f
                )
            }
            // 为画笔设置虚线效果
            pathEffect = dashPathEffect
        }

        // 绘制虚线
        canvas?.drawLine(0f, height / 2f, width * 1.0f, height / 2f, dashPaint)
    }

    /**
     * Getters report 0 for unset values, so a stored 0 cannot be told apart from null.
     */
    fun getVvDashHeight(): Float = dashHeight ?: 0f

    /**
     * A null or non-positive height hides the line on the next draw.
     */
    fun setVvDashHeight(vvDashHeight: Float?) {
        dashHeight = vvDashHeight
        postInvalidate()
    }

    fun getVvDashWidth(): Float = dashWidth ?: 0f

    fun setVvDashWidth(vvDashWidth: Float?) {
        dashWidth = vvDashWidth
        // 虚线效果需按新的宽度重新创建
        dashPathEffect = null
        postInvalidate()
    }

    fun getVvDashGap(): Float = dashGap ?: 0f

    fun setVvDashGap(vvDashGap: Float?) {
        dashGap = vvDashGap
        // 虚线效果需按新的间距重新创建
        dashPathEffect = null
        postInvalidate()
    }

    fun getVvDashColor(): Int = dashColor ?: 0

    fun setVvDashColor(vvDashColor: Int?) {
        dashColor = vvDashColor
        postInvalidate()
    }
}

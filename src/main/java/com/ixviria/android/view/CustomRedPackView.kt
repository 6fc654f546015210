/*
 * Draws a white half-ellipse hanging from the top edge and, clipped inside it, a red packet image
 * scaled to a fixed size at the top-left corner. The bitmap is decoded once in initView. Every
 * draw recomputes the arc and the scale matrix from the current size. In right-to-left layouts the
 * view is mirrored by flipping it around its Y axis.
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
import android.util.AttributeSet
import android.view.View
import com.ixviria.android.R
import unnamed.ScreenUtils

class CustomRedPackView : View {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet? = null) {
        srcBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_red_pack_coins)
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        circlePath = Path()
        circleRectF = RectF()
        bitmapMatrix = Matrix()
    }

    private lateinit var srcBitmap: Bitmap

    private lateinit var bitmapPaint: Paint

    private lateinit var circlePaint: Paint

    private lateinit var circlePath: Path

    private lateinit var circleRectF: RectF

    private lateinit var bitmapMatrix: Matrix

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //顶部的圆环

        //矩形
        circleRectF.set(0f, 0f - height * 1.0f, width * 1.0f, height * 1.0f)
        circlePath.reset()
        circlePath.addArc(circleRectF, 0f, 180f)
        canvas?.drawPath(circlePath, circlePaint)

        //在圆环内绘制红包图片
        canvas?.save()
        canvas?.clipPath(circlePath)
        val redPackWidth = width * 5.0f / 12
        // Fixed 89:44 aspect ratio at 5/12 of the width: a 240px-wide view gives an image of 100
        // by about 49.4 pixels.
        val redPackHeight = (44.0f * redPackWidth) / 89
        val redPackScaleX = redPackWidth / srcBitmap.width
        val redPackScaleY = redPackHeight / srcBitmap.height
        bitmapMatrix.setScale(redPackScaleX, redPackScaleY)
        canvas?.drawBitmap(srcBitmap, bitmapMatrix, bitmapPaint)
        canvas?.restore()
        circlePath.close()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (ScreenUtils.isRtl()){
            rotationY = 180f
        }
    }
}

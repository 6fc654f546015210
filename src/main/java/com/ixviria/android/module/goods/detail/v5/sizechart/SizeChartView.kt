/*
 * Draws a grid of text cells: setRows takes rows of strings, sizes each column to its widest cell
 * plus padding, and requests layout. onMeasure then reports the summed column widths by the row
 * count times the row height. onDraw paints each cell as a bordered rectangle with its text
 * centred. Sizes, colours and paints come from the TableLayout styleable attributes read once in
 * init, so cells are measured with the XML text size, and the first row is drawn with a fill
 * behind it.
 */
package com.ixviria.android.module.goods.detail.v5.sizechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixviria.android.R
import unnamed.ScreenUtils

class SizeChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var totalHeight: Float = 0f
    private var totalWidth: Float = 0f
    private var rowHeight: Float = 0f
    private var borderColor: Int = 0
    private var textSize: Float = 0f
    private var cellPadding: Float = 0f
    private var textColor: Int = 0
    private var fillColor: Int = 0

    private val rows: ArrayList<List<String>> = ArrayList()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Column index to the widest measured cell width in that column plus cellPadding, in pixels;
     * rebuilt on every setRows call and read by onDraw to place the column edges.
     */
    private val maxWidthMap: HashMap<Int, Float> = HashMap()
    private var strokeWidth: Float = 1f

    init {
        readAttributes(context, attrs)
    }

    fun setRows(list: List<List<String?>>?) {
        // A null or empty list returns before anything is cleared, so the chart keeps showing the
        // previous rows.
        if (list == null || list.isEmpty() == true) return

        rows.clear()
        // Null cells become empty strings here and are measured as empty in the loop below, so
        // they take only cellPadding of width.
        rows.addAll(list.map { row -> row.map { it ?: "" } })
        totalHeight = rows.size * rowHeight
        totalWidth = 0f
        maxWidthMap.clear()
        list.forEach { cells ->
            cells.forEachIndexed { index, cell ->
                val width = textPaint.measureText(cell ?: "") + cellPadding
                // Example: with cellPadding 20, cells "S" measuring 10 and "XL" measuring 18 in
                // column 0 give maxWidthMap[0] = 38; a row shorter than the others simply adds
                // nothing to the later columns.
                if (width > (maxWidthMap[index] ?: 0f)) {
                    maxWidthMap[index] = width
                }
            }
        }
        // Keys run from 0 without gaps because forEachIndexed numbers from 0, so summing 0 until
        // size covers every column of the longest row.
        for (vLine in 0 until maxWidthMap.size) {
            totalWidth += maxWidthMap[vLine] ?: 0f
        }
        requestLayout()
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        // Without attributes or a context every size stays 0 and the paints keep their defaults,
        // so a chart built this way measures to zero height.
        if (attrs == null || context == null) return

        val defPadding = ScreenUtils.dp2px(10f).toInt()
        val defRowHeight = ScreenUtils.dp2px(30f).toInt()
        // toInt() truncates, so a default under one pixel becomes a stroke width of 0.
        val defStrokeWidth = ScreenUtils.dp2px(0.5f).toInt()
        val defTextSize = ScreenUtils.dp2px(15f).toInt()
        val defTextColor = ContextCompat.getColor(context, R.color.white)
        val defBorderColor = ContextCompat.getColor(context, R.color.gray9)
        val defFillColor = ContextCompat.getColor(context, R.color.bg_color_gray2)
        val typedArray = resources.obtainAttributes(attrs, R.styleable.TableLayout)

        rowHeight = typedArray.getDimensionPixelSize(R.styleable.TableLayout_row_height, defRowHeight).toFloat()
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.TableLayout_stroke_width, defStrokeWidth).toFloat()
        cellPadding = typedArray.getDimensionPixelSize(R.styleable.TableLayout_cell_padding, defPadding).toFloat()
        textSize = typedArray.getDimensionPixelSize(R.styleable.TableLayout_text_size, defTextSize).toFloat()
        borderColor = typedArray.getColor(R.styleable.TableLayout_border_color, defBorderColor)
        textColor = typedArray.getColor(R.styleable.TableLayout_text_color, defTextColor)
        fillColor = typedArray.getColor(R.styleable.TableLayout_fill_color, defFillColor)

        typedArray.recycle()

        textPaint.apply {
            this.textSize = this@SizeChartView.textSize
            textAlign = Paint.Align.CENTER
            color = textColor
        }
        fillPaint.apply {
            color = fillColor
            style = Paint.Style.FILL
        }
        strokePaint.apply {
            color = borderColor
            strokeWidth = this@SizeChartView.strokeWidth
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // top counts rows, not pixels: row r spans rowHeight * r to rowHeight * (r + 1).
        var top = 0
        rows.forEach {
            val bottom = top + 1
            var startIndex = 0f
            it.forEachIndexed { index, cell ->
                var endIndex = 0f
                // The right edge of column index is the sum of the widths of columns 0 through
                // index; startIndex carries that edge over as the next cell's left edge.
                for (i in 0 until (index + 1)) {
                    endIndex += maxWidthMap[i] ?: 0f
                }
                val rect = Rect(startIndex.toInt(), (rowHeight * top).toInt(), endIndex.toInt(), (rowHeight * bottom).toInt())
                // Only the first row gets the fill behind its border, setting it apart from the
                // rows below.
                if (top == 0) canvas?.drawRect(rect, fillPaint)
                canvas?.drawRect(rect, strokePaint)

                val fontMetrics = textPaint.fontMetrics;
                // 计算文字高度
                val fontHeight = fontMetrics.bottom - fontMetrics.top

                // 计算文字baseline
                val textBaseY = rect.centerY() - fontHeight / 2 - fontMetrics.top
                // Example: a rect from y 30 to 60 has centerY 45; with fontMetrics top -14 and
                // bottom 4 the font height is 18 and the baseline is 45 - 9 + 14 = 50, which puts
                // the glyph box midway in the cell.
                canvas?.drawText(cell ?: "", rect.centerX().toFloat(), textBaseY, textPaint)
                startIndex = endIndex
            }
            top = bottom
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored; the extra pixel leaves room for the bottom border drawn
        // along y = totalHeight.
        setMeasuredDimension(totalWidth.toInt(), totalHeight.toInt() + 1)
    }
}

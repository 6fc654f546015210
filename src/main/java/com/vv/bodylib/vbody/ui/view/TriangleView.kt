/*
 * Draws a filled, anti-aliased triangle that spans the view and points in one of four directions.
 * Direction and colour come from XML attributes or from the setters. The path is built on the
 * first draw from the current width and height, then cached. The setters clear that cache and
 * invalidate, so the next onDraw rebuilds it.
 */
package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.vv.bodylib.vbody.R

class TriangleView constructor(context: Context, attrs: AttributeSet?) :
        View(context, attrs) {

    /**
     * Stays null until the first draw, and again after a setter clears it.
     */
    private var trianglePath: Path? = null
    private val defaultDirection = Direction.LEFT
    private val unset = -1

    private var triangleColor = unset
    private var triangleDirection = defaultDirection
    private val paint = Paint()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
            val direction =
                    typedArray.getInt(R.styleable.TriangleView_triangle_direction, 0)

            // Attribute values 0, 1 and 2 map to LEFT, UP and RIGHT; any other value, including 3,
            // maps to DOWN.
            triangleDirection = when(direction) {
                0 -> Direction.LEFT
                1 -> Direction.UP
                2 -> Direction.RIGHT
                else -> Direction.DOWN
            }

            triangleColor =
                    typedArray.getColor(R.styleable.TriangleView_triangle_color, unset)
            typedArray.recycle()
        } else {
            triangleDirection = defaultDirection
            triangleColor = unset
        }

        paint.style = Paint.Style.FILL
        paint.color = triangleColor
        paint.isAntiAlias = true
    }

    /**
     * The first two points form the base along one edge, and the third is the tip at the centre of
     * the opposite edge. For example, LEFT at 100×40 gives (100,0), (100,40) and (0,20).
     */
    private fun getTrianglePath(): Path {
        val path = trianglePath ?: Path()
        if (trianglePath == null) {
            val w = width
            val h = height

            val points = when(triangleDirection) {
                Direction.LEFT -> Triple(Point(w, 0), Point(w, h), Point(0, h / 2))
                Direction.UP -> Triple(Point(0, h), Point(w, h), Point(w / 2, 0))
                Direction.RIGHT -> Triple(Point(0, 0), Point(0, h), Point(w, h / 2))
                Direction.DOWN -> Triple(Point(0, 0), Point(w, 0), Point(w / 2, h))
            }

            path.moveTo(points.first.x.toFloat(), points.first.y.toFloat())
            path.lineTo(points.second.x.toFloat(), points.second.y.toFloat())
            path.lineTo(points.third.x.toFloat(), points.third.y.toFloat())

            trianglePath = path
        }
        return path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(getTrianglePath(), paint)
    }

    fun setTriangleColor(color : Int) {
        // Nothing happens when the colour is unchanged, so repeated calls do not redraw.
        if(triangleColor != color) {
            triangleColor = color
            paint.color = color
            trianglePath = null
            invalidate()
        }
    }

    fun setTriangleDirection(direction : Direction) {
        if(direction != triangleDirection) {
            triangleDirection = direction
            trianglePath = null
        }
        // Unlike setTriangleColor, this always requests a redraw, even when the direction is
        // unchanged.
        invalidate()
    }

    enum class Direction {
        LEFT,
        UP,
        RIGHT,
        DOWN
    }
}

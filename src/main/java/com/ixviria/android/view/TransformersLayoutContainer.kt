/*
 * A LinearLayout that lets a horizontal swipe reach its children. Once a move is more horizontal
 * than vertical and beyond the touch slop, it asks its parent to stop intercepting. Its own
 * interception decision is left to LinearLayout.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout

class TransformersLayoutContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
LinearLayout(context,attrs,defStyleAttr, defStyleRes){
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y

                val dx = Math.abs(moveX - touchDownX)
                val dy = Math.abs(moveY - touchDownY)
                // Example: with a slop of 24 px, dx 40 and dy 10 disallow parent interception,
                // while dx 20 stays under the slop and changes nothing.
                if (dx -dy > 0 && dx > android.view.ViewConfiguration.get(context).scaledTouchSlop) {
                    //通知父容器不用处理了
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

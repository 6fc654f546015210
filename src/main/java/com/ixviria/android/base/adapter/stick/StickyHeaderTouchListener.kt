/*
 * A RecyclerView touch listener that lets taps reach the header that StickyDecoration draws over
 * the list. For every relevant event it gets the decoration from StickyHeader.getDecoration and
 * hit-tests the touch point with findStickyViewAt. A down inside the drawn header sets pressed and
 * claims the gesture. An up inside it while pressed calls performClick on the header view.
 */
package com.ixviria.android.base.adapter.stick

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import unnamed.StickyHeader

class StickyHeaderTouchListener(private val stickyHolder: StickyHeader) : RecyclerView.OnItemTouchListener {
    /**
     * Set by a down inside the sticky header and cleared by the next handled up or by a down
     * outside it.
     */
    private var pressed: Boolean = false


    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true makes RecyclerView route the gesture to this listener instead of
                // its children and scrolling.
                return if (StickyHeader.getDecoration(stickyHolder)!!
                        .findStickyViewAt(event.x.toInt(), event.y.toInt()) != null
                ) {
                    pressed = true
                    true
                } else {
                    val stickyView = StickyHeader.getDecoration(stickyHolder)!!
                        .findStickyViewAt(event.x.toInt(), event.y.toInt())
                    if (pressed && stickyView != null) {
                        pressed = false
                        stickyView.performClick()
                        true
                    } else {
                        pressed = false
                        false
                    }
                }
            }
            // A click fires only when the press started on the header and the finger is still
            // inside its rect; any other up just clears pressed.
            MotionEvent.ACTION_UP -> {
                val sticky = StickyHeader.getDecoration(stickyHolder)!!
                val stickyView = sticky.findStickyViewAt(event.x.toInt(), event.y.toInt())
                if (pressed && stickyView != null) {
                    pressed = false
                    stickyView.performClick()
                    return true
                }
                pressed = false
                false
            }
            else -> {
                // All other actions are left to RecyclerView.
                return false
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}

/*
 * Keeps a list scrolling on its own by 2 pixels on both axes every 16 ms, using negative steps in
 * right-to-left layouts. startAutoPoll posts the first AutoPollTask run, and each run reposts the
 * view's autoPollTask field. The touch overrides pass only down and up events to RecyclerView, so
 * move events never drag the list.
 */
package com.ixviria.android.module.main.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import unnamed.ScreenUtils

class AutoPollRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {

        /**
         * The direction is read once, when the task is built.
         */
        private val reverseDirection = ScreenUtils.isRtl()
        /**
         * The view is held weakly, so a pending task stops reposting once the view has been
         * collected.
         */
        private val viewRef = WeakReference(reference)

        override fun run() {
            val recyclerView = viewRef.get()
            if (recyclerView != null) {
                if (reverseDirection) {
                    recyclerView.scrollBy(-2, -2)
                } else {
                    recyclerView.scrollBy(2, 2)
                }
                recyclerView.postDelayed(recyclerView.autoPollTask, 16)
            }
        }
    }

    private var isPolling = false
    internal var autoPollTask = AutoPollTask(this)

    fun startAutoPoll(canPoll: Boolean) {
        // isPolling stops a second call from posting a parallel loop, which would double the
        // scroll speed.
        if (!isPolling && canPoll) {
            isPolling = true
            postDelayed(autoPollTask, 16)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN || e?.action == MotionEvent.ACTION_UP) {
            return super.onInterceptTouchEvent(e)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP) {
            return super.onTouchEvent(e)
        }
        return false
    }
}

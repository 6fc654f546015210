/*
 * Shows a three-dot loading indicator in which one dot at a time is filled, moving every 300 ms.
 * onFinishInflate collects the children dot_1 to dot_3, start shows the view and begins the cycle,
 * and stop hides it and cancels pending steps. The counter num, the looping flag and one Handler
 * runnable form the shared state, while attach and detach pause and resume the posted step.
 */
package com.ixviria.android.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixviria.android.R

class SafeLoadingView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Step counter; num modulo 3 selects the filled dot.
     */
    var num = 0
    var looping = false
    val dotList = mutableListOf<View>()
    /**
     * Handler() binds to the Looper of the thread that builds the view, and the dot updates run
     * there.
     */
    val mHandler = Handler()

    // animation runnable
    private val dotRunnable = Runnable { updateDots() }

    fun stop() {
        looping = false
        num = 0
        mHandler.removeCallbacks(dotRunnable)
        visibility = View.GONE
    }

    fun start() {
        // The call does nothing while the view is already visible, so a layout that starts out
        // VISIBLE never starts looping here.
        if (visibility == View.VISIBLE) {
            return
        }
        num = 0
        visibility = View.VISIBLE
        looping = true
        updateDots()
    }

    fun updateDots() {
        // For example, num 4 gives dotCount 1, which fills the second dot.
        val dotCount = num % 3
        if (dotList.size > dotCount) {
            when (dotCount) {
                0 -> {
                    dotList[0].setBackgroundResource(R.drawable.ic_loading_dot_full)
                    dotList[1].setBackgroundResource(R.drawable.ic_loading_dot_empty)
                    dotList[2].setBackgroundResource(R.drawable.ic_loading_dot_empty)
                }
                1 -> {
                    dotList[0].setBackgroundResource(R.drawable.ic_loading_dot_empty)
                    dotList[1].setBackgroundResource(R.drawable.ic_loading_dot_full)
                    dotList[2].setBackgroundResource(R.drawable.ic_loading_dot_empty)

                }
                2 -> {
                    dotList[0].setBackgroundResource(R.drawable.ic_loading_dot_empty)
                    dotList[1].setBackgroundResource(R.drawable.ic_loading_dot_empty)
                    dotList[2].setBackgroundResource(R.drawable.ic_loading_dot_full)
                }
            }
            if (looping) {
                mHandler.postDelayed(dotRunnable, 300)
                num++
            }
        } else {
            num = 0
            return
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        dotList.add(findViewById<View>(R.id.dot_1))
        dotList.add(findViewById<View>(R.id.dot_2))
        dotList.add(findViewById<View>(R.id.dot_3))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (looping) {
            // Removing before posting keeps a single pending step when the view is reattached.
            mHandler.removeCallbacks(dotRunnable)
            mHandler.postDelayed(dotRunnable, 300)
        }
    }

    /**
     * looping stays true here, so onAttachedToWindow resumes the cycle.
     */
    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(dotRunnable)
        super.onDetachedFromWindow()
    }
}

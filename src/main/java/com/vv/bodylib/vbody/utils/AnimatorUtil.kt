/*
 * Runs one-shot 300 ms ObjectAnimator animations of a view's translation, alpha or rotation
 * through slide, optionally calling back when each ends, plus an endless up-and-down loop. Slide
 * distances come from the view's current width or height, so a view that has not been laid out yet
 * (size 0) does not move.
 */
package com.vv.bodylib.vbody.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Small view animations: slide in/out from an edge, fade, flip an arrow, bob up and down. */
object AnimatorUtil {
    private const val DURATION = 300L

    /**
     * "start" is the left edge: the view moves in from -width to 0, and the end variants use
     * +width.
     */
    fun startIn(view: View) = slide(view, "translationX", -view.width.toFloat(), 0f, null)
    fun startOut(view: View, end: (() -> Unit)? = null) = slide(view, "translationX", 0f, -view.width.toFloat(), end)
    fun endIn(view: View) = slide(view, "translationX", view.width.toFloat(), 0f, null)
    fun endOut(view: View, end: (() -> Unit)? = null) = slide(view, "translationX", 0f, view.width.toFloat(), end)
    fun topIn(view: View) = slide(view, "translationY", -view.height.toFloat(), 0f, null)
    fun topOut(view: View, end: (() -> Unit)? = null) = slide(view, "translationY", 0f, -view.height.toFloat(), end)
    fun bottomIn(view: View) = slide(view, "translationY", view.height.toFloat(), 0f, null)
    fun bottomOut(view: View, end: (() -> Unit)? = null) = slide(view, "translationY", 0f, view.height.toFloat(), end)

    fun visibleAnimator(view: View) {
        // The view is made visible first so the fade from 0 to 1 can be seen.
        view.visibility = View.VISIBLE
        slide(view, "alpha", 0f, 1f, null)
    }

    /**
     * The view turns INVISIBLE only when the fade ends, so it stays laid out and visible while
     * fading.
     */
    fun invisibleAnimator(view: View) = slide(view, "alpha", 1f, 0f) { view.visibility = View.INVISIBLE }

    fun rotation0To180(view: View) = slide(view, "rotation", 0f, 180f, null)
    fun rotation180To0(view: View) = slide(view, "rotation", 180f, 0f, null)

    /** Moves the view down by distance and back, again and again, each round taking duration ms. */
    fun topDownRepeatAnimator(view: View, distance: Number, duration: Long) {
        // The keyframes 0, distance, 0 make each round end where it began, so repeats do not jump;
        // distance 10 with duration 1000 reaches 10 px at 500 ms.
        ObjectAnimator.ofFloat(view, "translationY", 0f, distance.toFloat(), 0f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun slide(view: View, property: String, from: Float, to: Float, end: (() -> Unit)?) {
        val animator = ObjectAnimator.ofFloat(view, property, from, to).setDuration(DURATION)
        if (end != null) {
            animator.addListener(object : AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after a cancel, so the callback runs whether
                // the slide finishes or is cancelled.
                override fun onAnimationEnd(animation: Animator) = end()
            })
        }
        animator.start()
    }
}

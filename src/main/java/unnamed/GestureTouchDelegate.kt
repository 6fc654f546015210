/*
 * Installs one composite TouchDelegate per view and passes each touch event along a shared list of
 * registered detectors. attach and getOrCreate keep a single instance on a view, wrapping any
 * delegate it already had through TouchDelegateWrapper and adding that wrapper to the list. On
 * each event, detectors are sorted by translationZ on Lollipop and later, filtered by visibility
 * and, optionally, by on-screen bounds, then tried in turn until one handles the event.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

class GestureTouchDelegate
/**
 * The base class gets an empty rect and super.onTouchEvent is never called, so all dispatch goes
 * through the override below.
 */
constructor(view: View?, private val checkBounds: Boolean = true) : TouchDelegate(emptyRect, view) {
    private val gestureDetectors = arrayListOf<TouchDelegate2>()
    // Whole-screen rect in pixels, or null when the view or its display metrics are missing; with
    // checkBounds on, a null value makes every detector fail the bounds test.
    private val bounds: Rect?


    companion object {
        private val emptyRect = Rect()
        fun attach(delegate: TouchDelegate2): GestureTouchDelegate {
            val view = delegate.parentView
            val touchDelegate = getOrCreate(view)
            touchDelegate.addGestureDetector(delegate)
            return touchDelegate;
        }

        // Returns an existing instance when there is one, so repeated attach calls share one
        // detector list.
        fun getOrCreate(view: View?): GestureTouchDelegate {
            val viewDelegate = view?.touchDelegate
            if (viewDelegate is GestureTouchDelegate) {
                return viewDelegate
            }
            val cascadeTouchDelegate = GestureTouchDelegate(view)
            if (viewDelegate != null) {
                cascadeTouchDelegate.addGestureDetector(TouchDelegateWrapper(viewDelegate, view))
            }
            view?.touchDelegate = cascadeTouchDelegate
            return cascadeTouchDelegate
        }

        // getOrCreate installs a delegate on the view and on its parent if they had none, then
        // both lists are emptied.
        fun clearDetectors(view: View?) {
            val delegate = getOrCreate(view)
            delegate.clearGestureDetectors()
            val parent = view?.parent
            if (parent is ViewGroup) {
                getOrCreate(parent).clearGestureDetectors()
            }
        }
    }

    init {
        val context = view?.context
        val res = context?.resources
        val metrics = res?.displayMetrics
        bounds = if (view != null && context != null && res != null && metrics != null) {
            createScreenRect(metrics)
        } else null
    }

    fun addGestureDetector(detector: TouchDelegate2) {
        gestureDetectors.add(detector)
    }

    fun isVisibleInBounds(detector: TouchDelegate2): Boolean {
        val rect = Rect()
        val onView = detector.view
        return onView.getGlobalVisibleRect(rect) and isIntersecting(bounds, rect)
    }

    fun createScreenRect(metrics: DisplayMetrics) =
        Rect(0, 0, metrics.widthPixels, metrics.heightPixels)

    fun isIntersecting(rect: Rect?, that: Rect): Boolean = if (rect == null) false else Rect.intersects(rect, that)

    fun clearGestureDetectors() {
        gestureDetectors.clear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        var handled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (gestureDetectors.size > 1) {
                // detectors with the highest translationZ get the event first
                gestureDetectors.sortWith(compareByDescending<TouchDelegate2> { it.view.translationZ })
            }
        }
        for (detector in gestureDetectors) {
            if (detector.view.visibility == View.VISIBLE && (!checkBounds || isVisibleInBounds(detector))) {
                // Restores the original coordinates before each detector, in case an earlier one
                // moved the event.
                event.setLocation(x, y)
                if (detector.onTouchEvent(event)) {
                    handled = true
                    break
                }
            }
        }
        return handled
    }

}

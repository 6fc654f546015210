/*
 * Adapts an Android TouchDelegate to TouchDelegate2: touch events go straight to the delegate, and
 * the view and its parent are exposed.
 */
package unnamed

import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class TouchDelegateWrapper(private val delegate: TouchDelegate, private val view: View) : TouchDelegate2 {

    private val parentView = view.parent as View?

    override fun getParentView() = parentView
    override fun getView() = view
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return delegate.onTouchEvent(event)
    }
}

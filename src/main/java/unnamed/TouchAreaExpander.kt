package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class TouchAreaExpander(private val mOffsetRect: Rect, private val view: View) : TouchDelegate2 {
    private var touchInside = false
    private val parentView: View? = view.parent as View?

    override fun getView(): View {
        return view
    }

    override fun getParentView(): View? {
        return parentView
    }

    /**
     * The hit area is the view's bounds in parent coordinates, grown on each side by mOffsetRect.
     * For example, x=10 with width 50 and left/right offsets of 20 gives -10 to 80.
     */
    private fun createHitRect(): Rect {
        val left = view.x.toInt() - mOffsetRect.left
        val top = view.y.toInt() - mOffsetRect.top

        val right = view.x.toInt() + view.width + mOffsetRect.right
        val bottom = view.y.toInt() + view.height + mOffsetRect.bottom

        return Rect(left, top, right, bottom)
    }

    /**
     * A gesture is forwarded only if its down event landed inside the area. Later moves and the up
     * event are forwarded even when outside. Cancel is forwarded for such a gesture and resets the state.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var sendToDelegate = false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (createHitRect().contains(event.x.toInt(), event.y.toInt())) {
                    touchInside = true
                    sendToDelegate = true
                }
            }

            MotionEvent.ACTION_MOVE -> sendToDelegate = touchInside
            MotionEvent.ACTION_UP -> {
                sendToDelegate = touchInside
                touchInside = false
            }

            MotionEvent.ACTION_CANCEL -> {
                sendToDelegate = touchInside
                touchInside = false
            }
            else -> {
                //do nothing
            }
        }

        // The event goes to the view in the view's own coordinates.
        if (!sendToDelegate) return false
        val local = MotionEvent.obtain(event)
        local.offsetLocation(-view.x, -view.y)
        val handled = view.dispatchTouchEvent(local)
        local.recycle()
        return handled
    }
}

/*
 * Animation listener that sets its view to GONE when the animation ends, leaving it hidden once a
 * slide-out finishes.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

class HideAnimationListener(private val view: View): Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

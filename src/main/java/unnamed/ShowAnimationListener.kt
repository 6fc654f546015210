/*
 * Slide-in listener for the notice banner: shows the view as the animation starts and schedules
 * the auto-hide when it ends.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import com.ixviria.android.model.businessobj.SceneNoticeItemVo

class ShowAnimationListener(private val view: View, private val banner: HomeNoticeBanner,
                            private val item: SceneNoticeItemVo, private val count: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Stored on the banner so a forced hide can cancel it; after 5000 ms it records one more
        // dismissal and hides without force.
        banner.hideRunnable = Runnable {
            banner.saveDisplayCount(item, count + 1)
            banner.hideNoticeView(false)
        }

        view.postDelayed(banner.hideRunnable, 5000)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

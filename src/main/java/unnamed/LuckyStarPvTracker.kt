package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** The page view of the lucky star log-in screen. */
class LuckyStarPvTracker private constructor() {
    companion object {
        val instance by lazy { LuckyStarPvTracker() }
    }

    fun trackLoginScreen() {
        SnowPointUtil.screenViewBuilder("login_register").track()
    }
}

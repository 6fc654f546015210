package com.ixviria.android.module.luckystar

/**
 * Lucky star hooks of the log-in flow: the success click and the log-in page view.
 */
object LuckyStarManager {
    class LuckyStarLoginHolder private constructor() {
        companion object {
            val instance by lazy { LuckyStarLoginHolder() }
        }

        fun onLoginRegisterSuccessClick(emailLogin: Boolean, firstLogin: Boolean?) {
            unnamed.LuckyStarTracker.instance.trackLoginSuccess(emailLogin, firstLogin)
        }
    }

    class LuckyStarTracker private constructor() {
        companion object {
            val LuckyStarTrackerInstance by lazy { LuckyStarTracker() }
        }

        fun trackLoginRegisterPv() {
            unnamed.LuckyStarPvTracker.instance.trackLoginScreen()
        }
    }
}

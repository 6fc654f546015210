package unnamed

import androidx.fragment.app.Fragment

/** Implemented by the activity that hosts the splash ad; told when the ad ends (vovaLink: the ad's link when it was tapped). */
interface SplashAdInterface {
    fun onAdFinished(fragment: Fragment, vovaLink: String?)
}

/*
 * Records a homepage use-now impression for each emitted value that is exactly true; false and
 * null emit nothing.
 */
package com.ixviria.android.module.main.home.nav

import androidx.lifecycle.Observer
import unnamed.NewUserTracker

object HomepageShowObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            NewUserTracker.trackUseNowImpression("homepage")
        }
    }
}

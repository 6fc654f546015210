/*
 * Sends a back-button click to the activity so the exit is tracked before the screen finishes.
 */
package com.ixviria.android.module.prize

import android.view.View

class PrizeClickListener(private val activity: MyPrizeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.trackBackAndFinish()
    }
}

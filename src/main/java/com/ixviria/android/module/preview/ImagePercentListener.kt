/*
 * Forwards image download progress to a weakly held circular progress view, skipping values of 2
 * or less and doing nothing once the view is gone.
 */
package com.ixviria.android.module.preview

import com.ixviria.android.view.CircleProgressView

import java.lang.ref.WeakReference

import unnamed.ProgressListener

class ImagePercentListener(private val ref: WeakReference<CircleProgressView>) : ProgressListener {
    override fun onProgress(percent: Int) {
        if (percent > 2 && ref.get() != null) {
            ref.get()?.setNewPercent(percent)
        }
    }

}

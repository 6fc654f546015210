package com.ixviria.android.view.anim

import android.os.Handler
import android.os.Looper

/** Runs view tasks on the main thread after the current layout pass. */
object AnimScheduler {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(task: Runnable) {
        handler.post(task)
    }
}

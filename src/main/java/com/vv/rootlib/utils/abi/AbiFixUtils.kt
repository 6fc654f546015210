package com.vv.rootlib.utils.abi

import android.util.Log
import io.reactivex.plugins.RxJavaPlugins

object AbiFixUtils {
    /**
     * An Rx error that comes after its stream was disposed has no one to go to; it is logged here
     * instead of crashing the app.
     */
    fun fixRxPlugin() {
        RxJavaPlugins.setErrorHandler { Log.w("AbiFixUtils", "undeliverable Rx error", it) }
    }
}

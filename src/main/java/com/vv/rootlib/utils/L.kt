package com.vv.rootlib.utils

import android.util.Log

/** Short log calls; without a tag the tag is "L". */
object L {
    private const val TAG = "L"

    @JvmStatic fun v(msg: String) = Log.v(TAG, msg)
    @JvmStatic fun d(tag: String, msg: String) = Log.d(tag, msg)
    @JvmStatic fun i(tag: String, msg: String) = Log.i(tag, msg)
    @JvmStatic fun e(msg: String) = Log.e(TAG, msg)
    @JvmStatic fun e(tag: String, msg: String) = Log.e(tag, msg)
}

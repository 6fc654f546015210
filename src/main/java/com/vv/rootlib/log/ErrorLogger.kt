package com.vv.rootlib.log

import android.util.Log

/**
 * Writes caught exceptions to the log under the tag "ErrorLogger"; every name the callers use ends
 * in log().
 */
class ErrorLogger {

    object ErrorReporter {
        @JvmStatic
        fun report(e: Throwable?) = log(e)

        @JvmStatic
        fun logException(e: Throwable?) = log(e)
    }

    companion object {
        @JvmField
        val reporter = ErrorReporter

        val instance get() = this

        @JvmStatic
        fun log(e: Throwable?) {
            Log.e("ErrorLogger", e?.message ?: "", e)
        }

        @JvmStatic
        fun logError(e: Throwable?) = log(e)

        @JvmStatic
        fun logException(e: Throwable?) = log(e)
    }
}

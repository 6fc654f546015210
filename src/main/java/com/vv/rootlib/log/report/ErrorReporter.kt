/*
 * Reports a throwable by writing it to the ErrorLogger log.
 */
package com.vv.rootlib.log.report

import com.vv.rootlib.log.ErrorLogger

object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable?) = ErrorLogger.log(e)
}

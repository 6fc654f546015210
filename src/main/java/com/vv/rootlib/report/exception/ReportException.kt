/*
 * Lets any throwable log itself through ErrorLogger.log, as e.reportException().
 */
package com.vv.rootlib.report.exception

import com.vv.rootlib.log.ErrorLogger

fun Throwable.reportException() = ErrorLogger.log(this)

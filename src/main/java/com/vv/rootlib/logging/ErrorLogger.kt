package com.vv.rootlib.logging

/** The error log under the name some pages import. */
typealias ErrorLogger = com.vv.rootlib.log.ErrorLogger

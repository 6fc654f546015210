package com.vv.debugtool.aop.api

import unnamed.LogController2
import unnamed.LogUtils

/**
 * The log lists of the debug tools, each registered once as a tab: the API requests, and the
 * tracking events under "打点" (snowplow, firebase and the track checks) and the page times.
 */
class LogManager private constructor() {
    val apiLogger = LogController2("Api")
    val secondaryController = LogController2("打点")
    val primaryController = LogController2("snowplow", secondaryController.node)
    val eventLogger = LogController2("firebase", secondaryController.node)
    val trackLogger = LogController2("track", secondaryController.node)
    val trackCheckLogger = LogController2("track_check", secondaryController.node)
    val pageLogger = LogController2("page")

    init {
        listOf(apiLogger, secondaryController, primaryController, eventLogger, trackLogger, trackCheckLogger, pageLogger)
            .forEach { LogUtils.addLogItem(it) }
    }

    companion object {
        @JvmStatic
        val instance: LogManager by lazy { LogManager() }
    }
}
